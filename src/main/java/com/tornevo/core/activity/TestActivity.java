package com.tornevo.core.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.adapter.TestNavAdapter2;
import app.fragments.TestResultFragment;
import app.fragments.TestTermsFragment;
import app.listeners.ActionClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.listeners.RemoveTestFragmentTask;
import app.listeners.TestTabClickListener;
import app.listeners.ViewClickListener;
import app.util.AppUtils;
import app.util.UserSession;

/**
 * A test being taken: the test picked in TestViewModel. Its questions load (by section) while its
 * terms show first (TestTermsFragment, given the intent's extras, in R.id.test_fragment_container);
 * accepting them (onTermsAccepted) removes that page and starts the clock, which ClickDispatcher
 * 26 pauses and resumes. A tap on the hint over the questions hides it (ActionClickListener 6). A
 * tap on an option picks it; ViewClickListener 26 marks the current question for review (the
 * star); previous and next, and the question list (TestNavAdapter2, or by section through
 * TestTabClickListener), move between questions; the time spent on each question is counted by
 * the clock. The attempt is kept on the device (TestSeriesViewModel) as it is answered and once
 * submitted: test mode 2 resumes it, test mode 3 shows its result. Submitting, or the clock
 * reaching 00:00, sends the attempt; with its solutions the result (TestResultFragment) replaces
 * the test.
 */
public class TestActivity extends CheckoutActivity {
    /** Read by ActionClickListener before it uses this screen. */
    public static final int CLASS_INIT = 0;

    public Context context;
    public View contentLayout;
    public View overlayLayout;
    public ImageView starIcon;
    public ImageView playPauseButton;
    public TextView timerText;
    public TextView sectionTitle;
    public TextView questionText;
    public LinearLayout optionList;
    public RecyclerView questionNav;
    public TestNavAdapter2 navAdapter;
    /** The rows of the question list: each question with its state. */
    public ArrayList<TestNavModel> navItems = new ArrayList<>();

    public TestViewModel testViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public TestTitleModel test;
    public List<TestSectionModel> testSections = new ArrayList<>();
    public List<TestQuestionModel> testQuestions = new ArrayList<>();
    public TestQuestionModel currentQuestion;
    /** The position of the current question. */
    public int currentIndex;
    /** The tab of the question list: 0 all questions, 1 by section. */
    public int selectedTab;

    public CountDownTimer countDownTimer;
    public boolean isTimerRunning;
    /** The time left, in milliseconds; at first the selected test's time in minutes. */
    public long timeLeft;
    /** The time left when the current question was shown. */
    public long questionShownAt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        context = this;
        contentLayout = findViewById(R.id.content_layout);
        overlayLayout = findViewById(R.id.overlay_layout);
        starIcon = findViewById(R.id.star_icon);
        playPauseButton = findViewById(R.id.play_pause_button);
        timerText = findViewById(R.id.timer_text);
        sectionTitle = findViewById(R.id.section_title);
        questionText = findViewById(R.id.question_text);
        optionList = findViewById(R.id.option_list);
        questionNav = findViewById(R.id.question_nav);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        test = testViewModel.getSelectedTestTitle();
        // A time may be written in parts ("30+15", "30,15"), summed as TestTitleAdapter shows it.
        if (test != null && test.getTime() != null) {
            // For example, "30+15" gives 30 and 15, so 45 minutes, or 2,700,000 ms. A part that is
            // not only digits, such as "30 min", adds nothing. With no test or no time, timeLeft
            // stays 0.
            for (String part : test.getTime().split("[+,]")) {
                if (part.trim().matches("\\d+")) {
                    timeLeft += Long.parseLong(part.trim()) * 60000L;
                }
            }
        }
        playPauseButton.setOnClickListener(new ClickDispatcher(this, 26));
        starIcon.setOnClickListener(new ViewClickListener(this, 26));
        overlayLayout.setOnClickListener(new ActionClickListener(this, 6));
        // Previous on the first question and next on the last do nothing, because
        // onNavigationItemSelected ignores positions outside the list.
        findViewById(R.id.previous_button).setOnClickListener(v -> onNavigationItemSelected(currentIndex - 1));
        findViewById(R.id.next_button).setOnClickListener(v -> onNavigationItemSelected(currentIndex + 1));
        findViewById(R.id.submit_button).setOnClickListener(v -> submitTest());

        navAdapter = new TestNavAdapter2(navItems, this);
        questionNav.setLayoutManager(new LinearLayoutManager(this));
        questionNav.setAdapter(navAdapter);
        TextView allTab = findViewById(R.id.tab_questions);
        TextView sectionTab = findViewById(R.id.tab_sections);
        // TestTabClickListener handles the section tab. The all tab is handled inline below and
        // always puts navAdapter back.
        sectionTab.setOnClickListener(new TestTabClickListener(new TabClickHandler(this), allTab, sectionTab, navItems, questionNav));
        allTab.setOnClickListener(v -> {
            selectedTab = 0;
            allTab.setTextSize(16.0F);
            allTab.setTextColor(Color.parseColor("#000000"));
            sectionTab.setTextSize(14.0F);
            sectionTab.setTextColor(Color.parseColor("#818080"));
            questionNav.setAdapter(navAdapter);
        });

        // The view models survive recreation, and LiveData hands its last value to a new observer.
        // So loaded questions or solutions reach these methods again after a rotation.
        testViewModel.questionSections.observe(this, this::showQuestions);
        testViewModel.solutions.observe(this, this::showResult);
        // After recreation the clock restarts from the saved time only if it was running; the
        // terms page and the questions are not set up again here.
        if (savedInstanceState != null) {
            timeLeft = savedInstanceState.getLong("timeLeft", timeLeft);
            if (savedInstanceState.getBoolean("isTimerRunning")) {
                startTimer();
            }
        }
        if (savedInstanceState == null) {
            TestPaperModel kept = testSeriesViewModel.getTestAttempt(test);
            // In test mode 3 the method returns early: no terms page, no clock, no questions.
            // testSections is set so showResult keeps the attempt with its answers.
            if (testSeriesViewModel.getTestMode() == 3 && kept != null) {
                // The submitted attempt's result, with the solutions.
                testSections = kept.getTestSectionModelArrayList();
                testViewModel.fetchSolutions(test);
                return;
            }
            Fragment fragment = new TestTermsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.test_fragment_container, fragment).commit();
            // A kept attempt resumes (test mode 2) with its answers; a test without a question
            // URL is not published (DialogActionClickListener 15): it has no questions to load.
            if (testSeriesViewModel.getTestMode() == 2 && kept != null) {
                showQuestions(kept.getTestSectionModelArrayList());
            } else if (!AppUtils.isNullOrEmpty(test.getTestQuestionUrl())) {
                testViewModel.fetchQuestions(test);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps a clock that outlives the screen from ticking into the gone views or
        // submitting through onFinish.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // timeLeft is updated only on ticks, so the saved time can be up to one second more than
        // the real time left.
        outState.putLong("timeLeft", timeLeft);
        outState.putBoolean("isTimerRunning", isTimerRunning);
    }

    /** The terms were accepted: the test starts. */
    public void onTermsAccepted() {
        // The terms page is removed before the clock starts.
        new RemoveTestFragmentTask(this).run();
        startTimer();
    }

    /** Runs the clock from the time left; at 00:00 the attempt is sent. */
    public void startTimer() {
        // Ticks come every 1000 ms on the thread that started the timer, which is the main thread
        // for the calls shown.
        countDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeft = millisUntilFinished;
                // Minutes are not wrapped into hours. For example, 125,000 ms shows "02:05", and
                // 75 minutes shows "75:00".
                timerText.setText(String.format("%02d:%02d", millisUntilFinished / 60000, millisUntilFinished / 1000 % 60));
            }

            @Override
            public void onFinish() {
                isTimerRunning = false;
                // The time is set to 0 before submitTest, so the current question gets the rest of
                // the clock's time.
                timeLeft = 0;
                timerText.setText(String.format("%02d:%02d", 0, 0));
                submitTest();
            }
        }.start();
        isTimerRunning = true;
    }

    /** The loaded questions, in their sections: the first one shows. */
    public void showQuestions(List<TestSectionModel> sections) {
        // The sections are kept whole for keepAttempt and showResult. The questions are flattened
        // in section order, so positions run on across sections.
        testSections = sections;
        testQuestions = new ArrayList<>();
        for (TestSectionModel section : sections) {
            testQuestions.addAll(section.getTestQuestionModelArrayList());
        }
        if (testQuestions.isEmpty()) {
            questionText.setText(R.string.no_data_available);
        } else {
            onNavigationItemSelected(0);
        }
    }

    /**
     * Keeps the state of the current question: 1 seen and not answered, 2 answered, 3 marked for
     * review (answered or not).
     */
    public void updateQuestionState(int state) {
        // currentQuestion has to be set, so this is valid only after a question has been shown.
        currentQuestion.setState(state);
        refreshQuestionList();
        keepAttempt(false);
    }

    /** Keeps the attempt on the device by the test's id; a submitted one is complete. */
    public void keepAttempt(boolean completed) {
        // The whole section list, with every answer and state, is stored again on each change.
        testSeriesViewModel.setTestAttempt(new TestPaperModel(test.getId(), test.getMarks(), testSections, completed));
    }

    /** Adds the clock's time since the current question was shown to the time spent on it. */
    public void countQuestionTime() {
        if (currentQuestion != null) {
            // The clock counts down, so the start minus the time now is the time spent. For
            // example, shown at 600,000 ms with 570,000 ms left adds 30 s. Part seconds are
            // dropped.
            currentQuestion.setTimeConsumed(currentQuestion.getTimeConsumed() + (int) ((questionShownAt - timeLeft) / 1000));
        }
        // This start applies to the next question even when no question was current.
        questionShownAt = timeLeft;
    }

    /** Moves to the question at the given position of the list, and shows it with its options. */
    public void onNavigationItemSelected(int index) {
        // An out-of-range position is ignored, and no time is counted for it.
        if (index < 0 || index >= testQuestions.size()) {
            return;
        }
        // The question being left gets its time before the move. This also happens when the same
        // question is shown again after an option is picked.
        countQuestionTime();
        currentIndex = index;
        currentQuestion = testQuestions.get(index);
        // Only an unseen question (state 0) becomes seen; a later state is never lowered.
        if (currentQuestion.getState() == 0) {
            currentQuestion.setState(1);
        }
        // If more than one section holds the question, the last one's title shows.
        for (TestSectionModel section : testSections) {
            if (section.getTestQuestionModelArrayList().contains(currentQuestion)) {
                sectionTitle.setText(section.getSectionTitle());
            }
        }
        // Numbering starts at 1: position 0 shows as "1. …".
        questionText.setText(String.format("%d. %s", index + 1, currentQuestion.getQuestion()));
        starIcon.setImageResource(currentQuestion.getState() == 3 ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
        // The option rows are rebuilt each time, and each click handler keeps its own option.
        optionList.removeAllViews();
        for (TestOptionModel option : currentQuestion.getTestOptionModelArrayList()) {
            TextView row = new TextView(this);
            row.setPadding(24, 20, 24, 20);
            row.setText(option.getOption());
            if (option.isSelected()) {
                row.setBackgroundResource(R.drawable.option_selected_drawable);
            }
            row.setOnClickListener(v -> pickOption(option));
            optionList.addView(row);
        }
        refreshQuestionList();
    }

    /** Picks one option of the current question; a question marked for review stays marked. */
    public void pickOption(TestOptionModel picked) {
        for (TestOptionModel option : currentQuestion.getTestOptionModelArrayList()) {
            // The options are compared by identity, so exactly the picked option is selected and
            // one option per question is kept.
            option.setSelected(option == picked);
        }
        // A question marked for review (3) stays marked when answered.
        if (currentQuestion.getState() != 3) {
            currentQuestion.setState(2);
        }
        // The question is shown again so the highlight moves; this also adds the time spent so far
        // to it.
        onNavigationItemSelected(currentIndex);
        keepAttempt(false);
    }

    /** The question list shows each question's state again. */
    public void refreshQuestionList() {
        // The list is rebuilt from all questions every time, in the same order as testQuestions.
        navItems.clear();
        for (TestQuestionModel question : testQuestions) {
            navItems.add(new TestNavModel(question.getQuestion(), question.getState()));
        }
        navAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the attempt: for each question the numbers of the options picked (as its answer is
     * written), and the questions marked for review.
     */
    public void submitTest() {
        // The current question gets its time before the attempt is sent.
        countQuestionTime();
        Map<String, String> answers = new LinkedHashMap<>();
        List<String> marked = new ArrayList<>();
        for (TestQuestionModel question : testQuestions) {
            // Options are numbered by their 1-based position. For example, the first and third
            // picked give "1,3"; none picked gives "".
            List<String> picked = new ArrayList<>();
            for (int j = 0; j < question.getTestOptionModelArrayList().size(); j++) {
                if (question.getTestOptionModelArrayList().get(j).isSelected()) {
                    picked.add(String.valueOf(j + 1));
                }
            }
            // The answers are keyed by question id in list order. A repeated id keeps its first
            // position but takes the later answer.
            answers.put(question.getQuestionId(), String.join(",", picked));
            if (question.getState() == 3) {
                marked.add(question.getQuestionId());
            }
        }
        testViewModel.endTestAttempt(test, new UpdateTestAttemptRequestModel(UserSession.getInstance().getUserId(),
                test.getId(), test.getTestSeriesId(), answers, marked), this);
    }

    /**
     * The attempt was sent (or a kept one is seen again): the clock stops, the attempt is kept as
     * complete and the result, with the solutions, replaces the test.
     */
    public void showResult(List<TestQuestionSolutionModel> solutions) {
        // Stopping the clock here keeps onFinish from sending the attempt again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isTimerRunning = false;
        // The attempt is kept as complete, which is what test mode 3 shows later.
        TestPaperModel paper = new TestPaperModel(test.getId(), test.getMarks(), testSections, true);
        testSeriesViewModel.setTestAttempt(paper);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.test_fragment_container, new TestResultFragment(paper, solutions, new ArrayList<>())).commit();
    }

    /** Loads the test again. */
    public void retryLoading() {
        // This is the same load that onCreate starts for a test with a question URL.
        testViewModel.fetchQuestions(test);
    }

    /** The screen that a tab of the question list (TestTabClickListener) works on. */
    public static final class TabClickHandler {
        public final TestActivity testActivity;

        public TabClickHandler(TestActivity testActivity) {
            this.testActivity = testActivity;
        }
    }
}
