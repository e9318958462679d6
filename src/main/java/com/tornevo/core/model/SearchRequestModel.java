package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Request body of a search: the text, where it was started from, its filters, the start offset and
 * the teacher it is limited to.
 */
public class SearchRequestModel implements Serializable {
    private String search;
    private String source;
    private String category;
    private String subCategory;
    private String type;
    /**
     * Start is an item offset, not a page number. With ten results per page, the third page starts
     * at 20.
     */
    private int start;
    private String teacherId;

    public SearchRequestModel() {
    }

    /**
     * Six of the seven arguments are strings, and start sits sixth. Keep the order so filters are
     * not swapped silently.
     */
    public SearchRequestModel(
            String search,
            String source,
            String category,
            String subCategory,
            String type,
            int start,
            String teacherId) {
        this.search = search;
        this.source = source;
        this.category = category;
        this.subCategory = subCategory;
        this.type = type;
        this.start = start;
        this.teacherId = teacherId;
    }
}
