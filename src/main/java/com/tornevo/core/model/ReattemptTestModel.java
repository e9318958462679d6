package com.tornevo.core.model;

import java.io.Serializable;

/** Request body asking the server to let the user attempt a test again. */
public class ReattemptTestModel implements Serializable {
    public ReattemptTestModel() {
    }
}
