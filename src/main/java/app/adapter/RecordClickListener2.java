/*
 * Click handler for a course record, with behaviour chosen by type and isPurchased. For type 0 it
 * either shows a purchase toast or opens PdfViewerActivity with the record's link, title and save
 * flag, adding the encryption key only when the encrypted flag is "1". Any other type either shows
 * a toast or hands the record to the owning CourseContentAdapter's openPdf2.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;

public final class RecordClickListener2 implements View.OnClickListener {
    public final int type;
    public final boolean isPurchased;
    public final CourseContentAdapter owner;
    public final AllRecordModel model;

    public RecordClickListener2(boolean isPurchased, CourseContentAdapter owner, AllRecordModel model, int type) {
        this.type = type;
        this.isPurchased = isPurchased;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Only type 0 has its own case; every other value, negative ones included, takes the
        // default branch.
        switch (type) {
            case 0:
                if (!isPurchased) {
                    Intent intent = new Intent(owner.activity, PdfViewerActivity.class);
                    intent.putExtra("url", model.getPdfLink());
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("save_flag", model.getSaveFlag());
                    if (Intrinsics.areEqual("1", model.getIsPdfEncrypted())) {
                        intent.putExtra("key", model.getPdfEncryptionKey());
                    }
                    owner.activity.startActivity(intent);
                } else {
                    Toast.makeText(owner.activity, "Purchase the course to view this pdf", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                if (isPurchased) {
                    Toast.makeText(owner.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    owner.openPdf2(model);
                }
                break;
        }

    }
}
