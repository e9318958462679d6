/*
 * Carries a new doubt to post, tied to an exam, a course and a teacher. The nine-argument
 * constructor sets every field in one step, while the empty constructor leaves all nine fields
 * null.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A doubt to post.
 */
public class AddDoubtModel implements Serializable {

    private String doubt;
    private String examId;
    private String userId;
    private String userName;
    private String courseId;
    private String teacherId;
    private String image;
    private String teacherName;
    private String audio;

    public AddDoubtModel() {
    }

    public AddDoubtModel(
            String doubt,
            String examId,
            String userId,
            String userName,
            String courseId,
            String teacherId,
            String image,
            String teacherName,
            String audio) {
        // Values are stored as given, without trimming or null checks, so a doubt with no image or
        // audio simply keeps those fields null.
        this.doubt = doubt;
        this.examId = examId;
        this.userId = userId;
        this.userName = userName;
        this.courseId = courseId;
        this.teacherId = teacherId;
        this.image = image;
        this.teacherName = teacherName;
        this.audio = audio;
    }
}
