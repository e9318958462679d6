/*
 * Describes one live doubt as seven values: course, chapter and video ids locate the video, user
 * id, name and image identify the asker, and a numeric status follows. The full constructor fills
 * every field for writing. Firebase's object mapping relies on the public no-argument constructor
 * and getters to turn stored entries back into instances.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A live doubt on a course video as written to the realtime database.
 */
public class FirebaseLiveDoubtModel implements Serializable {

    private String courseId;
    private String chapterId;
    private String videoId;
    private String userId;
    private String userName;
    private String image;
    private long status;

    public FirebaseLiveDoubtModel() {
    }

    /**
     * Six String arguments come before status, so swapping courseId, chapterId or videoId compiles
     * but files the doubt under the wrong video.
     */
    public FirebaseLiveDoubtModel(
            String courseId,
            String chapterId,
            String videoId,
            String userId,
            String userName,
            String image,
            long status) {
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.videoId = videoId;
        this.userId = userId;
        this.userName = userName;
        this.image = image;
        this.status = status;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getImage() {
        return image;
    }

    public long getStatus() {
        return status;
    }
}
