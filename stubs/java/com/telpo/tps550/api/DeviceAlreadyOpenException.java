// Stand-in for the Telpo terminal SDK exception (com.telpo.tps550.api.DeviceAlreadyOpenException).
package com.telpo.tps550.api;

public class DeviceAlreadyOpenException extends Exception {
    public DeviceAlreadyOpenException(String message) {
        super(message);
    }
}
