/*
 * Shows per-section test results. Each row gives the section name, the time spent in total and on
 * correct, wrong and unattempted answers, and the count of each kind. onCreateViewHolder always
 * builds a SectionResultViewHolder, whose constructor looks up every child view and throws, naming
 * the first one missing. onBindViewHolder fills those views and turns each second count into text
 * through formatDuration.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NotesItemBinding;

import com.tornevo.core.model.SectionOverviewEntity;
import com.bharticoncept.R;

import java.util.ArrayList;

public final class SectionResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The final reference fixes only which list is held. The rows read it by index on every bind.
     */
    public final ArrayList<SectionOverviewEntity> sections;

    public SectionResultAdapter(ArrayList<SectionOverviewEntity> sections) {
        this.sections = sections;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionOverviewEntity items = sections.get(position);
        if (!(holder instanceof SectionResultViewHolder)) {
            PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;
            int correctQuestion = items.correct;
            int EMPTY_TYPE = PlaceholderViewHolder.EMPTY_TYPE;
            throw null;
        } else {
            // onCreateViewHolder only returns SectionResultViewHolder, so this branch handles
            // every row it builds.
            SectionResultViewHolder sectionResultViewHolder = (SectionResultViewHolder) holder;
            ((TextView) sectionResultViewHolder.binding.title).setText(items.getSectionName());
            ((TextView) sectionResultViewHolder.binding.sectionTotalTime).setText(formatDuration(items.getTotalTimeConsumed()));
            sectionResultViewHolder.binding.correctTime.setText(formatDuration(items.getCorrectAnswerTimeConsumed()));
            sectionResultViewHolder.binding.incorrectTime.setText(formatDuration(items.getWrongAnswerTimeConsumed()));
            ((TextView) sectionResultViewHolder.binding.unattemptTime).setText(formatDuration(items.getUnAttemptedAnswerTimeConsumed()));
            // The counts are turned into strings first, because TextView.setText(int) would treat
            // the number as a resource id.
            sectionResultViewHolder.binding.correctQuestion.setText("" + items.getCorrect());
            ((TextView) sectionResultViewHolder.binding.wrongQuestion).setText("" + items.getIncorrect());
            ((TextView) sectionResultViewHolder.binding.unattemptQuestion).setText("" + items.getUnattempted());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionResultViewHolder(android.support.v4.media.CommonCalls.inflate(parent, R.layout.element_section_result, parent, false));
    }

    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public static final int EMPTY_TYPE;

        static {
            EMPTY_TYPE = 0;
        }

        protected PlaceholderViewHolder() {
            super(null);
        }
    }

    /**
     * Splits a number of seconds into hours, minutes and seconds and leaves out leading units that
     * are zero. 3725 gives "1 hr 2 min 5 sec", 125 gives "2 min 5 sec", and 3600 gives "1 hr 0 min
     * 0 sec".
     */
    public final String formatDuration(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long remainingSeconds = totalSeconds % 60;
        if (hours > 0) {
            return hours + " hr " + minutes + " min " + remainingSeconds + " sec";
        } else if (minutes > 0) {
            // Reached when the hours are zero but at least one full minute is left.
            return minutes + " min " + remainingSeconds + " sec";
        } else {
            // Anything under 60, including 0, takes this seconds-only branch.
            return android.support.v4.media.CommonCalls.concat(remainingSeconds, " sec");
        }
    }

    @Override
    public final int getItemCount() {
        return sections.size();
    }

    public static final class SectionResultViewHolder extends RecyclerView.ViewHolder {
        public final NotesItemBinding binding;

        public SectionResultViewHolder(View view) {
            super(view);
            // id always holds the view being looked up. If correct_time were missing, the
            // exception would name correct_time.
            int id = R.id.correct_question;
            TextView correctQuestion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.correct_question);
            if (correctQuestion != null) {
                id = R.id.correct_time;
                TextView correctTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.correct_time);
                if (correctTime != null) {
                    id = R.id.incorrect_time;
                    TextView incorrectTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.incorrect_time);
                    if (incorrectTime != null) {
                        id = R.id.section_total_time;
                        TextView sectionTotalTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.section_total_time);
                        if (sectionTotalTime != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                            if (title != null) {
                                id = R.id.unattempt_question;
                                TextView unattemptQuestion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.unattempt_question);
                                if (unattemptQuestion != null) {
                                    id = R.id.unattempt_time;
                                    TextView unattemptTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.unattempt_time);
                                    if (unattemptTime != null) {
                                        id = R.id.wrong_question;
                                        TextView wrongQuestion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wrong_question);
                                        if (wrongQuestion != null) {
                                            // The root view must be a LinearLayout, or this cast
                                            // throws ClassCastException.
                                            this.binding = new NotesItemBinding((LinearLayout) view, correctQuestion, correctTime, incorrectTime, sectionTotalTime, title, unattemptQuestion, unattemptTime, wrongQuestion);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after one of the lookups above returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
