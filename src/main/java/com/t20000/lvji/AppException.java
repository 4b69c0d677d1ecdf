package com.t20000.lvji;

/**
 * A failure of the app's own work (a request, a file, an image), with its cause.
 */
public class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
