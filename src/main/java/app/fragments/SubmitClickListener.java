/*
 * Handles two clicks on a test-series screen: sharing the series, and confirming a purchase from
 * its payment sheet. actionType, fixed at construction, picks the branch; 0 shares and any other
 * value purchases. Both branches read the fragment's testSeriesModel. Kotlin's Intrinsics helpers
 * throw when the fragment, the model, the sheet or the listener is missing.
 */
package app.fragments;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.view.TestSeriesListener2;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bharticoncept.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SubmitClickListener implements View.OnClickListener {
    public final int actionType;
    public final QuizTestSeriesFragment2 fragment;

    public SubmitClickListener(QuizTestSeriesFragment2 fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                QuizTestSeriesFragment2 quizTestSeriesFragment2 = this.fragment;
                int zero = QuizTestSeriesFragment2.ZERO;
                // Throws if the fragment is null, before any of its fields are read.
                Intrinsics.checkNotNullParameter(quizTestSeriesFragment2, "this$0");
                QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestSeriesFragment2.testSeriesModel;
                if (quizTestSeriesDataModel != null) {
                    String str = quizTestSeriesDataModel.getTitle();
                    Intrinsics.checkNotNullExpressionValue(str, "testSeriesModel.title");
                    // The message is the test_series_get text, then the title in quotes, then the
                    // quiz_from text, then a line break and the download_the text; a title of Mock
                    // 1 puts "Mock 1", quotes included, between the first two texts.
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append((Object) quizTestSeriesFragment2.requireActivity().getResources().getString(R.string.test_series_get));
                    sb2.append(" \"");
                    sb2.append(str);
                    sb2.append("\" ");
                    sb2.append((Object) quizTestSeriesFragment2.requireActivity().getResources().getString(R.string.quiz_from));
                    sb2.append('\n');
                    sb2.append((Object) quizTestSeriesFragment2.requireActivity().getResources().getString(R.string.download_the));
                    AppUtils.shareAppLogo(quizTestSeriesFragment2.getActivity(), sb2.toString());
                    return;
                }
                // Reached only when testSeriesModel is null; the helper throws
                // UninitializedPropertyAccessException, so the throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            default:
                QuizTestSeriesFragment2 quizTestSeriesFragment22 = this.fragment;
                int zeroValue = QuizTestSeriesFragment2.ZERO;
                Intrinsics.checkNotNullParameter(quizTestSeriesFragment22, "this$0");
                BottomSheetDialog paymentDialog = quizTestSeriesFragment22.dialog;
                // Throws NullPointerException if the payment sheet was never created; the sheet
                // closes before the purchase is passed on.
                Intrinsics.checkNotNull(paymentDialog);
                paymentDialog.dismiss();
                TestSeriesListener2 testSeriesListener2 = quizTestSeriesFragment22.testSeriesListener;
                if (testSeriesListener2 != null) {
                    QuizTestSeriesDataModel quizTestSeriesDataModel2 = quizTestSeriesFragment22.testSeriesModel;
                    if (quizTestSeriesDataModel2 != null) {
                        String str2 = quizTestSeriesDataModel2.getId();
                        Intrinsics.checkNotNullExpressionValue(str2, "testSeriesModel.id");
                        // The id must be a decimal integer string; anything else makes parseInt
                        // throw NumberFormatException.
                        int parseInt = Integer.parseInt(str2);
                        QuizTestSeriesDataModel quizTestSeriesDataModel3 = quizTestSeriesFragment22.testSeriesModel;
                        if (quizTestSeriesDataModel3 != null) {
                            String title = quizTestSeriesDataModel3.getTitle();
                            PaymentViewModel paymentViewModel = quizTestSeriesFragment22.paymentViewModel;
                            QuizTestSeriesDataModel quizTestSeriesDataModel4 = quizTestSeriesFragment22.testSeriesModel;
                            if (quizTestSeriesDataModel4 != null) {
                                // Passes the parsed id, the constant 3, the title and the amount
                                // getTransactionPrice returns for the offer price. The model is
                                // read again and null-checked at each step.
                                testSeriesListener2.onPurchase(parseInt, 3, title, paymentViewModel.getTransactionPrice(quizTestSeriesDataModel4.getOfferPrice()));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // A null listener ends the click with UninitializedPropertyAccessException after
                // the sheet has already been dismissed.
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesListener");
                throw null;
        }
    }
}
