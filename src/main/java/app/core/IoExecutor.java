/*
 * Hands out one shared pool of five threads with an unbounded queue, either directly or wrapped as
 * an Rx Scheduler, and builds a new pool once the old one has been shut down.
 */
package app.core;

import io.reactivex.Scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import rxbridge.IoScheduler;

public class IoExecutor {
	public static volatile ExecutorService executor;

	public static ExecutorService getExecutor() {
		if ((executor == null) || (executor.isShutdown())) {
			// The lock is on RequestSingles.class. The second check stops two threads that both
			// saw null from each creating a pool.
			synchronized (RequestSingles.class) {
				if ((executor == null) || (executor.isShutdown())) {
					executor = new ThreadPoolExecutor(5, 5, 60L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
				}
			}
		}
		return executor;
	}

	public static Scheduler getScheduler() {
		return IoScheduler.from(getExecutor());
	}
}
