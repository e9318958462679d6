/*
 * Displays a list of exam name strings, each in a card with one text view. The list lives in an
 * AsyncListDiffer, which compares old and new lists with StringDiffCallback off the main thread
 * and then posts insert, remove and move updates to this adapter. New lists come in through
 * differ.submitList, and counts and binds both read its current list.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;

import kotlin.Lazy;
import app.common.CourseUtils;
import kotlin.LazyKt;
import app.text.StringUtils;
import app.ui.binding.WebViewBinding2;
import androidx.viewbinding.ViewBindings;

public class FolderExamNameAdapter extends RecyclerView.Adapter {
    /**
     * Built lazily; its first getValue runs in the constructor, after field initializers have
     * already set this field, so it is never null there.
     */
    public final Lazy differHolder = (Lazy) LazyKt.lazy(() -> new StringDiffCallback());

    public final AsyncListDiffer<String> differ;

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CourseUtils.inflate(parent, R.layout.folder_course_exam_name_item_layout, parent, false, "from(parent.context)\n   …em_layout, parent, false)");
        return (RecyclerView.ViewHolder)(new FolderExamNameViewHolder(view));
    }

    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView examNameView = (TextView) ((FolderExamNameAdapter.FolderExamNameViewHolder)holder).examNameCard.tagView;
        Object examName = this.differ.getCurrentList().get(position);
        // The raw string stays in the list for diffing; only the displayed text passes through
        // StringUtils.trim.
        examNameView.setText((CharSequence)StringUtils.trim((String)examName).toString());
    }

    public FolderExamNameAdapter() {
        this.differ = new AsyncListDiffer(this, (DiffUtil.ItemCallback)((StringDiffCallback)this.differHolder.getValue()));
    }

    public final class FolderExamNameViewHolder extends RecyclerView.ViewHolder {
        public final WebViewBinding2 examNameCard;

        public FolderExamNameViewHolder(View view) {
            super(view);
            // A missing tag view fails at holder creation, with the resource name in the message,
            // instead of as a null reference later in onBindViewHolder.
            TextView tagView = (TextView) ViewBindings.findChildViewById(view, R.id.tag);
            if (tagView != null) {
                WebViewBinding2 binding = new WebViewBinding2((CardView)view, tagView, 1);
                this.examNameCard = binding;
            } else {
                String missingId = view.getResources().getResourceName(R.id.tag);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

        }
    }
}
