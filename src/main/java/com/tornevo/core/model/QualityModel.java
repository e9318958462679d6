package com.tornevo.core.model;

import java.io.Serializable;

/** One download quality of a recorded video and its path. */
public class QualityModel implements Serializable {

    /**
     * Either path may be null, since the no-arg constructor leaves both unset.
     */
    private String path;
    private String pathSecured;

    public QualityModel() {
    }

    public String getPath() {
        return path;
    }

    public String getPathSecured() {
        return pathSecured;
    }
}
