/*
 * Chooses where an ebook card tap leads from two status strings on the book. A free or purchased
 * book goes to the PDF viewer with its title, link and save flag as extras. Any other book opens
 * the study material screen with no extras. Both intents are started from the adapter's
 * mainActivity.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

import app.ui.binding.CardViewHolder;

/**
 * An ebook card of StudyEbookAdapter: a free or purchased book opens in the PDF viewer, any other
 * opens the study material screen, where it can be bought.
 */
public final class StudyClickListener implements View.OnClickListener {
    public final StudyModel study;
    public final CardViewHolder binding;
    public final StudyEbookAdapter.StudyViewHolder holder;
    public final StudyEbookAdapter adapter;
    public final int kind;

    public StudyClickListener(StudyModel study, CardViewHolder binding, StudyEbookAdapter.StudyViewHolder holder, StudyEbookAdapter adapter, int kind) {
        this.study = study;
        this.binding = binding;
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // The constant "1" is written first, so a null status counts as neither free nor
        // purchased. Either flag alone is enough: free "0" with purchased "1" still opens the
        // viewer.
        if ("1".equals(study.getFreeStatus()) || "1".equals(study.getPurchasedStatus())) {
            intent = new Intent(adapter.mainActivity, PdfViewerActivity.class);
            intent.putExtra("title", study.getTitle());
            intent.putExtra("url", study.getPdfLink());
            intent.putExtra("save_flag", study.getSaveFlag());
        } else {
            // No extras are added here, so the study material screen opens without any data about
            // this book.
            intent = new Intent(adapter.mainActivity, StudyMaterialActivity.class);
        }
        // Both cases are launched from the adapter's activity, not from the tapped view's context.
        adapter.mainActivity.startActivity(intent);
    }
}
