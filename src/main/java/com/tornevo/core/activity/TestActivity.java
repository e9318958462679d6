package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.fragments.TestTermsFragment;
import app.listeners.CheckoutActivity;
import app.listeners.ClickDispatcher;
import app.listeners.RemoveTestFragmentTask;
import app.listeners.ViewClickListener;

/**
 * A test being taken. Its terms come first (TestTermsFragment, given the intent's extras, in
 * R.id.test_fragment_container); accepting them (onTermsAccepted) removes that page and starts
 * the clock, which ClickDispatcher 26 pauses and resumes. ViewClickListener 26 marks the current
 * question for review (the star); the question list (TestNavAdapter2) moves to a question.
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

    public List<TestSectionModel> testSections = new ArrayList<>();
    public List<TestQuestionModel> testQuestions = new ArrayList<>();
    public TestQuestionModel currentQuestion;
    /** The position of the current question. */
    public int currentIndex;
    /** The state of each answered or marked question, by position. */
    public Map<Integer, Integer> questionStates = new HashMap<>();
    /** The tab of the question list: 0 all questions, 1 by section. */
    public int selectedTab;

    public CountDownTimer countDownTimer;
    public boolean isTimerRunning;
    /** The time left, in milliseconds; at first the selected test's time in minutes. */
    public long timeLeft;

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
        TestTitleModel test = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestTitle();
        if (test != null && test.getTime() != null && test.getTime().matches("\\d+")) {
            timeLeft = Long.parseLong(test.getTime()) * 60000L;
        }
        playPauseButton.setOnClickListener(new ClickDispatcher(this, 26));
        starIcon.setOnClickListener(new ViewClickListener(this, 26));
        if (savedInstanceState == null) {
            Fragment fragment = new TestTermsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.test_fragment_container, fragment).commit();
        }
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /** The terms were accepted: the test starts. */
    public void onTermsAccepted() {
        new RemoveTestFragmentTask(this).run();
        startTimer();
    }

    /** Runs the clock from the time left. */
    public void startTimer() {
        countDownTimer = new CountDownTimer(timeLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeft = millisUntilFinished;
                timerText.setText(String.format("%02d:%02d", millisUntilFinished / 60000, millisUntilFinished / 1000 % 60));
            }

            @Override
            public void onFinish() {
                isTimerRunning = false;
            }
        }.start();
        isTimerRunning = true;
    }

    /** Keeps the state of the current question: 1 answered, 2 answered and marked, 3 marked. */
    public void updateQuestionState(int state) {
        questionStates.put(currentIndex, state);
    }

    /** Moves to the question at the given position of the list. */
    public void onNavigationItemSelected(int index) {
        if (index >= 0 && index < testQuestions.size()) {
            currentIndex = index;
            currentQuestion = testQuestions.get(index);
        }
    }

    /** Loads the test again. */
    public void retryLoading() {
        recreate();
    }

    /** The screen that a tab of the question list (TestTabClickListener) works on. */
    public static final class TabClickHandler {
        public final TestActivity testActivity;

        public TabClickHandler(TestActivity testActivity) {
            this.testActivity = testActivity;
        }
    }
}
