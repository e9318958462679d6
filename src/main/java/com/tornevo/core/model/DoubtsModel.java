package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A doubt as stored in the realtime database; only approval flag 0 is shown.
 */
public class DoubtsModel implements Serializable {

    private String doubtId;
    private String examName;
    /**
     * A record without this key reads as 0, the same as one flagged 0.
     */
    private int approvalFlag;

    public DoubtsModel() {
    }

    public String getDoubtId() {
        return doubtId;
    }

    /**
     * The only setter; other fields change only through reading.
     */
    public void setDoubtId(String doubtId) {
        this.doubtId = doubtId;
    }

    public String getExamName() {
        return examName;
    }

    public int getApprovalFlag() {
        return approvalFlag;
    }
}
