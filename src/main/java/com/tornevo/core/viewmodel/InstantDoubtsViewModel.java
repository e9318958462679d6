package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.InstantDoubtsResponse;

import java.io.IOException;
import java.io.InputStream;

import app.view.InstantDoubtsView;

/**
 * Instant doubts: a photo of a question goes to the server, which answers the matching solved
 * questions. The photo is sent inline, as a data URL.
 */
public class InstantDoubtsViewModel extends ViewModel {

    public void uploadImage(InstantDoubtsView view, InputStream image, String extension) {
        String dataUrl;
        // Only ".jpg" or ".jpeg", in any case, count as jpeg. Anything else gives png, including
        // null or no leading dot. So ".JPG" gives "image/jpeg" and ".webp" gives "image/png".
        String type = extension != null && extension.toLowerCase().matches("\\.jpe?g") ? "jpeg" : "png";
        try {
            dataUrl = ApiCallback.dataUrl(image, "image/" + type);
        } catch (IOException e) {
            // A read failure is reported before any progress shows, and no request is sent.
            view.showStatus(false, e.getMessage(), null);
            return;
        }
        view.showProgress();
        ApiCallback.api().postDoubtnutAsk(dataUrl).enqueue(new ApiCallback<InstantDoubtsResponse>(view) {
            @Override
            void onSuccess(InstantDoubtsResponse body) {
                if (body.getData() != null) {
                    view.showDoubts(body.getData());
                } else {
                    // An answer without data shows the server's message as a failure.
                    view.showStatus(false, body.getMessage(), null);
                }
            }

            @Override
            void onError() {
                view.showStatus(false, null, null);
            }
        });
    }
}
