/*
 * Thread factory that keeps the default factory's settings but names each thread with a prefix and
 * a running number.
 */
package app.threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * Starts at 1 and is taken atomically, so concurrent calls get distinct numbers: prefix io
     * yields io-1, io-2 and so on.
     */
    public final AtomicInteger threadCounter = new AtomicInteger(1);
    public final String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread result = defaultFactory.newThread(r);
        result.setName(namePrefix + "-" + threadCounter.getAndIncrement());
        return result;
    }
}
