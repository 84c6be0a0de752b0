/*
 * Exposes a named target together with its LogContext.
 */
package app.log;

import t9.LogContext;

public interface LogTarget {
    LogContext getContext();

    String getName();
}
