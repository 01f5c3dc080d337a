/*
 * Robolectric test for ExecutorBuilder. It builds a one-thread pool named disk and runs a task
 * that throws. It then checks the worker thread's name and that the failure was logged under the
 * GlideExecutor tag.
 */
package util.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WorkerPoolTest {

    @Test
    public void taskRunsOnNamedThreadAndFailureReachesErrorHandler() throws Exception {
        ExecutorBuilder builder = new ExecutorBuilder(false);
        builder.name = "disk";
        builder.corePoolSize = 1;
        builder.maxPoolSize = 1;
        DelegatingExecutorService pool = builder.build();
        AtomicReference<Thread> worker = new AtomicReference<>();
        // The latch lets the test wait for the task without depending on timing.
        CountDownLatch ran = new CountDownLatch(1);
        pool.execute(() -> {
            worker.set(Thread.currentThread());
            ran.countDown();
            throw new IllegalStateException("boom");
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The name joins the glide- prefix, the pool name and -thread- with the index 0 of the
        // first thread.
        assertEquals("glide-disk-thread-0", worker.get().getName());
        pool.shutdown();
        // Joining the worker waits until it has finished handling the exception, so the log entry
        // exists before it is searched.
        worker.get().join(5000);
        assertTrue(ShadowLog.getLogsForTag("GlideExecutor").stream()
                .anyMatch(log -> log.throwable instanceof IllegalStateException && "boom".equals(log.throwable.getMessage())));
    }
}
