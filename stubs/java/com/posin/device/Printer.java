// Stand-in for the POSIN built-in printer (com.posin.device.Printer): always ready; what is printed and each
// cut are appended to one buffer (a cut as GS V 1), which getPrinted() returns.
package com.posin.device;

import java.io.ByteArrayOutputStream;

public class Printer {

    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    private boolean closed = false;

    public static Printer newInstance() {
        return new Printer();
    }

    public boolean ready() {
        return !closed;
    }

    public void print(byte[] data) {
        synchronized (printed) {
            printed.write(data, 0, data.length);
        }
    }

    public void cut() {
        print(new byte[]{0x1D, 0x56, 0x31});
    }

    public void close() {
        closed = true;
    }

    public static byte[] getPrinted() {
        synchronized (printed) {
            return printed.toByteArray();
        }
    }
}
