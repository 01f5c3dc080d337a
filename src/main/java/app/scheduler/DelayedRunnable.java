/*
 * Runs a Runnable after a wait, in one of three ways chosen by kind. Kind 0 sleeps for a relative
 * delay on the calling thread, then hands the runnable to a SingleThreadCachedScheduler. The other
 * kinds treat delay as an absolute time in milliseconds, read against TimeSource or Clock, and run
 * the runnable directly on this thread. The one constructor shown always sets kind 0.
 */
package app.scheduler;

import checks.NullChecks;

import clock.Clock;

import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.ILogger;
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler;

import java.util.concurrent.TimeUnit;

import timing.TimeSource;

public final class DelayedRunnable implements Runnable
  {
    /** Selects how {@link #delay} is used and what {@link #executor} holds. */
    public final int kind;

    /** The scheduler that receives the runnable. */
    public final Object executor;

    /** Milliseconds to sleep, or the time in milliseconds at which to run. */
    public final long delay;

    public final Runnable runnable;

    public DelayedRunnable(final SingleThreadCachedScheduler executor,
        final long delay, final Runnable runnable)
    {
      this.kind = 0;
      this.executor = executor;
      this.delay = delay;
      this.runnable = runnable;
    }

    @Override
    public void run()
    {
      switch (kind)
        {
        case 0:
          try
            {
              // Delay must not be negative here, since Thread.sleep throws
              // IllegalArgumentException for negative values and that is not caught.
              Thread.sleep(delay);
            }
          catch (InterruptedException e)
            {
              ILogger logger = AdjustFactory.getLogger();
              // An interrupt only logs a warning: the interrupt flag is not restored and the
              // runnable is still submitted.
              logger.warn("Sleep delay exception: %s", e.getMessage());
            }
          ((SingleThreadCachedScheduler) executor).submit(runnable);
          return;
        case 1:
          {
            long now = TimeSource.now(TimeUnit.MILLISECONDS);
            // Example: a delay of 5000 with now at 4200 sleeps 800 ms; a time already reached runs
            // the runnable at once without sleeping.
            if (delay > now)
              {
                try
                  {
                    Thread.sleep(delay - now);
                  }
                catch (InterruptedException e)
                  {
                    // Restores the interrupt flag, reports the exception and returns, so an
                    // interrupted wait never runs the runnable.
                    Thread.currentThread().interrupt();
                    NullChecks.onError(e);
                    return;
                  }
              }
            runnable.run();
            return;
          }
        default:
          {
            // Same steps as kind 1, but the current time comes from Clock and an interrupt is
            // reported through handleError.
            long now = Clock.now(TimeUnit.MILLISECONDS);
            if (delay > now)
              {
                try
                  {
                    Thread.sleep(delay - now);
                  }
                catch (InterruptedException e)
                  {
                    Thread.currentThread().interrupt();
                    NullChecks.handleError(e);
                    return;
                  }
              }
            runnable.run();
            return;
          }
        }
    }
  }
