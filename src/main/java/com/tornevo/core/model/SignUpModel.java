package com.tornevo.core.model;

import java.io.Serializable;

/** The account the server signed up or signed in: what the session keeps of it. */
public class SignUpModel implements Serializable {
    /**
     * All five fields are strings with no setters. Any field missing from the answer stays null,
     * token included.
     */
    private String id;
    private String name;
    private String email;
    private String phone;
    private String token;

    public SignUpModel() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }
}
