/*
 * Handles a failed Google Play Services task in one of three ways, chosen by the int given at
 * construction. The untyped holder is cast to the type that way needs. Index 0 shows a short
 * fetch-failure toast on a SettingActivity. Index 1 passes the holder as a Context, with the
 * exception, to DynamicLinksViewModel.handleFailure. Every other index reports through a
 * ResultHolder. A holder that does not match its index makes the cast throw ClassCastException
 * inside onFailure.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import app.callbacks.Callbacks;
import app.provider.ResultHolder;
import app.provider.ResultProvider;
import app.tasks.ResultTask;

import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class FailureListener implements OnFailureListener {
    /**
     * Set once in the constructor; any value other than 0 or 1, negatives included, falls to the
     * default branch.
     */
    public final int caseIndex;

    /**
     * Its runtime type must fit caseIndex: a SettingActivity for 0, a Context for 1, and otherwise
     * an object that implements both ResultProvider.ResultListener and ResultHolder.
     */
    public final Object holder;

    @Override
    public final void onFailure(Exception exc) {
        int i = caseIndex;

        switch (i) {
            case 0: {
                SettingActivity settingActivity = (SettingActivity) holder;

                int i2 = SettingActivity.requestCode;

                Objects.requireNonNull(settingActivity);

                Toast.makeText(settingActivity, "Fetch Failed", Toast.LENGTH_SHORT)
                        .show();

                return;
            }
            case 1: {
                DynamicLinksViewModel.handleFailure((Context) holder, exc);
                return;
            }
            default: {
                // The object is cast twice, first to the listener interface and then to
                // ResultHolder for deliver, executor and handler, so it must implement both.
                ResultProvider.ResultListener resultListener = (ResultProvider.ResultListener) holder;

                // Missing Firebase API or signed-in user is delivered as an empty result.
                boolean unavailable = exc instanceof FirebaseApiNotAvailableException
                        || exc instanceof FirebaseNoSignedInUserException;

                ResultHolder resultHolder = (ResultHolder) resultListener;

                if (unavailable) {
                    resultHolder.deliver(null);
                    return;
                }

                // Any other exception is reported by its message, which can be null for exceptions
                // built without one.
                String str = exc.getMessage();

                Executor executor = resultHolder.executor;
                Callbacks.ResultHandler handler = resultHolder.handler;

                // The task runs on the holder's executor rather than the calling thread, carrying
                // the handler, the message and the constant 4.
                executor.execute(new ResultTask(handler, str, 4));

                return;
            }
        }
    }

    public FailureListener(Object obj, int i) {
        this.caseIndex = i;
        this.holder = obj;
    }
}
