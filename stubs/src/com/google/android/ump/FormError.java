// Stand-in for the User Messaging Platform (UMP consent) SDK: not served by the registry; a consent error (plain value).
package com.google.android.ump;

public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
