/*
 * Builds pool threads by asking another factory for them and naming each one from the pool name
 * and a per-factory counter. For example, the name disk gives glide-disk-thread-0, then
 * glide-disk-thread-1. The delegate receives a wrapper built with this factory and the runnable,
 * not the caller's runnable itself.
 */
package util.worker;

import androidx.appcompat.widget.j_2;

import common.MultiHandler;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import loader.BaseThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final String name;
    public final boolean prioritized;
    public final ErrorHandler errorHandler;
    public final AtomicInteger threadCounter = new AtomicInteger();

    public NamedThreadFactory(BaseThreadFactory baseFactory, String name, boolean prioritized) {
        MultiHandler handler = ErrorHandler.defaultLogger;
        this.delegate = baseFactory;
        this.name = name;
        this.errorHandler = handler;
        this.prioritized = prioritized;
    }

    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(new j_2(21, this, runnable));
        newThread.setName("glide-" + this.name + "-thread-" + this.threadCounter.getAndIncrement());
        return newThread;
    }
}
