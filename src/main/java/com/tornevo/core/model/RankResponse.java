package com.tornevo.core.model;

/** Server answer to a rank request: the rank among the total attempts. */
public class RankResponse {

    private int status;
    private String message;
    /**
     * Both rank and total default to 0. Guard total before any rank/total ratio to avoid dividing
     * by zero.
     */
    private int rank;
    private int total;

    public RankResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getRank() {
        return rank;
    }

    public int getTotal() {
        return total;
    }
}
