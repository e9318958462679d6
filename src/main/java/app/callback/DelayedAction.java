/*
 * Packs many small deferred actions into one Runnable: the constructor stores a target object and
 * a kind number, and run later switches on that number, casts the target to the type the case
 * expects and performs one step on it. The steps cover screen state (showing dialogs, swapping
 * layouts, setting or clearing flags, raising the keyboard, replacing a fragment) and media work
 * (starting a storage listing, releasing a DRM session, counting down codec flushes, finishing
 * stream preparation). Instances hold no other state, so the caller must pair each kind with a
 * target of the matching type.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.amplifyframework.storage.s3.operation.AWSS3StorageListOperation;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.QuizTestTitleActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.utils.PaymentHelper;
import com.bharticoncept.R;
import com.google.android.exoplayer2.drm.DrmSession;

import java.util.Collections;

import analytics.AnalyticsCollector;
import analytics.AnalyticsEvent;
import analytics.AnalyticsListener;
import app.adapter.NoteAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.config.RemoteConfig;
import app.listeners.MainUpdateCallback;
import events.EventNotifier;
import mediacodec.AsyncCodecCallback;
import source.SampleStreamWrapper;

// Runs one of several deferred UI or player actions, selected by kind.
public final class DelayedAction implements Runnable {

    /**
     * Fixed at construction; the values 0 to 20 each select a case in run, and any other value
     * falls to the default, which treats the target as an EventNotifier.
     */
    public final int kind;
    /**
     * Cast by run to the type its case expects, so a target that does not match its kind fails
     * with ClassCastException only when the action runs, not when it is built.
     */
    public final Object mLifecycleCallback;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    Tracker.Callback callback = ((TrackerEntry) mLifecycleCallback).callback;
                    Collections.emptyList();
                    callback.invoke();
                    return;
                }
            case 1:
                ((AWSS3StorageListOperation) mLifecycleCallback).start();
                return;
            // Shows a dialog the activity already holds; nothing here creates it.
            case 2:
                ((CourseActivity) mLifecycleCallback).dialog.show();
                return;

            case 3:
                // Puts the calculator screen into its result state: of the four layouts only the
                // result layout is left visible.
                EligibilityCalculatorActivity activity =  ((EligibilityCalculatorActivity) mLifecycleCallback);
                activity.formLayout.setVisibility(View.GONE);
                activity.progressLayout.setVisibility(View.GONE);
                activity.resultLayout.setVisibility(View.VISIBLE);
                activity.emptyLayout.setVisibility(View.GONE);
                return;

            // Only clears the pending flag; whatever reads it lives on the activity.
            case 4:
                ((ExampurStyleCourseActivity) mLifecycleCallback).pending = false;
                return;
            case 5:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) mLifecycleCallback;
                EditText chatInput = (EditText) exoLiveActivity.binding.chatInput;
                InputMethodManager imm = (InputMethodManager) exoLiveActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

                // The forced toggle on the window token and the implicit show request both ask the
                // input method service to raise the keyboard, and focus then moves to the chat
                // field so typed text lands there.
                imm.toggleSoftInputFromWindow(chatInput.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                imm.showSoftInput(chatInput, InputMethodManager.SHOW_IMPLICIT);
                chatInput.requestFocus();

                return;

            // Same keyboard sequence as case 5, applied to the other live player's chat field.
            case 6:
                LivePlayer1Activity livePlayerActivity = (LivePlayer1Activity) mLifecycleCallback;
                EditText chatInput1 = (EditText) livePlayerActivity.binding.chatInput;
                InputMethodManager imm1 = (InputMethodManager) livePlayerActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

                imm1.toggleSoftInputFromWindow(chatInput1.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                imm1.showSoftInput(chatInput1, InputMethodManager.SHOW_IMPLICIT);
                chatInput1.requestFocus();

                return;

            case 7:
                MainActivity mainActivity = (MainActivity)mLifecycleCallback;
                // Update info is requested only when the activity has an update manager and remote
                // config enables in-app updates; otherwise this case does nothing, and only a
                // success listener is attached.
                if (mainActivity.appUpdateManager != null && RemoteConfig.isInAppUpdate()) {
                    mainActivity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MainUpdateCallback(mainActivity, 0));
                }
                return;

            case 8:
                PDFDynamicCategoryActivity pdfActivity =  ((PDFDynamicCategoryActivity) mLifecycleCallback);

                pdfActivity.dialog.show();

                return;
            case 9:
               QuizTestTitleActivity quizActivity =((QuizTestTitleActivity) mLifecycleCallback);

                Dialog dialog = quizActivity.failedDialog;
                // A null failedDialog is treated like an unset Kotlin lateinit property: the
                // Kotlin helper throws UninitializedPropertyAccessException naming it.
                if (dialog != null) {
                    dialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("failedDialog");
                    throw null;
                }
                return;
            case 10:
                StudyMaterialActivity studyMaterialActivity =
                        ((StudyMaterialActivity) mLifecycleCallback);
                studyMaterialActivity.dialog.show();

                return;

            case 11:
                TestSeriesActivity testSeriesActivity =  ((TestSeriesActivity) mLifecycleCallback);

                FragmentManager supportFragmentManager = testSeriesActivity.getSupportFragmentManager();
                // A new transaction is begun and stored on the activity on every run; it swaps
                // testSeriesFragment into R.id.layout under the tag TEST_SERIES, and commit
                // schedules the change rather than applying it at once.
                testSeriesActivity.fragmentTransaction = supportFragmentManager.beginTransaction();
                testSeriesActivity.fragmentTransaction.replace(R.id.layout, testSeriesActivity.testSeriesFragment, "TEST_SERIES");
                testSeriesActivity.fragmentTransaction.commit();
                return;

            case 12:
                WebViewPlayerActivity webViewPlayerActivity =
                        ((WebViewPlayerActivity) mLifecycleCallback);
                webViewPlayerActivity.ready = true;
                return;

            case 13:
                NoteAdapter.StudyMaterialItemHandler adapterItemHandler =
                        ((NoteAdapter.StudyMaterialItemHandler) mLifecycleCallback);

                adapterItemHandler.binding.pdfButton.setEnabled(true);
                return;

            case 14:
                PaymentHelper paymentHelper = ((PaymentHelper) mLifecycleCallback);
                paymentHelper.paymentDialog.show();
                return;

            case 15:
                ((com.google.android.exoplayer2.c0_2) mLifecycleCallback).e();
                return;
            case 16:

                AnalyticsCollector collector = (AnalyticsCollector) mLifecycleCallback;
                // The same event time goes into the send call and the event, and the event is sent
                // before the listener set is released, so listeners still registered receive it.
                AnalyticsListener.EventTime eventTime = collector.currentEventTime();

                collector.sendEvent(
                        eventTime,
                        1028,
                        new AnalyticsEvent(eventTime, 1));

                collector.listeners.release();
                return;

            case 17:
                ((DrmSession) mLifecycleCallback).release(null);
                return;
            case 18:

                AsyncCodecCallback codecCallback = (AsyncCodecCallback) mLifecycleCallback;
                // Each run counts down one pending flush under the codec lock and does nothing
                // once shut down. Only when the count reaches exactly zero does flushInternal run.
                // Example: with two flushes pending the first run leaves 1 and does nothing, the
                // second leaves 0 and flushes, and a third would leave -1.
                synchronized (codecCallback.lock) {
                    if (!codecCallback.shutDown) {
                        codecCallback.pendingFlushCount--;
                        if (codecCallback.pendingFlushCount <= 0) {
                            // A negative count means more runs than requested flushes; the error
                            // is stored in internalException rather than thrown, and re-entering
                            // the same monitor is allowed since Java locks are reentrant.
                            if (codecCallback.pendingFlushCount < 0) {
                                IllegalStateException exception = new IllegalStateException();
                                synchronized (codecCallback.lock) {
                                    codecCallback.internalException = exception;
                                }
                            } else {
                                codecCallback.flushInternal();
                            }
                        }
                    }
                    return;
                }
            case 19:
                SampleStreamWrapper wrapper = (SampleStreamWrapper) mLifecycleCallback;
                // ready is set first so that maybeFinishPrepare sees this wrapper as prepared.
                wrapper.ready = true;
                wrapper.maybeFinishPrepare();
                return;


            case 20:

                ((com.google.android.exoplayer2.ui.c_2) mLifecycleCallback).c();
                return;

            // Every kind outside 0 to 20 lands here; as the last case it needs no return.
            default:
                EventNotifier notifier = (EventNotifier) mLifecycleCallback;
                notifier.listener.invoke();

        }
    }

    /**
     * Takes the target before the kind and validates neither, so a mismatched pair surfaces only
     * when run executes.
     */
    public DelayedAction(Object target, int kind) {
        this.kind = kind;
        mLifecycleCallback = target;
    }

}
