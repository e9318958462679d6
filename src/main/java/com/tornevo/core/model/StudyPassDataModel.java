package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A study pass (course portal): its name, picture and the API address its content is loaded from.
 */
public class StudyPassDataModel implements Serializable {
    private String id;
    private String name;
    private String picture;
    private String apiUrl;

    public StudyPassDataModel() {
    }

    /**
     * Leaves apiUrl null. It gets a value only through setApiUrl.
     */
    public StudyPassDataModel(String id, String name, String picture) {
        this.id = id;
        this.name = name;
        this.picture = picture;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    /**
     * apiUrl is the only field that can change after construction.
     */
    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }
}
