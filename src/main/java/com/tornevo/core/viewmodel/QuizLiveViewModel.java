package com.tornevo.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A quiz being attempted: the questions, which one is shown, the option picked for each question
 * ("0" when submitted without one), and at the end the questions grouped by how they were
 * answered. The process methods move through the quiz and return no solution: the end of the
 * quiz is told through isQuizComplete, whose observer sends the answers, and the server's solution
 * opens the result.
 */
public class QuizLiveViewModel extends ViewModel {
    /** Index of the question shown; -1 before the first. */
    public int currentQuestion = -1;

    /** Offset of the first question to fetch. */
    public int startIndex = 0;

    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new HashMap<>();

    private final MutableLiveData<QuizQuestionsModel> question = new MutableLiveData<>();
    private final MutableLiveData<Boolean> complete = new MutableLiveData<>();
    private final List<QuizQuestionResponseModel> answers = new ArrayList<>();
    private List<QuizQuestionsModel> questions = new ArrayList<>();

    /**
     * Resets position and answers for a new attempt; the question list stays until the next load.
     * complete goes back to false so the end of the last quiz is not seen again. LiveData.setValue
     * here and below must run on the main thread.
     */
    public void init() {
        currentQuestion = -1;
        startIndex = 0;
        answers.clear();
        attemptResponses = new HashMap<>();
        complete.setValue(false);
    }

    public LiveData<QuizQuestionsModel> getCurrentQuestion() {
        return question;
    }

    public LiveData<Boolean> isQuizComplete() {
        return complete;
    }

    public List<QuizQuestionResponseModel> getAnswers() {
        return answers;
    }

    /** Shows the next question, or ends the quiz after the last. */
    public void loadNextQuestion(List<QuizQuestionsModel> list) {
        // The given list replaces the kept one; moving between questions and grouping the result
        // both use it.
        questions = list;
        if (currentQuestion + 1 < questions.size()) {
            currentQuestion++;
            question.setValue(questions.get(currentQuestion));
        } else {
            complete.setValue(true);
        }
    }

    public void setCurrentQuestion(QuizQuestionsModel model, int index) {
        currentQuestion = index;
        question.setValue(model);
    }

    /** Records the picked option and moves on; after the last question the quiz is over. */
    public QuizSolutionModel processSubmit(QuizQuestionsModel model, int option, int index) {
        // Any earlier answer to this question is dropped first, so each question keeps at most
        // one. Option 0 is stored as "0", which the result counts as unattempted.
        removeAttempt(model);
        answers.add(new QuizQuestionResponseModel(model.getId(), String.valueOf(option)));
        return next(index);
    }

    /** Leaves the question unanswered and moves on. */
    public QuizSolutionModel processSkip(QuizQuestionsModel model, int index) {
        return next(index);
    }

    public QuizSolutionModel processNext(QuizQuestionsModel model, int index) {
        return next(index);
    }

    /**
     * On the first question nothing changes.
     */
    public QuizSolutionModel processPrevious(int index) {
        if (index > 0) {
            setCurrentQuestion(questions.get(index - 1), index - 1);
        }
        return null;
    }

    /** Drops the answer of the question and shows it again. */
    public QuizSolutionModel processClear(int index, QuizQuestionsModel model) {
        removeAttempt(model);
        setCurrentQuestion(model, index);
        return null;
    }

    /** Ends the quiz to show the answers with their explanations. */
    public QuizSolutionModel processExplanation(QuizQuestionsModel model) {
        return finish();
    }

    public void removeAttempt(QuizQuestionsModel model) {
        // Walks backwards so removals skip no entry. getQid must not be null.
        for (int i = answers.size() - 1; i >= 0; i--) {
            if (answers.get(i).getQid().equals(model.getId())) {
                answers.remove(i);
            }
        }
    }

    /** Groups the questions by how they were answered, for the result screen. */
    public void processSolutionResponse(QuizSolutionModel model) {
        List<QuizQuestionsModel> correct = new ArrayList<>();
        List<QuizQuestionsModel> wrong = new ArrayList<>();
        List<QuizQuestionsModel> unattempted = new ArrayList<>();
        for (QuizQuestionsModel q : questions) {
            String option = null;
            // If a question had several answers the last would win, but removeAttempt keeps one
            // per question.
            for (QuizQuestionResponseModel answer : answers) {
                if (answer.getQid().equals(q.getId())) {
                    option = answer.getOption();
                }
            }
            if (option != null) {
                q.setSelectedOption(option);
            }
            // No answer, or "0", is unattempted; otherwise the option is compared as text with
            // getAnswer.
            if (option == null || "0".equals(option)) {
                unattempted.add(q);
            } else if (option.equals(q.getAnswer())) {
                correct.add(q);
            } else {
                wrong.add(q);
            }
        }
        // Every question in quiz order, with the picked options set above.
        List<QuizQuestionsModel> combined = new ArrayList<>(questions);
        attemptResponses = new HashMap<>();
        attemptResponses.put(AttemptType.correct, correct);
        attemptResponses.put(AttemptType.wrong, wrong);
        attemptResponses.put(AttemptType.unattempted, unattempted);
        attemptResponses.put(AttemptType.combined, combined);
    }

    /** The answers as the server takes them. */
    public String getResponseJson() {
        return new Gson().toJson(answers);
    }

    /** The user confirmed the submit: the quiz is over. */
    public void submitQuiz() {
        complete.setValue(true);
    }

    public void submitResponse(int flag, List<QuizQuestionsModel> list) {
        // The given list replaces the kept one, so the result groups these questions.
        questions = list;
        complete.setValue(true);
    }

    /**
     * Past the last question the quiz ends instead of moving: with 10 questions, index 9 ends it.
     */
    private QuizSolutionModel next(int index) {
        if (index + 1 < questions.size()) {
            setCurrentQuestion(questions.get(index + 1), index + 1);
            return null;
        }
        return finish();
    }

    private QuizSolutionModel finish() {
        complete.setValue(true);
        return null;
    }
}
