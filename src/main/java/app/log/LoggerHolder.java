/*
 * Exposes a Logger2 together with a name.
 */
package app.log;

import app.log.Logger2;

public interface LoggerHolder {
    Logger2 getLogger();

    String getName();
}
