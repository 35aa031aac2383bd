/*
 * Exception raised for cities sync failures; it carries a message and an integer error code, both
 * passed to SyncException.
 */
package com.fenrolia.air.sync;

public class CitiesSyncException extends SyncException {

    CitiesSyncException(String message, int code) {
        super(message, code);
    }
}
