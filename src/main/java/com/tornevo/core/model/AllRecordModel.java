/*
 * Holds one item of course contents along with the playback state the player needs. Most fields
 * come from outside through the empty constructor and are only read. The three other constructors
 * build items for playback, and each of them sets currentUrl to the given download link. The
 * eight-argument constructor drops its second and third arguments, and the four-argument
 * constructor fills those two places with empty strings taken from an AllRecordYoutubeClassModel.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * An item of course contents: a video, PDF, quiz, test or folder. The player fields (current,
 * secondary and image URL, whether qualities show) are set by the app before playing. The second
 * and third arguments of the eight-argument constructor are not kept.
 */
public class AllRecordModel implements Serializable {

    private String id;
    private String courseId;
    private String chatStatus;
    private String parentId;
    private String title;
    private String materialType;
    private String dateAndTime;
    private String fileLink;
    private String embedUrl;
    private String videoKeySecured;
    private String mediaId;
    /**
     * Defaults to 0 until it is set.
     */
    private int ytFlag;
    private String recordingType;
    private String downloadLink;
    private String downloadLink2;
    /**
     * Holds the alternative qualities, separate from the two single download links.
     */
    private List<QualityModel> download_links;
    private String thumbnail;
    private String pdfLink;
    private String pdfLink2;
    private String isPdfEncrypted;
    private String pdfEncryptionKey;
    private String isPdf2Encrypted;
    private String pdf2EncryptionKey;
    private String saveFlag;
    private String freeFlag;
    private String quizTitleId;
    /**
     * The three counts are kept as strings, so callers parse them before doing any arithmetic.
     */
    private String videosCount;
    private String filesCount;
    private String testsCount;
    private String maxTimeAllowed;
    private String duration;
    /**
     * Playback URL: it starts as downloadLink in every constructor but the empty one, where it
     * stays null until setCurrentUrl is called.
     */
    private String currentUrl;
    /**
     * Never set by a constructor, so it stays null until setSecondaryUrl is called.
     */
    private String secondaryUrl;
    private String imageUrl;
    /**
     * Defaults to false.
     */
    private boolean showQualities;

    public AllRecordModel() {
    }

    public AllRecordModel(
            String chatStatus,
            String unused2,
            String unused3,
            String id,
            String title,
            String downloadLink,
            String downloadLink2,
            String thumbnail) {
        // courseId, parentId, materialType and the PDF and count fields stay null on this path.
        this.chatStatus = chatStatus;
        this.id = id;
        this.title = title;
        this.downloadLink = downloadLink;
        this.downloadLink2 = downloadLink2;
        this.thumbnail = thumbnail;
        // For example, downloadLink "a.mp4" and downloadLink2 "b.mp4" give currentUrl "a.mp4",
        // while secondaryUrl stays null.
        this.currentUrl = downloadLink;
    }

    /** A stream to play: its id, title and download link, which the player plays. */
    public AllRecordModel(String id, String title, String downloadLink) {
        this.id = id;
        this.title = title;
        this.downloadLink = downloadLink;
        // Every other field stays null, ytFlag stays 0 and showQualities stays false.
        this.currentUrl = downloadLink;
    }

    /** A free/YouTube class material to stream from the given links. */
    public AllRecordModel(AllRecordYoutubeClassModel source, String downloadLink, String downloadLink2,
            String thumbnail) {
        // A null source throws NullPointerException here. Only its chat status, id and title are
        // copied; its own link fields are ignored in favour of the links passed in.
        this(source.getChatStatus(), "", "", source.getId(), source.getTitle(), downloadLink, downloadLink2,
                thumbnail);
    }

    public String getId() {
        return id;
    }

    /**
     * Pairs with setCourseId; none of the constructors set this field.
     */
    public String getCourseID() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFileLink(String fileLink) {
        this.fileLink = fileLink;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }

    public String getVideoKeySecured() {
        return videoKeySecured;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public void setYtFlag(int ytFlag) {
        this.ytFlag = ytFlag;
    }

    public String getRecordingType() {
        return recordingType;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getPdfEncryptionKey() {
        return pdfEncryptionKey;
    }

    public String getIsPdf2Encrypted() {
        return isPdf2Encrypted;
    }

    public String getPdf2EncryptionKey() {
        return pdf2EncryptionKey;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public String getMaxTimeAllowed() {
        return maxTimeAllowed;
    }

    public String getDuration() {
        return duration;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isShowQualities() {
        return showQualities;
    }

    public void setShowQualities(boolean showQualities) {
        this.showQualities = showQualities;
    }
}
