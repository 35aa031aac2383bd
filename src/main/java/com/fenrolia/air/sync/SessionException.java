/*
 * Exception that carries an integer error code with its message, readable through getErrorCode.
 */
package com.fenrolia.air.sync;

public class SessionException extends Exception {

    private int mErrorCode;

    SessionException(String message, int errorCode) {
        super(message);

        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
