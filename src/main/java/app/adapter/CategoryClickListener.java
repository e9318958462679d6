package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.fragments.CourseDetailFragment4;
import app.fragments.DoubtsFragment;
import app.util.AppUtils;
import app.view.TestSeriesView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.TestTitleModel;

import com.bharticoncept.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * One click handler for several screens; kind picks what target and arg are and what the click
 * does.
 */
public final class CategoryClickListener implements View.OnClickListener {
    /**
     * The types of target and arg depend on kind. A pairing other than the one its case expects
     * throws ClassCastException, and only when clicked.
     */
    public final Object target;
    public final Object arg;
    public final int kind;

    public CategoryClickListener(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // kind is fixed at construction; any kind without a case does nothing.
        switch (kind) {
            case 1:
                // A study material category of the home screen.
                ((CategoryAdapter) target).openCategory((StudyMaterialUniqueCategoryData) arg);
                return;
            case 5: {
                // The report of a test: its PDF, in the viewer.
                TestTitleAdapter adapter = (TestTitleAdapter) target;
                TestTitleModel test = (TestTitleModel) arg;
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("url", test.getPdfUrl());
                intent.putExtra("title", test.getTitle());
                adapter.context.startActivity(intent);
                return;
            }
            case 6: {
                // The second PDF of a live class.
                LiveVideoAdapter4.LiveHolder holder = (LiveVideoAdapter4.LiveHolder) target;
                LiveVideoModel video = (LiveVideoModel) arg;
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", video.getPdfLink2());
                intent.putExtra("title", video.getTitle());
                // Only this case passes save_flag to the viewer.
                intent.putExtra("save_flag", video.getSaveFlag());
                activity.startActivity(intent);
                return;
            }
            case 9: {
                // The book offer sheet: going on without the book (the other button takes it).
                CourseDetailFragment4 fragment = (CourseDetailFragment4) target;
                // The book choice is cleared before the payment sheet opens.
                fragment.bookSelected = 0;
                ((BottomSheetDialog) arg).dismiss();
                // The offer sheet is dismissed first, so the two sheets are never shown together.
                fragment.showPaymentSheet();
                return;
            }
            case 10: {
                // "Choose audio" of the doubt attachment dialog: the dialog closes and, with storage
                // permission, the audio picker opens (without it, only the permission is asked).
                DoubtsFragment fragment = (DoubtsFragment) arg;
                ((Dialog) target).dismiss();
                if (!AppUtils.hasStoragePermission(fragment.requireActivity())) {
                    AppUtils.requestStoragePermission(fragment.storagePermissionLauncher);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK).setType("audio/*");
                    fragment.audioLauncher.launch(Intent.createChooser(intent, AppUtils.getAppString(R.string.select_audio)));
                }
                return;
            }
            case 12:
                // The start button of a test title's dialog starts that test.
                ((TestSeriesView) arg).openTitle((TestTitleModel) target);
                return;
            default:
        }
    }
}
