package work;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that helps create threads for WorkManager.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    /**
     * Only picks the thread name prefix. This factory never calls setDaemon, so a new thread takes
     * its daemon status from the thread that creates it.
     */
    public final boolean mDaemon;
    public final AtomicInteger mThreadCount;

    /**
     * Chooses the prefix of the names given to the created threads.
     *
     * @param daemon {@code true} for the "WM.task-" prefix, {@code false} for "androidx.work-"
     */
    public WorkerThreadFactory(boolean daemon) {
        mDaemon = daemon;
        mThreadCount = new AtomicInteger(0);
    }

    @NonNull
    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        String name = mDaemon ? "WM.task-" : "androidx.work-";
        // The counter starts at 0 and is incremented before use, so names run prefix-1, prefix-2
        // and so on. Because it is atomic, concurrent calls never get the same number.
        return new Thread(runnable, name + mThreadCount.incrementAndGet());
    }
}
