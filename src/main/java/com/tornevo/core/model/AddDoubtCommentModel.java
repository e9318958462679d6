/*
 * Carries a new comment on a doubt. The six-argument constructor sets every field in one step,
 * while the empty constructor leaves all six fields null, image and audio included.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A comment to post on a doubt.
 */
public class AddDoubtCommentModel implements Serializable {

    private String doubtId;
    private String comment;
    private String userId;
    private String userName;
    private String image;
    private String audio;

    public AddDoubtCommentModel() {
    }

    public AddDoubtCommentModel(
            String doubtId,
            String comment,
            String userId,
            String userName,
            String image,
            String audio) {
        // The fields are stored as given, with no check for null or empty text.
        this.doubtId = doubtId;
        this.comment = comment;
        this.userId = userId;
        this.userName = userName;
        this.image = image;
        this.audio = audio;
    }
}
