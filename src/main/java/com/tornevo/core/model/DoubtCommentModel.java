package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A comment on a doubt as stored in the realtime database; only approval flag 0 is shown.
 */
public class DoubtCommentModel implements Serializable {

    /**
     * A record without this key reads as 0, like an explicit 0.
     */
    private int approvalFlag;

    public DoubtCommentModel() {
    }

    public int getApprovalFlag() {
        return approvalFlag;
    }
}
