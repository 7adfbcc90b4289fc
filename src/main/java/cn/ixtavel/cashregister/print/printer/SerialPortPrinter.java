/*
 * A QNPrinter for serial connections: connect marks it connected at once, and its write, cancel
 * and self-check bodies are empty.
 */
package cn.ixtavel.cashregister.print.printer;

import android.content.Context;

import java.io.IOException;

public class SerialPortPrinter extends QNPrinter{

  public SerialPortPrinter(Context context, String name) {
    super(context, name);
  }

  @Override protected void write(byte[] out) throws IOException {

  }

  @Override protected void cancelConnection() {

  }

  @Override public void checkSelfState() {

  }

  @Override public void connect() {
    connectSuccess();
  }
}
