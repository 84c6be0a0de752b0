package t9;

/**
 * Something log records can be written to; app.log.Logger2 is one.
 */
public interface LogSink {
}
