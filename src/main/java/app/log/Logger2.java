/*
 * Log sink that takes a record, tag, level, message, format arguments and throwable, with levels
 * from ALL 0 up to ERROR 40.
 */
package app.log;

import t9.LogRecord;
import t9.LogSink;

public interface Logger2 extends LogSink {
    int LEVEL_ALL = 0;
    int LEVEL_DEBUG = 10;
    int LEVEL_INFO = 20;
    int LEVEL_WARN = 30;
    int LEVEL_ERROR = 40;

    void log(LogRecord logRecord, String tag, int level, String msg, Object[] format, Throwable ex);
}
