/*
 * Holds shared threading constants: a cached thread pool whose threads print stack traces for
 * uncaught exceptions, two buffer sizes, and the processor count rounded down to a power of two.
 */
package util.threading;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class ThreadPools {

    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new HandlerThreadFactory(new LoggingExceptionHandler()));
    public static final int SMALL_BUFFER_SIZE = 8192;
    public static final int LARGE_BUFFER_SIZE = 65536;
    public static final int PROCESSOR_COUNT_POW2;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // The guard rejects a count below 1 before the logarithm is taken. For example, 6
        // processors give log2 6 ≈ 2.58, floored to 2, so the constant is 4, while 8 processors
        // give exactly 8.
        if (availableProcessors < 1) {
            throw new IllegalArgumentException("x must be greater or equal 1");
        }
        // Largest power of two not above the processor count
        PROCESSOR_COUNT_POW2 = (int) Math.pow(2.0d, Math.floor(Math.log((double) availableProcessors) / Math.log(2.0d)));
    }

    /**
     * Blocks on each future in array order and discards the results. It returns at the first
     * future that fails or is interrupted, so later futures are not waited for.
     */
    public static void waitForAll(Future[] futureArr) {
        for (Future future : futureArr) {
            try {
                future.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
