package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

/**
 * A WorkerFactory is responsible for creating instances of {@link ListenableWorker} classes.
 */
public abstract class WorkerFactory {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    /**
     * Creates an instance of the named {@link ListenableWorker} class through reflection.
     *
     * @param appContext      the application context
     * @param workerClassName the class name of the Worker
     * @param workerParameters parameters that are to be used to construct the
     *                        {@link ListenableWorker}
     * @return a new instance of the specified listenable worker or {@code null} if it cannot be
     * constructed
     * @throws IllegalStateException if the returned worker has already been invoked
     */
    public final ListenableWorker createWorker2(Context appContext, String workerClassName, WorkerParameters workerParameters) {

        Class<? extends ListenableWorker> workerClass = null;
        try {
            // Any Throwable is logged and leaves workerClass null. This includes a missing class
            // and a class that is not a ListenableWorker, which makes asSubclass throw
            // ClassCastException.
            workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (Throwable exception) {
            Logger.getInstance().error(TAG, "Invalid class: " + workerClassName, exception);
        }

        ListenableWorker worker = null;
        if (workerClass != null) {
            try {
                // The worker class needs a constructor taking exactly (Context, WorkerParameters).
                // If the constructor is missing, cannot be accessed or throws, the error is logged
                // and worker stays null.
                Constructor<? extends ListenableWorker> constructor =
                        workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class);
                worker = constructor.newInstance(appContext, workerParameters);
            } catch (Throwable exception) {
                Logger.getInstance().error(TAG, "Could not instantiate " + workerClassName, exception);
            }
        }

        // A null worker is returned as is when either step failed, so callers must handle null.
        if (worker != null) {
            if (worker.isUsed()) {
                throw new IllegalStateException(
                        String.format(
                                "WorkerFactory (%s) returned an instance of a ListenableWorker "
                                        + "(%s) which has already been invoked. createWorker() must "
                                        + "always return a new instance of a ListenableWorker.",
                                getClass().getName(),
                                workerClassName));
            }
        }

        return worker;
    }
    
}
