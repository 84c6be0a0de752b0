package t9;

/**
 * The record a log line belongs to, handed to app.log.Logger2 with each line.
 */
public interface LogRecord {
}
