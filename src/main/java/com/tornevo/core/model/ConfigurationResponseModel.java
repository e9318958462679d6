/*
 * Wraps the configuration reply as a status, a message and one configuration object.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Server answer holding the app configuration.
 */
public class ConfigurationResponseModel implements Serializable {

    private int status;
    private String message;
    private ConfigurationModel data;

    public ConfigurationResponseModel() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null unless set, so check it before reading any setting group from it.
     */
    public ConfigurationModel getData() {
        return data;
    }
}
