package com.tornevo.core.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.tornevo.core.model.DynamicLinkModel;

import api.ApiClient;

/**
 * Share links to an item (a course, a test series, ...): the link is made on the app's server
 * address from the item's kind and id, and the finished link is shared with the item's title.
 */
public class DynamicLinksViewModel extends ViewModel {

    /**
     * The task is completed on the spot, so the link is built from the base address, the item's
     * kind and its id. For kind "course" and id "12" the link gets the path "course" and the query
     * "id=12".
     */
    public void generateDynamicLink(Context context, DynamicLinkModel model) {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        source.getTask()
                .addOnCompleteListener(task -> handleLinkResult(this, context, model, task))
                .addOnFailureListener(exception -> handleFailure(context, exception));
        source.setResult(Uri.parse(ApiClient.baseUrl()).buildUpon()
                .appendPath(model.getType() != null ? model.getType() : "")
                .appendQueryParameter("id", model.getId())
                .build());
    }

    /** A finished link is shared together with the item's title. */
    public static void handleLinkResult(DynamicLinksViewModel viewModel, Context context, DynamicLinkModel model, Task task) {
        // A failed task or an empty result shares nothing here. The failure listener shows
        // failures.
        if (task.isSuccessful() && task.getResult() != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The title goes on the line above the link. With no title, only the link is shared.
            share.putExtra(Intent.EXTRA_TEXT, (model.getTitle() != null ? model.getTitle() + "\n" : "") + task.getResult());
            Intent chooser = Intent.createChooser(share, "Share with");
            // This flag lets startActivity work when the context is not an Activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }

    public static void handleFailure(Context context, Exception exception) {
        Toast.makeText(context, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
