/*
 * Stand-in for Google's User Messaging Platform, which no registry here serves: only the members
 * that AdmobAds calls. Consent counts as already given; privacy options are required, as for a user
 * in the EEA.
 */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
