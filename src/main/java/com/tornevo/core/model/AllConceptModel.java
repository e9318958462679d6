package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A concept (the level below a topic) of a course subject.
 */
public class AllConceptModel implements Serializable {

    /**
     * Read-only fields; nothing in this class sets them.
     */
    private String conceptid;
    private String concept_name;
    private String concept_logo;

    public AllConceptModel() {
    }

    public String getConceptid() {
        return conceptid;
    }

    public String getConcept_name() {
        return concept_name;
    }

    public String getConcept_logo() {
        return concept_logo;
    }
}
