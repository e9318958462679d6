package app.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.QuizTestSeriesDataModel;

/**
 * A click on a screen's view; kind picks what it does. 7: the installment option of a quiz test
 * series' payment sheet, which closes the sheet and starts the purchase for the installment amount.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other kind does nothing.
        if (kind == 7) {
            QuizTestSeriesFragment2 fragment = (QuizTestSeriesFragment2) target;
            BottomSheetDialog dialog = fragment.dialog;
            // The sheet may never have been shown; the purchase starts either way.
            if (dialog != null) {
                dialog.dismiss();
            }
            QuizTestSeriesDataModel model = fragment.testSeriesModel;
            // parseInt throws NumberFormatException unless the series id is a whole number.
            fragment.testSeriesListener.onPurchase(Integer.parseInt(model.getId()), 3, model.getTitle(),
                    fragment.paymentViewModel.getTransactionPrice(model.getInstallmentAmount()));
        }
    }
}
