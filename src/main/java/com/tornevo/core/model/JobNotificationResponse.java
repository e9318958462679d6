/*
 * Wraps a page of job notifications with a status and message. An absent status stays 0 and an
 * absent list stays null, so check data before iterating.
 */
package com.tornevo.core.model;

import java.util.List;

/** Server answer with a page of job notifications. */
public class JobNotificationResponse {

    private int status;
    private String message;
    private List<JobNotification> data;

    public JobNotificationResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<JobNotification> getData() {
        return data;
    }
}
