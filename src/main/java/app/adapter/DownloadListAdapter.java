package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener2;
import app.listeners.CourseActionListener;
import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener;
import app.util.FileCacheHelper;
import app.view.DownloadActions;
import app.view.DownloadCallbacks;

import com.bharticoncept.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.NewDownloadModel;
import com.tonyofrancis.fetch2.Download;
import com.tonyofrancis.fetch2.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a downloads screen (the PDF list and the video list): one row a download of the
 * download manager, under the title it was saved with, with its progress, and a button that
 * pauses, resumes or retries it by its state, and one that removes it after a confirmation. A PDF
 * row has its own kinds of those handlers, and a tap on it opens the file in the PDF viewer.
 */
public final class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.DownloadHolder> {
    public final Activity activity;
    public final DownloadActions actions;
    public final DownloadCallbacks callbacks;
    /**
     * Kept in the order added. Rows are matched to downloads by id, never by object.
     */
    public final List<Download> downloads = new ArrayList<>();

    public DownloadListAdapter(Activity activity, DownloadActions actions, DownloadCallbacks callbacks) {
        this.activity = activity;
        this.actions = actions;
        this.callbacks = callbacks;
    }

    /** Adds a download, or refreshes its row when the list already holds it. */
    public void addDownload(Download download) {
        // Linear search by id, so each event costs up to one comparison per listed download.
        int index = indexOf(download.getId());
        if (index == -1) {
            downloads.add(download);
            // Appended at the end, so the new row's index is the size after the add minus one; a
            // third download goes in at 2.
            notifyItemInserted(downloads.size() - 1);
        } else {
            downloads.set(index, download);
            notifyItemChanged(index);
        }
    }

    /**
     * Refreshes the row of a download after an event of the manager. A removed or deleted download
     * leaves the list; a completed one is handed to the screen for encryption.
     */
    public void updateDownload(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        int index = indexOf(download.getId());
        // Events for downloads never passed to addDownload are dropped.
        if (index == -1) {
            return;
        }
        Status status = download.getStatus();
        // notifyItemRemoved uses the index from before the removal, which is the row that left.
        if (status == Status.REMOVED || status == Status.DELETED) {
            downloads.remove(index);
            notifyItemRemoved(index);
            return;
        }
        downloads.set(index, download);
        notifyItemChanged(index);
        // The row is refreshed before the file is handed on. Every COMPLETED event calls
        // encryptDownloadedFile, so a repeated event calls it again.
        if (status == Status.COMPLETED) {
            callbacks.encryptDownloadedFile(download);
        }
    }

    private int indexOf(int id) {
        for (int i = 0; i < downloads.size(); i++) {
            if (downloads.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public DownloadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.download_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(DownloadHolder holder, int position) {
        Download download = downloads.get(position);
        holder.download = download;
        // The title and type come from the saved model, found by URL. With no model, the row shows
        // the file's name and is treated as a video.
        NewDownloadModel model = actions.findModelByUrl(download.getUrl());
        boolean pdf = model != null && "pdf".equals(model.getType());
        holder.titleView.setText(model != null ? model.getTitle() : new File(download.getFile()).getName());
        // Negative progress shows as 0, so -1 reads "0%".
        int progress = Math.max(download.getProgress(), 0);
        holder.progressBar.setProgress(progress);
        holder.statusView.setText(download.getStatus().name() + " " + progress + "%");

        Status status = download.getStatus();
        // Reset on every bind, because a recycled row may have had the button hidden.
        holder.actionButton.setVisibility(View.VISIBLE);
        // A kind means something only within its listener class. Pause and retry use 24 for a
        // video and 25 for a PDF; resume uses 19 and 20.
        if (status == Status.DOWNLOADING || status == Status.QUEUED) {
            holder.actionButton.setText(R.string.pause);
            holder.actionButton.setOnClickListener(pdf ? new ActionClickListener2(this, holder, 25) : new ActionClickListener2(this, holder, 24));
        } else if (status == Status.PAUSED) {
            holder.actionButton.setText(R.string.resume);
            holder.actionButton.setOnClickListener(pdf ? new ItemClickListener(this, holder, 20) : new ItemClickListener(this, holder, 19));
        } else if (status == Status.FAILED || status == Status.CANCELLED) {
            holder.actionButton.setText(R.string.retry);
            holder.actionButton.setOnClickListener(pdf ? new DispatchClickListener(this, holder, 25) : new DispatchClickListener(this, holder, 24));
        } else {
            holder.actionButton.setVisibility(View.GONE);
        }
        holder.deleteButton.setOnClickListener(pdf ? new CourseActionListener(this, holder, activity, 10) : new CourseActionListener(this, holder, activity, 9));
        // Only a completed PDF row opens on tap. Every other row gets a null listener, which
        // clears one left by recycling. model is non-null inside, since pdf is true only when a
        // model was found.
        holder.itemView.setOnClickListener(!pdf || status != Status.COMPLETED ? null : v -> {
            Intent intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("title", model.getTitle());
            intent.putExtra("url", Uri.fromFile(new File(download.getFile())).toString());
            // A file encrypted when it finished is opened with the key it was encrypted with.
            if ("1".equals(model.getEncryption())) {
                intent.putExtra("key", FileCacheHelper.DEFAULT_KEY);
            }
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    /** One row; download is the download shown in it. */
    public static final class DownloadHolder extends RecyclerView.ViewHolder {
        /**
         * Updated on every bind, so a handler holding the holder sees the row's current download
         * when clicked.
         */
        public Download download;
        public final TextView titleView;
        public final ProgressBar progressBar;
        public final TextView statusView;
        public final Button actionButton;
        public final Button deleteButton;

        public DownloadHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.download_title);
            progressBar = view.findViewById(R.id.download_progress);
            statusView = view.findViewById(R.id.download_status);
            actionButton = view.findViewById(R.id.download_action);
            deleteButton = view.findViewById(R.id.download_delete);
        }
    }
}
