package com.tornevo.core.model;

import java.io.Serializable;

/** A top scorer of a test or quiz. */
public class TopScorerItem implements Serializable {
    public TopScorerItem() {
    }
}
