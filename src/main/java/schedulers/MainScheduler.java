package schedulers;

/**
 * Same scheduler as mainthread.MainScheduler, under this package's name.
 */
public class MainScheduler extends mainthread.MainScheduler {
}
