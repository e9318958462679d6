/*
 * Wraps one of five deferred actions in a Runnable: actionId picks the branch in run(), and
 * target, argument and extra are cast to the types that branch expects. Ids 0 and 1 fire a
 * Completion held by a CallbackHolder, 2 measures a remote file's size and posts it to the player
 * screen, 3 starts a transfer, and any other id delivers an API response or a cancellation. The
 * caller must pair each id with objects of matching types, or run() fails with ClassCastException.
 */
package app.callback;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.model.VideoDownloadQuality;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Objects;

import app.listeners.DownloadQualityTextUpdater;
import documents.Document;
import documents.DocumentConfig;
import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;
import results.Result;
import tasks.Completion;
import transfer.TransferManager;

public final class ActionRunnable implements Runnable {
    public final int actionId;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public ActionRunnable(Object target, Object argument, Object extra, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                {
                    CallbackHolder holder = (CallbackHolder) this.target;
                    Result result = (Result) this.argument;
                    ItemListHolder listHolder = (ItemListHolder) this.extra;
                    Completion callback = holder.callback;
                    // The result is consumed before the completion fires; if consume() throws,
                    // onComplete is never reached.
                    result.consume();
                    ArrayList items = listHolder.items;
                    callback.onComplete();
                    return;
                }
            case 1:
                ((CallbackHolder) this.target).callback.onComplete();
                return;
            case 2:
                {
                    CoreYoutubePlayer2Activity activity = (CoreYoutubePlayer2Activity) this.target;
                    String url = (String) this.argument;
                    VideoDownloadQuality downloadQuality = (VideoDownloadQuality) this.extra;
                    int screenMode = CoreYoutubePlayer2Activity.screenMode;
                    Objects.requireNonNull(activity);
                    try {
                        // connect() does blocking network I/O on whatever thread runs this action;
                        // only the label update is handed to the UI thread.
                        URLConnection connection = new URL(url).openConnection();
                        connection.connect();
                        // URLConnection returns -1 when the server sends no length, and that value
                        // is passed on unchanged.
                        int contentLength = connection.getContentLength();
                        activity.runOnUiThread(new DownloadQualityTextUpdater(activity, contentLength, downloadQuality));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 3:
                {
                    TransferManager manager = (TransferManager) this.target;
                    String id = (String) this.argument;
                    Document document = (Document) this.extra;
                    int version = DocumentConfig.version;
                    manager.start(id, document);
                    return;
                }
            default:
                {
                    ApiCall.AsyncRequest.ResultDelivery delivery = (ApiCall.AsyncRequest.ResultDelivery) this.target;
                    ApiCallback callback = (ApiCallback) this.argument;
                    ApiResponse response = (ApiResponse) this.extra;
                    // Cancellation is checked at delivery time, so a request canceled after its
                    // response arrived still gets an IOException with message Canceled instead of
                    // the response.
                    if (delivery.this$0.canceler.isCanceled()) {
                        callback.onFailure(delivery.this$0, new IOException("Canceled"));
                    } else {
                        callback.onResponse(delivery.this$0, response);
                    }
                    return;
                }
        }
    }
}
