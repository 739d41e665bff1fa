/*
 * Front door of the local back-end (stubs/server). The JDK's HttpServer answers 400 itself, before any
 * handler, to a request whose target holds a character that java.net.URI refuses, such as the "|" of
 * the map search's viewport ("lonNE,latNE|lonSW,latSW"), which OkHttp sends as given for encoded
 * queries and which web servers take. This front takes the connections on the server's port,
 * percent-encodes those characters in each request line and passes every other byte on, both ways,
 * to the HttpServer behind it on another loopback port.
 */
package localbackend;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class LenientFront {

    private final ServerSocket socket;
    private final int target;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();

    LenientFront(int port, int target) throws IOException {
        this.socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.target = target;
        daemon(() -> {
            try {
                while (true) {
                    Socket client = socket.accept();
                    daemon(() -> serve(client));
                }
            } catch (IOException closed) {
                // stop() closed the socket
            }
        });
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() throws IOException {
        socket.close();
        for (Socket s : open) s.close();
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "local-backend-front");
        t.setDaemon(true);
        t.start();
    }

    /** Requests go to the server one by one with their request line mended; its answers come back as they are. */
    private void serve(Socket client) {
        Socket[] pair = {client, null};
        try (Socket c = client; Socket server = new Socket(InetAddress.getLoopbackAddress(), target)) {
            pair[1] = server;
            open.add(c);
            open.add(server);
            InputStream answers = server.getInputStream();
            OutputStream toClient = c.getOutputStream();
            daemon(() -> {
                try (c) {
                    answers.transferTo(toClient);
                } catch (IOException ignored) {
                    // either side closed
                }
            });
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = new BufferedOutputStream(server.getOutputStream());
            String line;
            while ((line = readLine(in)) != null) {
                if (line.isEmpty()) continue;
                out.write((mend(line) + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                long length = 0;
                boolean chunked = false;
                while (!(line = readLine(in)).isEmpty()) {
                    String h = line.toLowerCase(Locale.ROOT);
                    if (h.startsWith("content-length:")) length = Long.parseLong(h.substring(15).trim());
                    if (h.startsWith("transfer-encoding:") && h.contains("chunked")) chunked = true;
                    out.write((line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                }
                out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
                if (chunked) {
                    long size;
                    do {
                        line = readLine(in);
                        out.write((line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                        size = Long.parseLong(line.split(";")[0].trim(), 16);
                        copy(in, out, size);
                        if (size > 0) copy(in, out, 2);
                    } while (size > 0);
                    while (!(line = readLine(in)).isEmpty()) out.write((line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    out.write("\r\n".getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    copy(in, out, length);
                }
                out.flush();
            }
        } catch (IOException | RuntimeException ignored) {
            // the client or the server closed the connection
        } finally {
            for (Socket s : pair) if (s != null) open.remove(s);
        }
    }

    /** "GET /v1/maps?viewport=1,2|3,4 HTTP/1.1" → "GET /v1/maps?viewport=1,2%7C3,4 HTTP/1.1". */
    static String mend(String requestLine) {
        int from = requestLine.indexOf(' ') + 1;
        int to = requestLine.lastIndexOf(' ');
        if (from <= 0 || to < from) return requestLine;
        StringBuilder b = new StringBuilder(requestLine.substring(0, from));
        for (int i = from; i < to; i++) {
            char ch = requestLine.charAt(i);
            boolean escape = ch == '%' && i + 2 < to && isHex(requestLine.charAt(i + 1)) && isHex(requestLine.charAt(i + 2));
            if ("\"<>\\^`{|}".indexOf(ch) >= 0 || (ch == '%' && !escape)) {
                b.append(String.format("%%%02X", (int) ch));
            } else {
                b.append(ch);
            }
        }
        return b.append(requestLine.substring(to)).toString();
    }

    private static boolean isHex(char c) {
        return Character.digit(c, 16) >= 0;
    }

    /** One CRLF-ended line without its end; null at the end of the stream before any byte. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') line.write(b);
        if (b == -1 && line.size() == 0) return null;
        return line.toString(StandardCharsets.ISO_8859_1).replaceAll("\r$", "");
    }

    private static void copy(InputStream in, OutputStream out, long n) throws IOException {
        byte[] buf = new byte[8192];
        while (n > 0) {
            int r = in.read(buf, 0, (int) Math.min(buf.length, n));
            if (r < 0) throw new IOException("body cut short");
            out.write(buf, 0, r);
            n -= r;
        }
    }
}
