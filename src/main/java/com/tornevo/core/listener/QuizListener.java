package com.tornevo.core.listener;

import com.tornevo.core.model.QuizTitleModel;

/** The host of a quiz list: records a lead for a quiz and remembers the chosen one. */
public interface QuizListener {
    /**
     * Records a lead for the given quiz.
     */
    void insertLead(QuizTitleModel model);

    /**
     * Keeps the quiz the user picked as the current one.
     */
    void setCurrentQuizModel(QuizTitleModel model);
}
