package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import app.view.ErrorMessageView;
import okhttp3.MultipartBody;

/**
 * The interactive classes of a course. A file part made ready to upload has no endpoint to go to
 * on this server, so the screen is told it cannot be sent.
 */
public class CourseInteractiveViewModel extends ViewModel {

    /**
     * Clears the progress the upload started. The error names the file; the part is not sent.
     */
    public static void onUploadPartReady(ErrorMessageView view, String name, MultipartBody.Part part) {
        view.dismissProgress();
        view.showErrorMessage("Uploading " + name + " is not available");
    }
}
