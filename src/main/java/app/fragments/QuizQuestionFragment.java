/*
 * Runs one timed multiple-choice quiz screen. It binds the layout by hand, fetches the questions
 * through the main view model, and lets the live view model hold the answers and decide each step.
 * Every user action (an option tap, skip, next, previous, clear, submit, explanation or the
 * timer's end button) goes to a live view model method, and that method's QuizSolutionModel result
 * goes to onSolutionReceived. That method leaves for the overview only when the result is
 * non-null. The question on screen comes from the live view model's current-question LiveData: its
 * observer stores it in currentQuestion and redraws the options, the progress bar and the
 * navigator strip.
 */
package app.fragments;

import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.QuizNavAdapter;
import app.listeners.ChatObserver;
import app.config.RemoteConfig;
import app.ui.binding.FragmentQuizBinding;
import app.util.AppUtils;
import app.view.QuizResponseListener;

import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bharticoncept.R;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import timber.log.Timber;
import androidx.core.content.ContextCompat;
import com.tornevo.core.utils.FragmentHelper;

/**
 * The fragment also acts as the QuizResponseListener that is passed to getQuizQuestions in
 * onViewCreated.
 */
public class QuizQuestionFragment extends BasePaymentFragment implements QuizResponseListener {

    public QuizMainViewModel mainViewModel;
    public FragmentQuizBinding binding;
    public QuizTitleModel quizTitle;
    public QuizLiveViewModel liveViewModel;
    public List<QuizQuestionsModel> questions;
    public CountDownTimer countDownTimer;
    /**
     * Position of currentQuestion within questions. setupQuestionNavigator recomputes it on every
     * redraw, and the submit, skip, next, previous and clear calls pass it to the view model.
     */
    public int currentIndex = ZERO_VALUE;
    /**
     * Remaining quiz time in milliseconds. The constructor sets it from the title's seconds, and
     * each timer tick overwrites it. A value of 0 means no timer is started and the clock is
     * hidden.
     */
    public long timeLeft;
    public boolean showSolutions;
    public final Handler handler = new Handler();
    public QuizNavAdapter optionAdapter;
    public int quizId;
    public String examName;
    /**
     * Scratch values that showQuestion overwrites for each of the five options in turn; they hold
     * only the last option's values afterwards.
     */
    public String optionText = "";
    public String optionImageUrl = "";
    public QuizQuestionsModel currentQuestion;
    /**
     * These three lists are parallel: position i holds the views for option i + 1. Click handlers
     * and highlightAnswer rely on that order, which onViewCreated sets up.
     */
    public final ArrayList<MathView> optionViews = new ArrayList<>();
    public final ArrayList<LinearLayout> optionButtons = new ArrayList<>();
    public final ArrayList<ImageView> optionImages = new ArrayList<>();
    public int pageIndex;
    /**
     * Set by submitAnswer so a second tap on the same question is ignored; showQuestion clears it
     * when a question is drawn.
     */
    public boolean answerLocked;
    public QuizQuestionFragment fragmentSelf;
    public boolean resultsEnabled;
    /**
     * Default option selector drawable that resetOptionBackground compares against; loaded in
     * onViewCreated, so it is null before then.
     */
    public Drawable defaultBackground;

    /**
     * With the no-argument constructor timeLeft stays 0, so no timer runs, and quizTitle, examName
     * and quizId keep their defaults.
     */
    public QuizQuestionFragment() {
    }

    /**
     * The id and time strings must be numeric or parseInt throws. Time is in seconds and is scaled
     * in long arithmetic, so for example "600" becomes 600000 ms. Solutions are shown only when
     * the flag is exactly "1"; a null or any other value turns them off.
     */
    public QuizQuestionFragment(QuizTitleModel test_data, int pageIndex, boolean resultsAccess) {
        Timber.e(test_data.toString());
        quizId = Integer.parseInt(test_data.getId());
        examName = test_data.getExam();
        this.pageIndex = pageIndex;
        resultsEnabled = resultsAccess;
        if (test_data.getShowSolutions() != null) {
            showSolutions = test_data.getShowSolutions().equals("1");
        } else {
            showSolutions = false;
        }
        timeLeft = Integer.parseInt(test_data.getTime()) * 1000L;
        quizTitle = test_data;
    }

    /**
     * Shared zero used as the starting index, as the "no option chosen" value passed by the submit
     * button, and to reset progress.
     */
    public static final int ZERO_VALUE = 0;
    /** Placeholder the merged click handler reads before acting on this screen. */
    public static final int DEFAULT_STATE = ZERO_VALUE;

    /**
     * Passes the chosen question and its index to the live view model. This fragment redraws only
     * from the getCurrentQuestion observer registered in onViewCreated.
     */
    public final void setCurrentQuestion(QuizQuestionsModel data, int index) {
        liveViewModel.setCurrentQuestion(data, index);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root returned here is cast to LinearLayout at the end, so the layout's top element
        // must be a LinearLayout.
        View root = inflater.inflate(R.layout.fragment_quiz, null, false);
        // Every required child is looked up in turn; the id of the first missing one is reported below
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below, while id still
        // holds the missing view's id. Reaching the end of the block means every view was found,
        // and the binding is built.
        missingView:
        {
            id = R.id.explanation;
            MathView explanation = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (explanation == null) break missingView;
            id = R.id.list_question_navigation;
            RecyclerView listQuestionNavigation = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (listQuestionNavigation == null) break missingView;
            id = R.id.loading_bar;
            ProgressBar loadingBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (loadingBar == null) break missingView;
            id = R.id.next;
            ImageView next = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (next == null) break missingView;
            id = R.id.option_1;
            MathView option1 = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (option1 == null) break missingView;
            id = R.id.option_2;
            MathView option2 = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (option2 == null) break missingView;
            id = R.id.option_3;
            MathView option3 = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (option3 == null) break missingView;
            id = R.id.option_4;
            MathView option4 = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (option4 == null) break missingView;
            id = R.id.option_5;
            MathView option5 = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (option5 == null) break missingView;
            id = R.id.option_button_1;
            LinearLayout optionButton1 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (optionButton1 == null) break missingView;
            id = R.id.option_button_2;
            LinearLayout optionButton2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (optionButton2 == null) break missingView;
            id = R.id.option_button_3;
            LinearLayout optionButton3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (optionButton3 == null) break missingView;
            id = R.id.option_button_4;
            LinearLayout optionButton4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (optionButton4 == null) break missingView;
            id = R.id.option_button_5;
            LinearLayout optionButton5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (optionButton5 == null) break missingView;
            id = R.id.option_image_1;
            ImageView optionImage1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (optionImage1 == null) break missingView;
            id = R.id.option_image_2;
            ImageView optionImage2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (optionImage2 == null) break missingView;
            id = R.id.option_image_3;
            ImageView optionImage3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (optionImage3 == null) break missingView;
            id = R.id.option_image_4;
            ImageView optionImage4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (optionImage4 == null) break missingView;
            id = R.id.option_image_5;
            ImageView optionImage5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (optionImage5 == null) break missingView;
            id = R.id.options_holder;
            // Only the presence of the options and question-number holders is checked; the binding
            // does not keep them.
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.previous;
            ImageView previous = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (previous == null) break missingView;
            id = R.id.question_image;
            ImageView questionImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (questionImage == null) break missingView;
            id = R.id.question_number;
            TextView questionNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (questionNumber == null) break missingView;
            id = R.id.question_number_holder;
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.question_text;
            MathView questionText = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (questionText == null) break missingView;
            id = R.id.quiz_progress;
            ProgressBar quizProgress = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (quizProgress == null) break missingView;
            id = R.id.quiz_title;
            TextView quizTitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (quizTitleView == null) break missingView;
            id = R.id.remove_attempt;
            TextView removeAttempt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (removeAttempt == null) break missingView;
            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (scrollView == null) break missingView;
            id = R.id.skip;
            TextView skip = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (skip == null) break missingView;
            id = R.id.solution;
            MathView solution = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (solution == null) break missingView;
            id = R.id.solution_layout;
            LinearLayout solutionLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (solutionLayout == null) break missingView;
            id = R.id.submit;
            TextView submit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (submit == null) break missingView;
            id = com.razorpay.R.id.time;
            TextView time = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (time == null) break missingView;
            id = R.id.total_question;
            TextView totalQuestion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (totalQuestion == null) break missingView;
            LinearLayout rootLayout = (LinearLayout) root;
            binding = new FragmentQuizBinding(rootLayout, explanation, listQuestionNavigation, loadingBar,
                    next, option1, option2, option3, option4,
                    option5, optionButton1, optionButton2, optionButton3,
                    optionButton4, optionButton5, optionImage1, optionImage2, optionImage3,
                    optionImage4, optionImage5, previous, questionImage, questionNumber,
                    questionText, quizProgress, quizTitleView, removeAttempt, scrollView,
                    skip, solution, solutionLayout, submit, time,
                    totalQuestion);
            return rootLayout;
        }
        // Reached only through a break. It reports the resource name of the last id assigned,
        // which is the one that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * n is the 1-based option number from the option click handlers. The lock is taken before the
     * delayed post, so repeated taps during the delay do nothing until showQuestion clears it.
     */
    public final void submitAnswer(int n) {
        if (answerLocked) return;
        answerLocked = true;

        highlightAnswer(n);

        // With auto-next on, processing waits 1000 ms so the highlight stays visible; otherwise it
        // runs on the next message loop pass. The result then goes through onSolutionReceived like
        // every other action.
        handler.postDelayed(() -> onSolutionReceived(liveViewModel.processSubmit(currentQuestion, n, currentIndex)), RemoteConfig.isAutoNextEnabled() ? 1000 : 0);
    }

    /**
     * Clears every option, then colours by mode. Example: answer "3" with n = 1 and solutions on
     * gives index 2 green and index 0 red; with solutions off, only index 0 gets the selected
     * background. The answer and n must both be 1 to 5, or the list lookup throws.
     */
    public final void highlightAnswer(int n) {
        for (int i = 0; i < optionViews.size(); i++) {
            resetOptionBackground(i);
        }
        int correct = Integer.parseInt(currentQuestion.getAnswer());
        if (showSolutions) {
            optionButtons.get(correct - 1).setBackgroundResource(R.drawable.green_button_normal);
            if (n != correct) {
                optionButtons.get(n - 1).setBackgroundResource(R.drawable.red_button_normal);
            }
        } else {
            optionButtons.get(n - 1).setBackgroundResource(R.drawable.selected_button);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter built in setupQuestionNavigator receives this reference, so it must be set
        // before the first question is shown.
        fragmentSelf = this;
        // Both view models are scoped to this fragment, and init runs before any observer is
        // attached or any question is requested.
        liveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        liveViewModel.init();

        optionViews.add(binding.option1);
        optionViews.add(binding.option2);
        optionViews.add(binding.option3);
        optionViews.add(binding.option4);
        optionViews.add(binding.option5);

        optionButtons.add(binding.optionButton1);
        optionButtons.add(binding.optionButton2);
        optionButtons.add(binding.optionButton3);
        optionButtons.add(binding.optionButton4);
        optionButtons.add(binding.optionButton5);

        optionImages.add(binding.optionImage1);
        optionImages.add(binding.optionImage2);
        optionImages.add(binding.optionImage3);
        optionImages.add(binding.optionImage4);
        optionImages.add(binding.optionImage5);

        // The option lists and this drawable must exist before the observers below fire, because
        // showQuestion and resetOptionBackground index into them.
        defaultBackground = ContextCompat.getDrawable(getContext(), R.drawable.options_button_selector);

        // Starts in a loading state: spinner on, content hidden, until loadQuestions reverses it.
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        setContentVisibility(false);

        liveViewModel.getCurrentQuestion().observe(getViewLifecycleOwner(), questionsModel -> {
            currentQuestion = questionsModel;
            showQuestion(questionsModel);
        });

        // A finished quiz passes null here, which only disables the loading bar, because
        // onSolutionReceived navigates only for a non-null model.
        liveViewModel.isQuizComplete().observe(getViewLifecycleOwner(), finished -> {
            if (finished) {
                onSolutionReceived(null);
            }
        });
        // The finished quiz's answers go to the server, whose solution opens the overview.
        liveViewModel.isQuizComplete().observe(getViewLifecycleOwner(), new ChatObserver(this, 1));
        // The fetch starts from the view model's startIndex and reports back to this fragment as
        // the listener.
        mainViewModel.getQuizQuestions(liveViewModel.startIndex, quizId, this);

        // The button, its image and its MathView all submit the same 1-based option number, so a
        // tap anywhere on an option counts. The index is copied into a final local for the lambda.
        for (int i = 0; i < optionButtons.size(); i++) {
            final int index = i + 1;
            optionButtons.get(index - 1).setOnClickListener(v -> submitAnswer(index));
        }

        for (int i = 0; i < optionImages.size(); i++) {
            final int index = i + 1;
            optionImages.get(index - 1).setOnClickListener(v -> submitAnswer(index));
        }

        for (int i = 0; i < optionViews.size(); i++) {
            final int index = i + 1;
            optionViews.get(index - 1).setOnClickListener(v -> submitAnswer(index));
        }
        binding.skip.setOnClickListener(v -> {
            onSolutionReceived(liveViewModel.processSkip(currentQuestion, currentIndex));
        });
        binding.next.setOnClickListener(v -> {
            onSolutionReceived(liveViewModel.processNext(currentQuestion, currentIndex));
        });
        binding.previous.setOnClickListener(v -> {
            onSolutionReceived(liveViewModel.processPrevious(currentIndex));
        });
        binding.removeAttempt.setOnClickListener(v -> {
            onSolutionReceived(liveViewModel.processClear(currentIndex, currentQuestion));
        });
        binding.submit.setOnClickListener(v -> {
            // The submit button sends ZERO_VALUE as the option, meaning no option chosen. This is
            // the "0" value that showQuestion and setupQuestionNavigator skip when counting or
            // highlighting.
            onSolutionReceived(liveViewModel.processSubmit(currentQuestion, ZERO_VALUE, currentIndex));
        });
        binding.explanation.setOnClickListener(v -> {
            onSolutionReceived(liveViewModel.processExplanation(currentQuestion));
        });

        Timber.e("timerLength : %s", timeLeft);

        // The timer ticks once a second from the remaining time and is started only when time is
        // left.
        if (timeLeft > 0) {
            binding.time.setVisibility(View.VISIBLE);
            countDownTimer = new CountDownTimer(timeLeft, 1000) {
                @Override
                public final void onTick(long millisUntilFinished) {
                    // Storing the tick keeps timeLeft current. Example: 3725000 ms gives 1 h, 62 %
                    // 60 = 2 min and 3725 % 60 = 5 s, shown as "01:02:05"; 125000 ms has no hours
                    // and shows "02:05".
                    timeLeft = millisUntilFinished;
                    long hours = millisUntilFinished / 3600000;
                    long minutes = (millisUntilFinished / 60000) % 60;
                    long seconds = (millisUntilFinished / 1000) % 60;

                    if (hours > 0) {
                        binding.time.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
                    } else {
                        binding.time.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
                    }
                }

                @Override
                public final void onFinish() {
                    // Time is over, so timeLeft is zeroed and the timer cancelled.
                    timeLeft = 0;
                    if (countDownTimer != null) countDownTimer.cancel();
                    // The dialog is built only while the fragment has an activity. It cannot be
                    // cancelled, so its button is the only way on, and that button asks the view
                    // model for the explanation result and passes it to onSolutionReceived.
                    if (getActivity() != null) {
                        Dialog dialog = new Dialog(getActivity());
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.end_test_dialog);
                        final TextView textView = (TextView) dialog.findViewById(R.id.endTestText);
                        textView.setText(getResources().getString(R.string.test_end_text));
                        final Button testViewResultBtn = (Button) dialog.findViewById(R.id.test_view_result_btn);
                        testViewResultBtn.setText(getResources().getString(R.string.view_result));
                        testViewResultBtn.setOnClickListener(v -> {
                            dialog.dismiss();
                            onSolutionReceived(liveViewModel.processExplanation(currentQuestion));
                        });
                        dialog.show();
                    }
                }
            }.start();
        } else {
            binding.time.setVisibility(View.GONE);
        }

        binding.skip.setPaintFlags(binding.skip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.removeAttempt.setPaintFlags(binding.removeAttempt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // With auto-next, a tapped option moves on by itself, so the submit and next controls are
        // hidden. setupQuestionNavigator also keeps next invisible in that mode.
        if (RemoteConfig.isAutoNextEnabled()) {
            binding.submit.setVisibility(View.GONE);
            binding.next.setVisibility(View.GONE);
        } else {
            binding.submit.setVisibility(View.VISIBLE);
            binding.next.setVisibility(View.VISIBLE);
        }
        // Previous and the navigator strip appear only when quiz navigation is enabled;
        // setupQuestionNavigator then adjusts previous per question.
        if (RemoteConfig.isQuizNavigationEnabled()) {
            binding.previous.setVisibility(View.VISIBLE);
            binding.listQuestionNavigation.setVisibility(View.VISIBLE);
        } else {
            binding.previous.setVisibility(View.GONE);
            binding.listQuestionNavigation.setVisibility(View.GONE);
        }
    }

    public final void resetOptionBackground(int index) {
        // Only reset options whose background was changed from the default selector
        if (optionButtons.get(index).getBackground() != defaultBackground) {
            optionButtons.get(index).setBackgroundResource(R.drawable.options_button_selector);
        }
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the view is torn down, so no later tick or finish callback
        // writes to the binding of a destroyed view.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroyView();
    }

    public final void showQuestion(QuizQuestionsModel data) {
        // Drawing a new question clears the lock so its options accept a tap again.
        answerLocked = false;
        binding.questionText.setText(data.getQuestion());
        binding.solution.setText(data.getSolutionText());
        // Progress counts saved answers whose option is not "0". For example, options "2", "0" and
        // "4" give progress 2 out of the maximum set in loadQuestions.
        int attemptCount = 0;
        for (QuizQuestionResponseModel model : liveViewModel.getAnswers()) {
            if (!"0".equals(model.getOption())) {
                attemptCount++;
            }
        }
        binding.quizProgress.setProgress(attemptCount);
        // For each of the five slots, the matching getters fill the scratch option text and image
        // URL. Then the slot is reset and redrawn.
        for (int i = 0; i < optionViews.size(); i++) {
            switch (i) {
                case 0 ->
                {
                    optionText = data.getOption1();
                    optionImageUrl = data.getOptionImage1();
                }
                case 1 ->
                {
                    optionText = data.getOption2();
                    optionImageUrl = data.getOptionImage2();
                }
                case 2 ->
                {
                    optionText = data.getOption3();
                    optionImageUrl = data.getOptionImage3();
                }
                case 3 ->
                {
                    optionText = data.getOption4();
                    optionImageUrl = data.getOptionImage4();
                }
                case 4 ->
                {
                    optionText = data.getOption5();
                    optionImageUrl = data.getOptionImage5();
                }
            }
            optionViews.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            optionViews.get(i).setClickable(true);
            resetOptionBackground(i);
            optionViews.get(i).setText(optionText);
            com.bumptech.glide.Glide.with(getActivity()).load(optionImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(optionImages.get(i));

            // The image shows only for a non-empty URL. The whole option button hides when its
            // text is empty, so a question with four options hides the fifth slot.
            if (!AppUtils.isNullOrEmpty(optionImageUrl)) {
                optionImages.get(i).setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(getActivity()).load(optionImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(optionImages.get(i));
            } else {
                optionImages.get(i).setVisibility(View.GONE);
            }

            if (!AppUtils.isNullOrEmpty(optionText)) {
                optionButtons.get(i).setVisibility(View.VISIBLE);
            } else {
                optionButtons.get(i).setVisibility(View.GONE);
            }
        }
        // The navigator uses the full list loaded in loadQuestions, so questions must already be
        // set when a question is shown.
        setupQuestionNavigator(questions);

        if (!AppUtils.isNullOrEmpty(data.getQuestionImage())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(getActivity()).load(data.getQuestionImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.questionImage);
        } else {
            binding.questionImage.setVisibility(View.GONE);
        }
    }

    /**
     * Every action result comes here. A null model only disables the loading bar and the fragment
     * stays. A non-null model leaves this screen for the overview.
     */
    public final void onSolutionReceived(QuizSolutionModel model) {
        binding.loadingBar.setEnabled(false);
        if (model != null) {
            try {
                ((FragmentActivity) getContext()).getSupportFragmentManager().popBackStack();
            } catch (NullPointerException e) {
                // When the context is not available, the back stack is popped through the parent
                // fragment manager instead.
                getParentFragmentManager().popBackStack();
            }
            // The solution is applied to the view model before the overview is created, so the
            // overview receives attemptResponses as it stands after that call.
            liveViewModel.processSolutionResponse(model);
            // The current question list is saved as JSON under "CURRENT_QUIZ_DATA" in the
            // inherited preferences before the fragment is replaced.
            preferences.edit().putString("CURRENT_QUIZ_DATA", new com.google.gson.Gson().toJson(questions)).apply();
            FragmentHelper.ReplaceFragment(getContext(), pageIndex, new OverViewFragment(quizTitle, questions.size(), resultsEnabled, pageIndex, liveViewModel.attemptResponses), "QuizOverviewFragment");
        }
    }

    /**
     * Rebuilds the per-question controls from the current question and the saved answers. It needs
     * currentQuestion and a non-null list.
     */
    public final void setupQuestionNavigator(List<QuizQuestionsModel> questions) {

        // The index defaults to 0 when no id matches. The loop has no break, so a duplicated id
        // resolves to its last position.
        currentIndex = ZERO_VALUE;
        for (int i = 0; i < questions.size(); i++) {
            if (currentQuestion.getId().equals(questions.get(i).getId())) {
                currentIndex = i;
            }
        }
        // Only "Question N / " is written here; the total is shown by the separate totalQuestion
        // view.
        binding.questionNumber.setText(getActivity().getResources().getString(R.string.question) + " " + (currentIndex + 1) + " / ");

        binding.removeAttempt.setVisibility(View.GONE);
        binding.explanation.setVisibility(View.GONE);
        // Skip shows when the remote config is absent or its skip flag is "1"; an existing answer
        // hides it again below.
        binding.skip.setVisibility((!RemoteConfig.isConfigAvailable() || "1".equals(RemoteConfig.getConfig().getQuiz().getSHOW_QUIZ_SKIP_BUTTON())) ? View.VISIBLE : View.GONE);

        QuizQuestionResponseModel questionResponseModel = null;

        // At most one saved answer is used, the first whose qid matches. It reveals clear-attempt
        // (when allowed), re-highlights a real choice, shows the explanation button when the
        // title's flag is "1", and hides skip.
        for (QuizQuestionResponseModel model : liveViewModel.getAnswers()) {
            if (!model.getQid().equals(currentQuestion.getId())) continue;
            if (!RemoteConfig.isConfigAvailable() || "1".equals(RemoteConfig.getConfig().getQuiz().getSHOW_CLEAR_ATTEMPT()))
                binding.removeAttempt.setVisibility(View.VISIBLE);
            questionResponseModel = model;
            // A saved option of "0" is the plain submit with no option chosen, so nothing is
            // highlighted for it.
            if (!"0".equals(model.getOption()))
                highlightAnswer(Integer.parseInt(model.getOption()));
            if ("1".equals(quizTitle.getShowExplanation()))
                binding.explanation.setVisibility(View.VISIBLE);
            binding.skip.setVisibility(View.GONE);
            break;
        }

        // On the last question or with auto-next, next becomes INVISIBLE, which keeps its space.
        // Otherwise it is removed only when the question is unanswered and the config makes a
        // selection mandatory.
        if (currentIndex == questions.size() - 1 || RemoteConfig.isAutoNextEnabled()) {
            binding.next.setVisibility(View.INVISIBLE);
        } else {
            if ((questionResponseModel == null && RemoteConfig.isConfigAvailable() && "1".equals(RemoteConfig.getConfig().getQuiz().getMANDATORY_QUIZ_SELECTION()))) {
                binding.next.setVisibility(View.GONE);
            } else {
                binding.next.setVisibility(View.VISIBLE);
            }
        }

        // Previous is adjusted only when navigation is enabled. At index 0 it stays in the layout
        // but is invisible.
        if (RemoteConfig.isQuizNavigationEnabled()) {
            if (currentIndex == 0) {
                binding.previous.setVisibility(View.INVISIBLE);
            } else {
                binding.previous.setVisibility(View.VISIBLE);
            }
        }
        // A new adapter is created on every redraw, with the current answers and question, so the
        // strip reflects the latest state.
        optionAdapter = new QuizNavAdapter(getActivity(), fragmentSelf, questions, liveViewModel.getAnswers(), currentQuestion);
        binding.listQuestionNavigation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.listQuestionNavigation.setAdapter(optionAdapter);
        // For indexes above 3 the strip scrolls toward three items earlier, so index 7 scrolls to
        // position 4. Indexes 0 to 3 do not scroll.
        if (currentIndex > 3)
            binding.listQuestionNavigation.smoothScrollToPosition(currentIndex - 3);
        optionAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the loading state with content and sets the progress range from 0 up to the number
     * of questions.
     */
    public final void loadQuestions(List<? extends QuizQuestionsModel> list) {
        binding.loadingBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        // The list is kept as the fragment's question list, which the navigator and the overview
        // later read.
        questions = (List<QuizQuestionsModel>) list;
        // The view model's position field is set to -1 before loadNextQuestion, so that call
        // starts from this reset position.
        liveViewModel.currentQuestion = -1;
        binding.totalQuestion.setText("" + list.size());
        binding.quizProgress.setProgress(ZERO_VALUE);
        binding.quizProgress.setMax(list.size());
        binding.quizTitle.setText(examName);
        liveViewModel.loadNextQuestion((List<QuizQuestionsModel>) list);
        setContentVisibility(true);
    }

    /**
     * Only the quiz header, question views and option MathViews change here. The option buttons
     * and images keep the visibility showQuestion gives them.
     */
    public final void setContentVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.quizProgress.setVisibility(visibility);
        binding.quizTitle.setVisibility(visibility);
        binding.questionImage.setVisibility(visibility);
        for (MathView optionView : optionViews) {
            optionView.setVisibility(visibility);
        }
        binding.questionText.setVisibility(visibility);
        binding.questionNumber.setVisibility(visibility);
        binding.totalQuestion.setVisibility(visibility);
    }
}
