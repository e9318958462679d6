package com.tornevo.core.model;

import java.io.Serializable;

/** Request body ending a test attempt. */
public class UpdateTestAttemptRequestModel implements Serializable {
    public UpdateTestAttemptRequestModel() {
    }
}
