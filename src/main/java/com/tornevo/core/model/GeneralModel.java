package com.tornevo.core.model;

import java.io.Serializable;

/**
 * The user's profile details.
 */
public class GeneralModel implements Serializable {

    private String id;
    private String name;
    private String username;
    private String email;
    private String phone;
    private String password;
    /** The user's own code to invite others with. */
    private String referralCode;

    public GeneralModel() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getReferralCode() {
        return referralCode;
    }

    /** True when the entry holds no name, user name, email or phone. */
    public boolean isBlank() {
        // Null and "" count as empty, but " " does not; id, password and referral code are
        // ignored. For example, name null, username "", email " " and phone null is not blank.
        return isEmpty(name) && isEmpty(username) && isEmpty(email) && isEmpty(phone);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
