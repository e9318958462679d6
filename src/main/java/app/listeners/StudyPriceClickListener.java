/*
 * Handles a tap on a study material's price: it closes the activity's payment dialog, then starts
 * a purchase with the stored course id, the payment type, the title and the study model's price
 * read at tap time.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

public final class StudyPriceClickListener implements View.OnClickListener {
    public final StudyMaterialActivity activity;
    public final int courseId;
    public final int paymentType;
    public final String title;
    public final StudyModel studyModel;

    public StudyPriceClickListener(StudyMaterialActivity activity,
                                   int courseId,
                                   String title,
                                   StudyModel studyModel) {
        this.activity = activity;
        this.courseId = courseId;
        // The payment type is fixed at 2 for every instance and is not taken from the constructor
        // arguments.
        this.paymentType = 2;
        this.title = title;
        this.studyModel = studyModel;
    }

    @Override
    public final void onClick(View v) {
        activity.paymentDialog.dismiss();
        // Call the processing method on the bound activity
        activity.startPurchase(courseId,
                paymentType,
                title,
                studyModel.getPrice());
    }
}
