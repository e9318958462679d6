package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Request body of the revision-class request form: what the user asks for and for which exam,
 * subject and topic.
 */
public class RequestFormPostModel implements Serializable {
    private String formId;
    private String exam;
    private String comment;
    private String subject;
    private String topic;
    private String userId;

    public RequestFormPostModel() {
    }

    /**
     * The six string arguments map to the fields in order. A swapped subject and topic still
     * compile but post the wrong request, so keep the order.
     */
    public RequestFormPostModel(
            String formId,
            String exam,
            String comment,
            String subject,
            String topic,
            String userId) {
        this.formId = formId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.userId = userId;
    }
}
