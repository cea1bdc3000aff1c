// Stand-in for the Google Mobile Ads Next-Gen SDK: not served by the registry; why full-screen content could not show.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class FullScreenContentError {
    private final String message;

    public FullScreenContentError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
