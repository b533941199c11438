package com.vivo.ad.model;

/**
 * Stand-in for the vivo ad SDK's error (an ad service, not rebuilt): the message of a failed load.
 */
public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + errorMsg;
    }
}
