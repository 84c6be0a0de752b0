package t9;

/**
 * The context a log target writes in (app.log.LogTarget).
 */
public interface LogContext {
}
