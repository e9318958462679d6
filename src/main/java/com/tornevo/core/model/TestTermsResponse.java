package com.tornevo.core.model;

import java.io.Serializable;

/** Server answer with the address of a test's terms page. */
public class TestTermsResponse implements Serializable {
    private int status;
    private String message;
    /**
     * A single object, not a list as in most answers here, and it may be null.
     */
    private TermsData data;

    public TestTermsResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TermsData getData() {
        return data;
    }

    /** The terms of a test. */
    public static class TermsData implements Serializable {
        /**
         * Never set in code here; only deserialization fills it.
         */
        private String termsUrl;

        public TermsData() {
        }

        public String getTermsUrl() {
            return termsUrl;
        }
    }
}
