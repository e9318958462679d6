// Stand-in for Firebase encoders (com.google.firebase:firebase-encoders, not served by the registry
// here): a value could not be encoded.
package com.google.firebase.encoders;

/** Encoding a value failed. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
