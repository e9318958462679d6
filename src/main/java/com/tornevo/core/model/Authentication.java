/*
 * Holds seven sign-up and sign-in settings as strings, filled by the eight-argument constructor or
 * left null by the no-arg one; there are no setters, so callers read them only through the
 * getters.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Sign-up and sign-in settings of the app configuration. Flags are "1"/"0" strings. Constructor
 * arguments at positions the app never reads are accepted and not kept.
 */
public class Authentication implements Serializable {

    private String ADVANCE_PASSWORD_VALIDATION;
    private String DISTRICT_FIELD_IN_OTP_SIGNUP;
    private String DISTRICT_FIELD_IN_SIGNUP;
    private String NO_OPENING_ACTIVITY;
    private String OTP_LOGIN;
    private String STATE_FIELD_IN_SIGNUP;
    private String OTP_SIGNUP;

    public Authentication() {
    }

    /**
     * The first seven parameters map to fields in order and the eighth is dropped, so a caller
     * must keep this exact order: the fifth argument, for example, lands in OTP_LOGIN and the
     * seventh in OTP_SIGNUP.
     */
    public Authentication(
            String ADVANCE_PASSWORD_VALIDATION,
            String DISTRICT_FIELD_IN_OTP_SIGNUP,
            String DISTRICT_FIELD_IN_SIGNUP,
            String NO_OPENING_ACTIVITY,
            String OTP_LOGIN,
            String STATE_FIELD_IN_SIGNUP,
            String OTP_SIGNUP,
            String unused8) {
        this.ADVANCE_PASSWORD_VALIDATION = ADVANCE_PASSWORD_VALIDATION;
        this.DISTRICT_FIELD_IN_OTP_SIGNUP = DISTRICT_FIELD_IN_OTP_SIGNUP;
        this.DISTRICT_FIELD_IN_SIGNUP = DISTRICT_FIELD_IN_SIGNUP;
        this.NO_OPENING_ACTIVITY = NO_OPENING_ACTIVITY;
        this.OTP_LOGIN = OTP_LOGIN;
        this.STATE_FIELD_IN_SIGNUP = STATE_FIELD_IN_SIGNUP;
        this.OTP_SIGNUP = OTP_SIGNUP;
    }

    /**
     * Returns the raw string with no conversion to a boolean, so a null or unexpected value
     * reaches the caller unchanged; every getter below behaves the same way.
     */
    public String getADVANCE_PASSWORD_VALIDATION() {
        return ADVANCE_PASSWORD_VALIDATION;
    }

    public String getDISTRICT_FIELD_IN_OTP_SIGNUP() {
        return DISTRICT_FIELD_IN_OTP_SIGNUP;
    }

    public String getDISTRICT_FIELD_IN_SIGNUP() {
        return DISTRICT_FIELD_IN_SIGNUP;
    }

    public String getNO_OPENING_ACTIVITY() {
        return NO_OPENING_ACTIVITY;
    }

    public String getOTP_LOGIN() {
        return OTP_LOGIN;
    }

    public String getSTATE_FIELD_IN_SIGNUP() {
        return STATE_FIELD_IN_SIGNUP;
    }

    public String getOTP_SIGNUP() {
        return OTP_SIGNUP;
    }
}
