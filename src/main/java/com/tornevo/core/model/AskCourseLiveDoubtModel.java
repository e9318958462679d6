/*
 * Bundles the eight strings of one doubt (image, course, chapter, video, user, target URL, app and
 * user name) into one object; with no getters or setters, its content is fixed at construction.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A live doubt with its image, asked on a course video.
 */
public class AskCourseLiveDoubtModel implements Serializable {

    private String image;
    private String courseId;
    private String chapterId;
    private String videoId;
    private String userId;
    private String apiUrl;
    private String appName;
    private String userName;

    public AskCourseLiveDoubtModel() {
    }

    /**
     * All eight parameters are Strings bound by position, so a swapped pair such as courseId and
     * chapterId compiles and is stored without any error.
     */
    public AskCourseLiveDoubtModel(
            String image,
            String courseId,
            String chapterId,
            String videoId,
            String userId,
            String apiUrl,
            String appName,
            String userName) {
        this.image = image;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.videoId = videoId;
        this.userId = userId;
        this.apiUrl = apiUrl;
        this.appName = appName;
        this.userName = userName;
    }
}
