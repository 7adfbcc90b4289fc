// Stand-in for the Telpo serial port (com.telpo.tps550.api.serial.Serial): opens the device file for
// writing (baud rate and flags are not used); a port already open in this process is refused.
package com.telpo.tps550.api.serial;

import com.telpo.tps550.api.DeviceAlreadyOpenException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

public class Serial {

    private static final Set<String> openPorts = new HashSet<>();

    private final String mPort;
    private final FileOutputStream mOutputStream;

    public Serial(String port, int baudrate, int flags) throws IOException, DeviceAlreadyOpenException {
        synchronized (openPorts) {
            if (openPorts.contains(port)) {
                throw new DeviceAlreadyOpenException(port);
            }
            mOutputStream = new FileOutputStream(port);
            openPorts.add(port);
        }
        mPort = port;
    }

    public OutputStream getOutputStream() {
        return mOutputStream;
    }

    public void close() {
        synchronized (openPorts) {
            openPorts.remove(mPort);
        }
        try {
            mOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
