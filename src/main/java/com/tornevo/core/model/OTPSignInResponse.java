/*
 * Carries status, message and a SignUpModel; unlike most answers here it also has a full
 * constructor, so code can build one directly.
 */
package com.tornevo.core.model;

/** Server answer to an OTP sign in. */
public class OTPSignInResponse {

    private int status;
    private String message;
    private SignUpModel data;

    public OTPSignInResponse() {
    }

    /**
     * Stores the three arguments as given; data may be null.
     */
    public OTPSignInResponse(int status, String message, SignUpModel data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SignUpModel getData() {
        return data;
    }
}
