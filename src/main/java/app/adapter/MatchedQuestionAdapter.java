/*
 * Shows matched questions in a RecyclerView. Callers hand lists to the AsyncListDiffer, which
 * compares them with the current list using MatchedQuestionDiffCallback and tells this adapter
 * which rows changed. Each row shows the OCR text in a MathView, with the chapter and subject
 * beside it, and a tap passes that row's question to the QuestionClickListener given at
 * construction. The view holder binds its three child views by id and fails at once if any of them
 * is missing.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import lists.ListModel;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.common.CourseUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.MatchedQuestion;
import com.bharticoncept.R;

import io.github.kexanie.library.MathView;

public final class MatchedQuestionAdapter extends RecyclerView.Adapter<MatchedQuestionAdapter.MatchedQuestionViewHolder> {

    public final QuestionClickListener listener;
    /**
     * Holds the diff callback made by ItemCallbackFactory; the constructor reads it at once to
     * build the differ.
     */
    public final Lazy factoryLazy;
    public final AsyncListDiffer<MatchedQuestion> differ;

    public interface QuestionClickListener {
        void onQuestionClick(MatchedQuestion question);
    }

    public MatchedQuestionAdapter(QuestionClickListener questionClickListener) {
        Intrinsics.checkNotNullParameter(questionClickListener, "listener");
        listener = questionClickListener;
        factoryLazy = (Lazy) LazyKt.lazy(ItemCallbackFactory.INSTANCE);
        // Lists reach the adapter through differ.submitList, and the differ then posts the row
        // inserts, removals and moves to this adapter.
        differ = new AsyncListDiffer<>(this, (MatchedQuestionDiffCallback) factoryLazy.getValue());
    }

    @Override
    public final MatchedQuestionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new MatchedQuestionViewHolder(CourseUtils.inflate(viewGroup, R.layout.instant_doubts_item_layout, viewGroup, false,
                "from(parent.context)\n   \u2026em_layout, parent, false)"));
    }

    @Override
    public final int getItemCount() {
        // Both counting and binding read differ.getCurrentList(), so they always agree on which item sits at a
        // position.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(MatchedQuestionViewHolder matchedQuestionViewHolder, int position) {
        MatchedQuestion item = this.differ.getCurrentList().get(position);
        ListModel listModel = matchedQuestionViewHolder.binding;
        // alternate row background colours
        if (position % 2 == 0) {
            listModel.getRoot().setBackgroundColor(ContextCompat.getColor(listModel.getRoot().getContext(), R.color.white));
        } else {
            listModel.getRoot().setBackgroundColor(ContextCompat.getColor(listModel.getRoot().getContext(), R.color.background_list_grey));
        }
        ((MathView) listModel.question).setText(item.getOcrText());
        ((TextView) listModel.chapter).setText("From " + item.getChapter());
        ((TextView) listModel.subject).setText(item.getSubject());
        // The lambda captures the item from this bind, so a recycled holder reports the item from
        // its most recent bind.
        listModel.getRoot().setOnClickListener(view -> listener.onQuestionClick(item));
    }

    /**
     * Supplies the Lazy's value: each invoke builds a new MatchedQuestionDiffCallback, though a
     * Kotlin Lazy calls it only once.
     */
    public static final class ItemCallbackFactory extends Lambda implements Function0 {
        public static final ItemCallbackFactory INSTANCE = new ItemCallbackFactory();

        public ItemCallbackFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new MatchedQuestionDiffCallback();
        }
    }

    public final class MatchedQuestionViewHolder extends RecyclerView.ViewHolder {
        public final ListModel binding;

        public MatchedQuestionViewHolder(View view) {
            super(view);
            // missingId moves forward before each lookup, so when one fails it names the first
            // missing view, checked in the order chapter, question, subject.
            int missingId = R.id.chapter;
            TextView chapter = (TextView) ViewBindings.findChildViewById(view, R.id.chapter);
            if (chapter != null) {
                missingId = R.id.question;
                MathView question = (MathView) ViewBindings.findChildViewById(view, R.id.question);
                if (question != null) {
                    missingId = R.id.subject;
                    TextView subject = (TextView) ViewBindings.findChildViewById(view, R.id.subject);
                    if (subject != null) {
                        this.binding = new ListModel((LinearLayout) view, chapter, question, subject, 7);
                        return;
                    }
                }
            }
            // Fails when the holder is created, naming that view's resource, instead of failing
            // later while binding.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
