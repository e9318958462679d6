/*
 * Shows one test question with its full solution, with previous, next and video buttons.
 * onCreateView inflates the layout and binds its views. onViewCreated wires the buttons and draws
 * the first question, and refreshContent draws whatever question, solution and position the fields
 * hold. showQuestion redraws after taking those values from the current* fields, which
 * refreshContent fills at the end of each draw.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.bharticoncept.R;
import com.bumptech.glide.Glide;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ConsumingLongClickListener;
import app.adapter.SolutionOptionAdapter;
import app.listeners.ClickDispatcher3;
import app.ui.binding.FragmentTestFullSolutionBinding;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public class TestFullSolutionFragment extends BasePaymentFragment {

    /**
     * Set in onCreateView and read by every other method, so onViewCreated and refreshContent need
     * onCreateView to have run first.
     */
    public FragmentTestFullSolutionBinding binding;
    public TestQuestionModel question;
    public TestQuestionSolutionModel solution;
    /**
     * The full question list and a solution list handed in by the caller; of these, only
     * questions.size() is read here, to hide the next button on the last question.
     */
    public List<TestQuestionModel> questions = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
    /**
     * Start index for position and currentPosition when the no-argument constructor is used.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Index of the shown question in questions; refreshContent reads it only to decide whether the
     * previous and next buttons are visible.
     */
    public int position = DEFAULT_INDEX;

    /**
     * The shown position, question and solution under the names the previous-question handler
     * reads and sets; refreshContent copies the shown state here and showQuestion shows what was
     * set here.
     */
    public int currentPosition = DEFAULT_INDEX;
    public TestQuestionModel currentQuestion;
    public TestQuestionSolutionModel currentSolution;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and false keeps it unattached, because the
        // fragment framework adds the returned root itself.
        View view = inflater.inflate(R.layout.fragment_test_full_solution, null, false);
        // missingId always holds the id of the view about to be looked up, so when a lookup
        // returns null the nested checks fall through with that id and the error names the exact
        // missing view. For example, if next is found but previous is not, missingId is
        // R.id.previous at the throw.
        int missingId = R.id.full_solution;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.full_solution) != null) {
            missingId = R.id.next;
            TextView nextButton = (TextView) ViewBindings.findChildViewById(view, R.id.next);
            if (nextButton != null) {
                missingId = R.id.previous;
                TextView previousButton = (TextView) ViewBindings.findChildViewById(view, R.id.previous);
                if (previousButton != null) {
                    missingId = R.id.question_image;
                    ImageView questionImage = (ImageView) ViewBindings.findChildViewById(view, R.id.question_image);
                    if (questionImage != null) {
                        missingId = R.id.question_image2;
                        ImageView questionImage2 = (ImageView) ViewBindings.findChildViewById(view, R.id.question_image2);
                        if (questionImage2 != null) {
                            missingId = R.id.question_image3;
                            ImageView questionImage3 = (ImageView) ViewBindings.findChildViewById(view, R.id.question_image3);
                            if (questionImage3 != null) {
                                missingId = R.id.question_text;
                                AdvancedWebView questionText = (AdvancedWebView) ViewBindings.findChildViewById(view,
                                        R.id.question_text);
                                if (questionText != null) {
                                    missingId = R.id.question_text_maths;
                                    MathView questionTextMaths = (MathView) ViewBindings.findChildViewById(view,
                                            R.id.question_text_maths);
                                    if (questionTextMaths != null) {
                                        missingId = R.id.solutionImage1;
                                        ImageView solutionImage1 = (ImageView) ViewBindings.findChildViewById(view,
                                                R.id.solutionImage1);
                                        if (solutionImage1 != null) {
                                            missingId = R.id.solutionImage2;
                                            ImageView solutionImage2 = (ImageView) ViewBindings.findChildViewById(view,
                                                    R.id.solutionImage2);
                                            if (solutionImage2 != null) {
                                                missingId = R.id.solution_text;
                                                AdvancedWebView solutionText = (AdvancedWebView) ViewBindings
                                                        .findChildViewById(view, R.id.solution_text);
                                                if (solutionText != null) {
                                                    missingId = R.id.solution_text_maths;
                                                    MathView solutionTextMaths = (MathView) ViewBindings
                                                            .findChildViewById(view, R.id.solution_text_maths);
                                                    if (solutionTextMaths != null) {
                                                        missingId = R.id.test_option_list;
                                                        RecyclerView testOptionList = (RecyclerView) ViewBindings
                                                                .findChildViewById(view, R.id.test_option_list);
                                                        if (testOptionList != null) {
                                                            missingId = R.id.view_video_solution;
                                                            TextView viewVideoSolution = (TextView) ViewBindings
                                                                    .findChildViewById(view, R.id.view_video_solution);
                                                            if (viewVideoSolution != null) {
                                                                // The root is cast to NestedScrollView, so the
                                                                // layout's top element must be one; the binding
                                                                // keeps the found views for later use.
                                                                NestedScrollView root = (NestedScrollView) view;
                                                                this.binding = new FragmentTestFullSolutionBinding(root,
                                                                        nextButton, previousButton, questionImage,
                                                                        questionImage2, questionImage3, questionText,
                                                                        questionTextMaths, solutionImage1,
                                                                        solutionImage2, solutionText,
                                                                        solutionTextMaths, testOptionList,
                                                                        viewVideoSolution);
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message carries the full resource name of
        // missingId.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are set once, before the first draw; refreshContent later changes only the
        // buttons' visibility, never their listeners.
        this.binding.previous.setOnClickListener(new ClickDispatcher3(this, 23));

        this.binding.next.setOnClickListener(new ClickDispatcher(this, 11));

        this.binding.viewVideoSolution.setOnClickListener(new ResultClickListener(this, 0));

        // The no-argument constructor leaves question null, and refreshContent dereferences
        // question, so in that case nothing is drawn.
        if (question != null) {
            refreshContent();
        }
    }

    /**
     * A null solution becomes a new empty TestQuestionSolutionModel; the question and both lists
     * are kept as the same references the caller passed.
     */
    public TestFullSolutionFragment(TestQuestionModel question, TestQuestionSolutionModel solution, List<TestQuestionModel> questionList, int position, ArrayList<TestQuestionSolutionModel> solutionList) {
        this.question = question;
        if (solution == null) {
            this.solution = new TestQuestionSolutionModel();
        } else {
            this.solution = solution;
        }
        this.questions = questionList;
        this.position = position;
        this.solutions = solutionList;
    }

    /**
     * Leaves question and solution null and both lists empty, so onViewCreated skips the first
     * draw.
     */
    public TestFullSolutionFragment() {
    }

    /** Shows the question, solution and position set in the current* fields. */
    public final void showQuestion() {
        // Any current* field left unset is copied as is; for example, a null currentQuestion makes
        // refreshContent throw when it reads the question's first image link.
        this.position = this.currentPosition;
        this.question = this.currentQuestion;
        this.solution = this.currentSolution;
        refreshContent();
    }

    /**
     * Redraws every view from question, solution, position and questions; it needs the binding
     * from onCreateView and non-null question and solution.
     */
    public final void refreshContent() {
        // Every image is hidden and cleared first, so pictures from the previous question don't
        // linger when the new one lacks them; each image is shown again only if its link is
        // non-empty.
        this.binding.questionImage.setVisibility(View.GONE);
        this.binding.questionImage2.setVisibility(View.GONE);
        this.binding.questionImage3.setVisibility(View.GONE);
        this.binding.solutionImage1.setVisibility(View.GONE);
        this.binding.solutionImage2.setVisibility(View.GONE);
        ((ImageView) this.binding.questionImage).setImageDrawable(null);
        ((ImageView) this.binding.questionImage2).setImageDrawable(null);
        ((ImageView) this.binding.questionImage3).setImageDrawable(null);
        ((ImageView) this.binding.solutionImage1).setImageDrawable(null);
        ((ImageView) this.binding.solutionImage2).setImageDrawable(null);
        if (!AppUtils.isNullOrEmpty(this.question.getImageLink1())) {
            this.binding.questionImage.setVisibility(View.VISIBLE);
            // Glide is tied to this fragment, so each load follows the fragment's lifecycle.
            Glide.with(this).load(this.question.getImageLink1()).into((ImageView) this.binding.questionImage);
        }
        if (!AppUtils.isNullOrEmpty(this.question.getImageLink2())) {
            this.binding.questionImage2.setVisibility(View.VISIBLE);
            Glide.with(this).load(this.question.getImageLink2()).into((ImageView) this.binding.questionImage2);
        }
        if (!AppUtils.isNullOrEmpty(this.question.getImageLink3())) {
            this.binding.questionImage3.setVisibility(View.VISIBLE);
            Glide.with(this).load(this.question.getImageLink3()).into((ImageView) this.binding.questionImage3);
        }
        // Solution images follow the same rule but come from the solution object, which the
        // argument constructor never leaves null.
        if (!AppUtils.isNullOrEmpty(this.solution.getSolution_image_1())) {
            this.binding.solutionImage1.setVisibility(View.VISIBLE);
            Glide.with(this).load(this.solution.getSolution_image_1()).into((ImageView) this.binding.solutionImage1);
        }
        if (!AppUtils.isNullOrEmpty(this.solution.getSolution_image_2())) {
            this.binding.solutionImage2.setVisibility(View.VISIBLE);
            Glide.with(this).load(this.solution.getSolution_image_2()).into((ImageView) this.binding.solutionImage2);
        }
        // The answer is a comma-separated list of option numbers, such as "1,3", which becomes [1,
        // 3] for the adapter. A blank or non-numeric part, such as the space in "1, 3", throws
        // NumberFormatException.
        String[] answerParts = this.question.getAnswer().split(",");
        ArrayList<Integer> answers = new ArrayList<>();
        for (String part : answerParts) {
            answers.add(Integer.valueOf(Integer.parseInt(part)));
        }
        // The option list is copied into a new ArrayList before it goes to the adapter, and a new
        // adapter and layout manager are set on every redraw.
        SolutionOptionAdapter adapter = new SolutionOptionAdapter(new ArrayList(this.question.getTestOptionModelArrayList()), getContext(), answers);
        ((RecyclerView) this.binding.testOptionList).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) this.binding.testOptionList).setAdapter(adapter);
        // Heading, directive and question text are joined in that order, with <br/> between
        // non-empty parts. For example, heading "Q1" and question "2+2?" with no directive give
        // "Q1<br/>2+2?".
        StringBuilder questionWithDirective = new StringBuilder();
        if (!AppUtils.isNullOrEmpty(this.question.getQuestionHeading())) {
            questionWithDirective = new StringBuilder(this.question.getQuestionHeading());
        }
        // A separator is added only when something comes before it, so a lone directive or
        // question text starts without a leading <br/>.
        if (!AppUtils.isNullOrEmpty(this.question.getDirective())) {
            if (!AppUtils.isNullOrEmpty(questionWithDirective.toString())) {
                questionWithDirective.append("<br/>");
            }
            // append the directive text
            questionWithDirective.append(this.question.getDirective());
        }
        if (!AppUtils.isNullOrEmpty(this.question.getQuestion())) {
            if (!AppUtils.isNullOrEmpty(questionWithDirective.toString())) {
                questionWithDirective.append("<br/>");
            }
            questionWithDirective.append(this.question.getQuestion());
        }
        // Only the question's own text is checked for "</math>", not the heading or directive. A
        // null question text is shown in the web view.
        if (this.question != null && questionWithDirective != null) {
            if (this.question.getQuestion() != null && this.question.getQuestion().contains("</math>")) {
                // Math markup goes to the MathView and everything else to the web view, and only
                // one of the two is visible at a time.
                this.binding.questionText.setVisibility(View.GONE);
                this.binding.questionTextMaths.setVisibility(View.VISIBLE);
                ((MathView) this.binding.questionTextMaths).setText(questionWithDirective.toString());
                ((MathView) this.binding.questionTextMaths).setOnLongClickListener(ConsumingLongClickListener.CONSUMER_DEFAULT);
            } else {
                this.binding.questionText.setVisibility(View.VISIBLE);
                this.binding.questionTextMaths.setVisibility(View.GONE);
                ((AdvancedWebView) this.binding.questionText).loadHtml(questionWithDirective.toString());
                ((AdvancedWebView) this.binding.questionText).setOnLongClickListener(ConsumingLongClickListener.CONSUMER_ALT);
            }
        }
        // The solution text gets the same choice between MathView and web view, decided by the
        // same "</math>" marker.
        if (this.solution.getSolutionText().contains("</math>")) {
            this.binding.solutionText.setVisibility(View.GONE);
            this.binding.solutionTextMaths.setVisibility(View.VISIBLE);
            ((MathView) this.binding.solutionTextMaths).setText(this.solution.getSolutionText());
            ((MathView) this.binding.solutionTextMaths).setOnLongClickListener(ConsumingLongClickListener.CONSUMER_DEBUG);
        } else {
            this.binding.solutionText.setVisibility(View.VISIBLE);
            this.binding.solutionTextMaths.setVisibility(View.GONE);
            ((AdvancedWebView) this.binding.solutionText).loadHtml(this.solution.getSolutionText());
            ((AdvancedWebView) this.binding.solutionText).setOnLongClickListener(LongClickHandler.clearHandler);
        }
        if (AppUtils.isNullOrEmpty(this.solution.getSolutionVideo())) {
            this.binding.viewVideoSolution.setVisibility(View.GONE);
        } else {
            this.binding.viewVideoSolution.setVisibility(View.VISIBLE);
        }
        // Previous is hidden at index 0 and next at the last index, so with a single question both
        // are hidden; with 5 questions, position 4 hides next.
        if (this.position == 0) {
            this.binding.previous.setVisibility(View.GONE);
        } else {
            this.binding.previous.setVisibility(View.VISIBLE);
        }
        // With an empty list, size() - 1 is -1, which no position equals, so next stays visible.
        if (this.position == this.questions.size() - 1) {
            this.binding.next.setVisibility(View.GONE);
        } else {
            this.binding.next.setVisibility(View.VISIBLE);
        }
        // These are written last, after drawing, so the current* fields match the question just
        // drawn for the next step through the list.
        this.currentPosition = this.position;
        this.currentQuestion = this.question;
        this.currentSolution = this.solution;
    }
}
