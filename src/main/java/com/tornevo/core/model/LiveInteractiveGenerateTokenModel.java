package com.tornevo.core.model;

/** Request body asking the server for a live interactive stream token: the user and the class's stream. */
public class LiveInteractiveGenerateTokenModel {
    private String userId;
    private String userName;
    private String courseId;
    private String videoId;
    /** The class's browser stream, as its file link names it. */
    private String streamUrl;

    public LiveInteractiveGenerateTokenModel() {
    }

    /**
     * All five arguments are String and positional; keep userId, userName, courseId, videoId,
     * streamUrl in that order, as a swap still compiles.
     */
    public LiveInteractiveGenerateTokenModel(String userId, String userName, String courseId, String videoId, String streamUrl) {
        this.userId = userId;
        this.userName = userName;
        this.courseId = courseId;
        this.videoId = videoId;
        this.streamUrl = streamUrl;
    }
}
