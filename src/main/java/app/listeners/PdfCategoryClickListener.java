/*
 * Carries one subject's details into a click that closes the options dialog and opens payment for
 * that subject and category.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;

public final class PdfCategoryClickListener implements View.OnClickListener {
    public final PDFDynamicCategoryActivity activity;
    public final int subjectId;
    public final int categoryId;
    public final String subjectTitle;
    public final String priceLabel;

    public PdfCategoryClickListener(PDFDynamicCategoryActivity activity, int subjectId, int categoryId, String subjectTitle, String priceLabel) {
        this.activity = activity;
        this.subjectId = subjectId;
        this.categoryId = categoryId;
        this.subjectTitle = subjectTitle;
        this.priceLabel = priceLabel;
    }

    @Override
    public final void onClick(View v) {
        final PDFDynamicCategoryActivity activity = this.activity;
        final int subjectId = this.subjectId;
        final int categoryId = this.categoryId;
        final String subjectTitle = this.subjectTitle;
        final String priceLabel = this.priceLabel;

        // Dismissing first keeps the options dialog from staying open behind payment.
        activity.optionsDialog.dismiss();
        // Every "EMI - " in the label is removed, so "EMI - 499" is passed as "499".
        activity.openPayment(subjectId, categoryId, subjectTitle, priceLabel.replace("EMI - ", ""));
    }
}
