/*
 * Logs each download error passed to it at error level through Timber. INSTANCE is a single shared
 * instance, which works because the class keeps no state.
 */
package app.fragments;

import timber.log.Timber;
import com.tonyofrancis.fetch2.Error;
import com.tonyofrancis.fetch2core.Func;

public class ErrorLogObserver implements Func {

    public static final ErrorLogObserver INSTANCE = new ErrorLogObserver();

    @Override
    public void call(Object object) {
        Error downloadError = (Error) object;
        Timber.e(downloadError.toString());
    }

}
