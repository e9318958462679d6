package li;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared data client (Appx.dataClient): refresh requests are queued on it, one at a time,
 * while its lock is held.
 */
public final class DataClient {
    public final Object lock = new Object();

    public final Queue queue = new Queue();

    /** Runs queued tasks in order on one background thread. */
    public static final class Queue {
        /**
         * One thread, so queued tasks run one after another in the order they were enqueued.
         */
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void enqueue(Runnable task) {
            executor.execute(task);
        }
    }
}
