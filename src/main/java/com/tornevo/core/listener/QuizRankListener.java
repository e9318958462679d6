package com.tornevo.core.listener;

/** Shows the user's quiz rank once it is known, and a loading state until then. */
public interface QuizRankListener {
    /**
     * The user's rank out of total, for example 3 of 120.
     */
    void setRank(int rank, int total);

    /**
     * True shows the loading state, false hides it.
     */
    void loading(boolean wait);
}
