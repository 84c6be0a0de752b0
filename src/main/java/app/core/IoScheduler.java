package app.core;

/**
 * Same schedulers as rxbridge.IoScheduler, under this package's name.
 */
public class IoScheduler extends rxbridge.IoScheduler {
}
