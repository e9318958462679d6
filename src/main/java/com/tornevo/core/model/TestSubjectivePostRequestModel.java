package com.tornevo.core.model;

import java.io.Serializable;

/** Request body sending the user's answer sheet of a subjective test. */
public class TestSubjectivePostRequestModel implements Serializable {
    public TestSubjectivePostRequestModel() {
    }
}
