package com.tornevo.core.model;

import java.io.Serializable;

/** The account the server created on sign-up. */
public class SignUpModel implements Serializable {
    public SignUpModel() {
    }
}
