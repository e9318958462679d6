package com.tornevo.core.viewmodel;

import android.util.Base64;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.InstantDoubtsResponse;

import java.io.ByteArrayOutputStream;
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
        try (InputStream in = image) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            String type = extension != null && extension.toLowerCase().matches("\\.jpe?g") ? "jpeg" : "png";
            dataUrl = "data:image/" + type + ";base64," + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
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
