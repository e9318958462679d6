/*
 * Download callback for the PDF viewer. It records the saved file on the activity and opens it,
 * decrypting it first when the activity holds a password.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.bharticoncept.R;

import app.logging.Logger;
import app.util.AppUtils;
import app.util.FileCacheHelper;
import app.view.FileDownloadCallback;

import java.io.File;

public final class PdfLoadCallback implements FileDownloadCallback {

    public final PdfViewerActivity activity;

    public PdfLoadCallback(PdfViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        // no-op
    }

    @Override
    public final void onFileSaved(String filePath, File file) {
        Logger.log(file.getPath());
        activity.pdfFile = file;
        // With no password, the file is opened as downloaded and the file helper is never fetched.
        if (AppUtils.isNullOrEmpty(activity.password)) {
            PdfViewerActivity.openPdf(activity, activity.pdfFile);
        } else {
            activity.fileHelper = FileCacheHelper.getInstance();
            boolean decrypted = false;
            // A decryption exception is logged and swallowed, so the PDF is still opened, with
            // isDecrypted left false.
            try {
                activity.fileHelper.decryptFile(activity.pdfFile, (AppUtils.isNullOrEmpty(activity.password) ? "abcdefg" : activity.password));
                decrypted = true;
            } catch (Exception e) {
                Logger.log(e.getMessage());
                e.printStackTrace();
            }
            activity.isDecrypted = decrypted;
            PdfViewerActivity.openPdf(activity, activity.pdfFile);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        // Failures only show the error toast, and the activity's pdfFile keeps its previous value.
        Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
