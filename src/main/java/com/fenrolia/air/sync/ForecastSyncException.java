/*
 * Exception raised for forecast sync failures; it carries a message and an integer error code,
 * both passed to SyncException.
 */
package com.fenrolia.air.sync;

public class ForecastSyncException extends SyncException {

    ForecastSyncException(String message, int code) {
        super(message, code);
    }
}
