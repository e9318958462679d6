/*
 * Holds a free or YouTube class material exactly as it is received. Its only constructor is empty
 * and there are no setters, so the values come from outside and are only read. The four-argument
 * AllRecordModel constructor copies just the id, title and chat status from it and takes its links
 * as separate arguments.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A free/YouTube class material (video or PDF) of a topic.
 */
public class AllRecordYoutubeClassModel implements Serializable {

    private String id;
    private String title;
    private String concept;
    private String material_type;
    private String file_link;
    private String download_link;
    private String thumbnail;
    private String pdf_link;
    private String pdfLink2;
    private String save_flag;
    private String chatStatus;

    public AllRecordYoutubeClassModel() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getConcept() {
        return concept;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getFile_link() {
        return file_link;
    }

    /**
     * Not read by the AllRecordModel constructor; its caller chooses which link becomes the
     * playback URL.
     */
    public String getDownload_link() {
        return download_link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getSave_flag() {
        return save_flag;
    }

    /**
     * Copied into AllRecordModel as its chat status.
     */
    public String getChatStatus() {
        return chatStatus;
    }
}
