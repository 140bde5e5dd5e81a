// Stands in for the SensorsData SDK's network-failure exception.
package com.sensorsdata.analytics.android.sdk.exceptions;

public class ConnectErrorException extends Exception {
    public ConnectErrorException(String message) {
        super(message);
    }
}
