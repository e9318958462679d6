/*
 * Shows FAQ entries as question-and-answer text pairs in a list. The adapter starts with an empty
 * items list that callers fill. Each holder checks that both text views exist when it is created
 * and stores them in a TextPairHolder. onBindViewHolder then writes the question and answer of the
 * entry at that position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.TextPairHolder;

import com.tornevo.core.model.FAQDataModel;
import com.bharticoncept.R;

import java.util.ArrayList;

public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {

    public ArrayList<FAQDataModel> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        FAQDataModel data = items.get(position);
        // The holder passes the answer view to TextPairHolder before the question view; here the
        // question goes to second and the answer to first.
        holder.binding.second.setText(data.getQuestion());
        holder.binding.first.setText(data.getAnswer());
    }

    @NonNull
    @Override
    public FaqAdapter.FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FaqViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return  items.size();
    }

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final TextPairHolder binding;

        public FaqViewHolder(View itemView) {
            super(itemView);
            View inflate = this.itemView;
            // Bind the required child views; a missing one is reported by its resource name
            int i2 = R.id.faq_answer;
            android.widget.TextView textView = (android.widget.TextView) ViewBindings.findChildViewById(inflate, R.id.faq_answer);
            if (textView != null) {
                i2 = R.id.faq_question;
                android.widget.TextView textView2 = (android.widget.TextView) ViewBindings.findChildViewById(inflate, R.id.faq_question);
                if (textView2 != null) {
                    // The root is cast to LinearLayout, so the item layout's root must be one.
                    this.binding = new TextPairHolder((LinearLayout) inflate, textView, textView2);
                    return;
                }
            }
            // i2 names the lookup that failed: faq_answer if the first lookup returned null,
            // otherwise faq_question.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }


    }
}
