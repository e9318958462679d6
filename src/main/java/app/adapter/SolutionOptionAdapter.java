/*
 * Binds each option of a solved question to an element_options row. It numbers the option from 1,
 * shows its text in either the math view or the web view, and colours the row by answer state. On
 * each row only one of the two text views is visible. Both views' visibility is set on every bind
 * because rows are recycled and could otherwise keep the previous option's state.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bharticoncept.R;
import com.tornevo.core.model.TestOptionModel;

import java.util.List;

import app.ui.binding.ElementOptionsBinding;
import im.delight.android.webview.AdvancedWebView;
import io.github.kexanie.library.MathView;

/**
 * The options of a question on its solution page, one element_options row each: the option's
 * number and its text (as math when it holds math markup). The right options, whose numbers
 * (1 for the first) are in answers, are shown green; a wrong option the user chose is shown red.
 */
public final class SolutionOptionAdapter extends RecyclerView.Adapter<SolutionOptionAdapter.OptionHolder> {
    public final List<TestOptionModel> options;
    public final Context context;
    public final List<Integer> answers;

    /**
     * answers holds 1-based option numbers, not list indexes, which is why the bind compares it
     * with position + 1.
     */
    public SolutionOptionAdapter(List<TestOptionModel> options, Context context, List<Integer> answers) {
        this.options = options;
        this.context = context;
        this.answers = answers;
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionHolder(ElementOptionsBinding.inflate(LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        TestOptionModel option = options.get(position);
        ElementOptionsBinding binding = holder.binding;
        ((TextView) binding.number).setText(String.valueOf(position + 1));
        // Null option text becomes an empty string, so the contains check and loadHtml always get
        // a string; an empty option shows a blank web view.
        String text = option.getOption() == null ? "" : option.getOption();
        // Text containing a closing math tag goes to the MathView; any other text is loaded as
        // HTML into the web view.
        if (text.contains("</math>")) {
            ((AdvancedWebView) binding.text).setVisibility(View.GONE);
            binding.textMaths.setVisibility(View.VISIBLE);
            ((MathView) binding.textMaths).setText(text);
        } else {
            binding.textMaths.setVisibility(View.GONE);
            ((AdvancedWebView) binding.text).setVisibility(View.VISIBLE);
            ((AdvancedWebView) binding.text).loadHtml(text);
        }
        // The green check comes first, so a correct option the user chose shows green, not red.
        // Example: answers [2] and the user chose option 3; row index 1 (number 2) is green, row
        // index 2 is red and the rest are transparent.
        if (answers.contains(position + 1)) {
            binding.getRoot().setBackgroundColor(context.getResources().getColor(R.color.green_400));
        } else if (option.isSelected()) {
            binding.getRoot().setBackgroundColor(context.getResources().getColor(R.color.red_500));
        } else {
            // Setting transparent explicitly clears a colour a recycled row kept from an earlier
            // option.
            binding.getRoot().setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /** One option row. */
    public static final class OptionHolder extends RecyclerView.ViewHolder {
        public final ElementOptionsBinding binding;

        public OptionHolder(ElementOptionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
