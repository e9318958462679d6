package app.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.bharticoncept.R;

import java.util.List;

/**
 * Lists the download qualities of a recorded video as buttons; a tap passes the chosen quality and
 * its record to the listener. (QualityAdapter is the one for HLS qualities.)
 */
public final class RecordQualityAdapter extends RecyclerView.Adapter<RecordQualityAdapter.QualityViewHolder> {
    public final List<QualityModel> list;
    public final AllRecordModel record;
    public final QualityPickerListener listener;

    public interface QualityPickerListener {
        void onQualitySelected(QualityModel quality, AllRecordModel record);
    }

    public static final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final Button button;

        public QualityViewHolder(View view) {
            super(view);
            // The root of single_quality_button must itself be a Button, or this cast throws.
            this.button = (Button) view;
        }
    }

    public RecordQualityAdapter(List<QualityModel> list, AllRecordModel record, QualityPickerListener listener) {
        this.list = list;
        this.record = record;
        this.listener = listener;
    }

    @Override
    public QualityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_quality_button, parent, false));
    }

    @Override
    public void onBindViewHolder(QualityViewHolder holder, int position) {
        QualityModel quality = list.get(position);
        // The model holds only the file path, so the button shows the file's name.
        String path = quality.getPath();
        // A null path gives an empty label. Otherwise the label is the last path segment, so
        // "videos/lecture_720.mp4" shows "lecture_720.mp4".
        holder.button.setText(path == null ? "" : Uri.parse(path).getLastPathSegment());
        // The lambda keeps this row's quality and the adapter's record, so a tap reports what was
        // bound here.
        holder.button.setOnClickListener(view -> listener.onQualitySelected(quality, record));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
