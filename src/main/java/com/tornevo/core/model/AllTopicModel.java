/*
 * Holds one topic's id, name and logo as plain strings, each null until set.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A topic of a course subject.
 */
public class AllTopicModel implements Serializable {

    /**
     * The id is a String, so topic ids compare as text, not as numbers.
     */
    private String topicid;
    private String topic_name;
    private String topic_logo;

    public AllTopicModel() {
    }

    public String getTopicid() {
        return topicid;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getTopic_logo() {
        return topic_logo;
    }
}
