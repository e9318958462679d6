/*
 * Holds what is needed to show and play one class: its title and thumbnail, file, PDF and download
 * links, flag strings, schedule text, stream links by quality, and an attached CourseModel. Every
 * flag is a String except ytFlag, which is an int, so callers compare text values rather than
 * booleans. Only getters exist, so a fresh instance holds null in every reference field and 0 in
 * ytFlag.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/** A live (or upcoming, or recorded live) class of a course. */
public class LiveVideoModel implements Serializable {

    private String id;
    private String courseId;
    private String videoId;
    private String title;
    private String thumbnail;
    private String fileLink;
    private String pdfLink;
    private String pdfLink2;
    private String saveFlag;
    /**
     * Unlike the other flags this is an int, so an unset value reads as 0 rather than null.
     */
    private int ytFlag;
    private String chatStatus;
    private String liveQuizId;
    private String isPremiere;
    private String liveRewindEnable;
    private String recordingSchedule;
    /**
     * Kept as text, so any date parsing or comparison happens in the caller.
     */
    private String dateAndTime;
    private String downloadLink;
    private String downloadLink2;
    private String liveStatus;
    private String liveType;
    /**
     * One entry for each offered quality; null when no links were set, so check before iterating.
     */
    private List<LiveStreamModel> liveStreamLinks;
    private String appStatus;
    /**
     * Held by reference; writing this object with Java serialization also writes this course when
     * it is non-null, and the course must then be Serializable.
     */
    private CourseModel specialCourse;

    public LiveVideoModel() {
    }

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLiveType() {
        return liveType;
    }

    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public CourseModel getSpecialCourse() {
        return specialCourse;
    }
}
