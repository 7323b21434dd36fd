package game.scheduling;

import c.c.a.v.g;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Owns a single-thread scheduled executor, shut down on {@link #a()}.
 */
public class SchedulerHolder implements g {
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    @Override
    public void a() {
        // Interrupts running tasks and drops queued ones; the executor cannot be reused
        // afterwards.
        executor.shutdownNow();
    }
}
