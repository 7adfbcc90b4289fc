// Stand-in for an ESC/POS network (Ethernet) receipt printer.
// Listens on 127.0.0.1:PORT, appends every byte it receives (from any number of connections) to FILE,
// and answers the status query DLE EOT 2 (10 04 02) with one status byte, 0x12 (online, cover shut, paper
// present), as a real printer does.
//
// Run (Java 11+):  java stubs/printer/NetworkPrinter.java [PORT] [FILE]
//   PORT default 9100, FILE default printer-out.bin (in the current directory).
// In the app add a network printer with IP 127.0.0.1 and that port.
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class NetworkPrinter {

    private static final byte STATUS_OK = 0x12;

    private final ServerSocket serverSocket;
    private final FileOutputStream out;

    public NetworkPrinter(int port, String file) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        out = new FileOutputStream(file, true);
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public void serve() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        handle(socket);
                    }
                }, "printer-" + socket.getPort());
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                if (!serverSocket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void handle(Socket socket) {
        log("connected " + socket.getRemoteSocketAddress());
        try {
            InputStream in = socket.getInputStream();
            OutputStream reply = socket.getOutputStream();
            byte[] buffer = new byte[8192];
            // the last two bytes seen, so a query split over two reads is still found
            int prev2 = -1, prev1 = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                synchronized (out) {
                    out.write(buffer, 0, read);
                    out.flush();
                }
                for (int i = 0; i < read; i++) {
                    int b = buffer[i] & 0xff;
                    if (prev2 == 0x10 && prev1 == 0x04 && b == 0x02) {
                        reply.write(STATUS_OK);
                        reply.flush();
                    }
                    prev2 = prev1;
                    prev1 = b;
                }
                log("received " + read + " bytes");
            }
        } catch (IOException e) {
            log("connection error: " + e);
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            log("disconnected " + socket.getRemoteSocketAddress());
        }
    }

    public void close() throws IOException {
        serverSocket.close();
        synchronized (out) {
            out.close();
        }
    }

    private static void log(String msg) {
        System.out.println("[printer] " + msg);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9100;
        String file = args.length > 1 ? args[1] : "printer-out.bin";
        NetworkPrinter printer = new NetworkPrinter(port, file);
        log("listening on 127.0.0.1:" + printer.getPort() + ", appending to " + file);
        printer.serve();
    }
}
