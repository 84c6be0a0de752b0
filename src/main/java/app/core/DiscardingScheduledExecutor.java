/*
 * A single-thread scheduled executor shared through a holder class; tasks it rejects, such as
 * those submitted after shutdown, are silently dropped by DiscardPolicy instead of throwing.
 */
package app.core;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardingScheduledExecutor extends ScheduledThreadPoolExecutor {
    public DiscardingScheduledExecutor() {
        super(1, new ThreadPoolExecutor.DiscardPolicy());
    }

    public static DiscardingScheduledExecutor getInstance() {
        return Holder.getInstance();
    }

    /**
     * The JVM initializes INSTANCE on first access to Holder, which creates it lazily and
     * thread-safely without explicit locks.
     */
    public static final class Holder {
        public static final DiscardingScheduledExecutor INSTANCE = new DiscardingScheduledExecutor();

        public static DiscardingScheduledExecutor getInstance() {
            return INSTANCE;
        }
    }
}
