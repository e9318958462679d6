/*
 * Shows recorded class items as two row kinds. Items whose material type is PDF get a title and an
 * info button; every other item gets a video row with title, concept, thumbnail and up to two PDF
 * buttons. onBindViewHolder attaches listener objects that carry the holder, the record and an
 * action code. The static openPdf and openPdfLink2 start PdfViewerActivity with the first or
 * second PDF link plus the title and save flag. The record list is read by position, so it must
 * match what the RecyclerView was last notified of.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher3;
import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener;
import app.util.AppUtils;
import app.view.RecordListener;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.bharticoncept.R;

import java.util.List;

public final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final Dialog dialog;
    public RecordListener listener;

    public final List<AllRecordYoutubeClassModel> records;

    public RecordAdapter(Activity activity, List<AllRecordYoutubeClassModel> records, RecordListener listener) {
        this.activity = activity;
        this.records = records;
        this.listener = listener;
        this.dialog = new Dialog(activity);
    }

    @Override
    public int getItemViewType(int position) {
        // The match ignores case, so "pdf" also gives the PDF row. The material type must be
        // non-null, or equalsIgnoreCase throws.
        return records.get(position).getMaterial_type().equalsIgnoreCase("PDF") ? PdfViewHolder.PDF_TYPE : 1;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates pdf_row and any other type inflates video_row2.
        if (viewType == PdfViewHolder.PDF_TYPE) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pdf_row, parent, false);
            return new PdfViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.video_row2, parent, false);
            return new VideoViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the record rather than read from the holder, so it must
        // still agree with the type used at creation for the casts below to hold.
        final int viewType = getItemViewType(position);

        if (viewType == PdfViewHolder.PDF_TYPE) {
            final PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
            AllRecordYoutubeClassModel record = records.get(position);

            pdfViewHolder.titleView.setText(record.getTitle());
            pdfViewHolder.infoButton.setOnClickListener(new ItemClickListener(pdfViewHolder, record, 15));

        } else if (viewType == 1) {
            final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            AllRecordYoutubeClassModel record = records.get(position);

            videoViewHolder.titleView.setText(record.getTitle());
            videoViewHolder.examNameView.setText(record.getConcept());

            // A stored thumbnail is used when present; otherwise a thumbnail is derived from the
            // video's file link.
            if (!AppUtils.isNullOrEmpty(record.getThumbnail())) {
                AppUtils.loadThumbnail(activity, videoViewHolder.iconView, record.getThumbnail());
            } else {
                AppUtils.loadVideoThumbnail(activity, videoViewHolder.iconView, record.getFile_link());
            }

            videoViewHolder.videoButton.setOnClickListener(new VideoClickListener2(videoViewHolder, record, 0));
            videoViewHolder.layout.setOnClickListener(new ClickDispatcher3(videoViewHolder, 6));

            // There are four cases, depending on which PDF links exist. With none, both buttons
            // are hidden. With only the first, one button shows, bound with code 14. With only the
            // second, the first button is still the one shown, bound to a different listener with
            // code 18. With both, both buttons show.
            if (AppUtils.isNullOrEmpty(record.getPdf_link()) && AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                videoViewHolder.viewPdfButton.setVisibility(View.GONE);
                videoViewHolder.viewPdf2Button.setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(record.getPdf_link()) && AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                videoViewHolder.viewPdfButton.setVisibility(View.VISIBLE);
                videoViewHolder.viewPdf2Button.setVisibility(View.GONE);
                videoViewHolder.viewPdfButton.setOnClickListener(new ItemClickListener(videoViewHolder, record, 14));
            } else if (AppUtils.isNullOrEmpty(record.getPdf_link()) && !AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                videoViewHolder.viewPdfButton.setVisibility(View.VISIBLE);
                videoViewHolder.viewPdf2Button.setVisibility(View.GONE);
                videoViewHolder.viewPdfButton.setOnClickListener(new com.amplifyframework.devmenu.RowClickListener(videoViewHolder, record, 18));
            } else if (!AppUtils.isNullOrEmpty(record.getPdf_link()) && !AppUtils.isNullOrEmpty(record.getPdfLink2())) {
                videoViewHolder.viewPdfButton.setVisibility(View.VISIBLE);
                videoViewHolder.viewPdf2Button.setVisibility(View.VISIBLE);
                videoViewHolder.viewPdfButton.setOnClickListener(new VideoClickListener2(videoViewHolder, record, 1));
                videoViewHolder.viewPdf2Button.setOnClickListener(new DispatchClickListener(videoViewHolder, record, 16));
            }
        }
    }

    /**
     * Passes the first PDF link as "url", together with the title and save flag.
     */
    public static void openPdf(RecordAdapter adapter, AllRecordYoutubeClassModel record) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdf_link());
        intent.putExtra("title", record.getTitle());
        intent.putExtra("save_flag", record.getSave_flag());
        adapter.activity.startActivity(intent);
    }

    /**
     * The PDF button of a video row with only the first PDF link (ItemClickListener 14).
     */
    public static void handleRecordClick(RecordAdapter adapter, AllRecordYoutubeClassModel record) {
        openPdf(adapter, record);
    }

    /**
     * Same as openPdf, but puts the second PDF link under "url".
     */
    public static void openPdfLink2(RecordAdapter adapter, AllRecordYoutubeClassModel record) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink2());
        intent.putExtra("title", record.getTitle());
        intent.putExtra("save_flag", record.getSave_flag());
        adapter.activity.startActivity(intent);
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives listener objects, which receive the holder, access to the outer adapter.
         */
        public final RecordAdapter adapter = RecordAdapter.this;
        public TextView titleView;
        public TextView examNameView;
        public LinearLayout layout;
        public ImageView iconView;
        public LinearLayout videoButton;
        public Button viewPdfButton;
        public Button viewPdf2Button;

        public VideoViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.youtubelive_title);
            examNameView = itemView.findViewById(R.id.youtubelive_examName);
            layout = itemView.findViewById(R.id.layout);
            // The icon id comes from the com.razorpay R class rather than the app's own R.
            iconView = itemView.findViewById(com.razorpay.R.id.icon);
            videoButton = itemView.findViewById(R.id.youtubevideobutton);
            viewPdfButton = itemView.findViewById(R.id.viewpdfbutton);
            viewPdf2Button = itemView.findViewById(R.id.view_pdf_2);
        }
    }

    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter adapter = RecordAdapter.this;
        /**
         * A compile-time constant, so it is allowed in this inner class; getItemViewType and
         * onCreateViewHolder both compare against it.
         */
        public static final int PDF_TYPE = 0;
        public TextView titleView;
        public LinearLayout infoButton;

        public PdfViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.name);
            ImageView icon = itemView.findViewById(com.razorpay.R.id.icon);
            infoButton = itemView.findViewById(R.id.info_button);
        }
    }
}
