/*
 * Sets its own nice value to 9 inside run, because Process.setThreadPriority(int) acts on the
 * calling thread, and then runs the given runnable.
 */
package util.worker;

import android.os.Process;

public final class PriorityThread extends Thread {

    public PriorityThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        Process.setThreadPriority(9);
        super.run();
    }
}
