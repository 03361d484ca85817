// Stand-in for the ads SDK's merged helper (R8 gave several SDK classes this one name): a mediation load queue (networks, the next index, the
// adapter loader), and the byte buffer pool of its network stack (the stand-in pools nothing: each buffer is new, returned ones are dropped).
// Kind 10 is not the SDK's: the WebSocket client's HTTP proxy handshake (ProxyAwareConnector), written out in full.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class AdPresenter {
    public final byte kind;
    // Mediation queue: the networks to try, in order, and the index of the next one.
    public Object networks = new ArrayList();
    public int index;
    public Object loader;

    public AdPresenter(byte kind) {
        this.kind = kind;
    }

    // Kind 10: the proxy socket and the endpoint to tunnel to.
    public Socket socket;
    public String host;
    public int port;

    public AdPresenter(Socket socket, String host, int port, byte kind) {
        this.kind = kind;
        this.socket = socket;
        this.host = host;
        this.port = port;
    }

    /**
     * Kind 10: asks the proxy for a tunnel with "CONNECT host:port HTTP/1.1" and reads its answer
     * up to the blank line after the headers. Any status other than 200 throws IOException.
     */
    public void perform() throws IOException {
        String target = host + ":" + port;
        String request = "CONNECT " + target + " HTTP/1.1\r\nHost: " + target + "\r\n\r\n";
        OutputStream out = socket.getOutputStream();
        out.write(request.getBytes(StandardCharsets.UTF_8));
        out.flush();

        InputStream in = socket.getInputStream();
        String statusLine = readLine(in);
        if (statusLine == null || statusLine.isEmpty()) {
            throw new IOException("The response from the proxy server does not contain a status line.");
        }
        String[] parts = statusLine.split(" +", 3);
        if (parts.length < 2) {
            throw new IOException("The status line in the response from the proxy server is badly formatted. The status line is: " + statusLine);
        }
        if (!"200".equals(parts[1])) {
            throw new IOException("The status code in the response from the proxy server is not '200 Connection established'. The status line is: " + statusLine);
        }
        // The headers are read and dropped; the tunnel starts after the blank line.
        String line;
        do {
            line = readLine(in);
        } while (line != null && !line.isEmpty());
    }

    /** One CRLF- or LF-terminated line as ISO-8859-1 text, or null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                int len = sb.length();
                if (len > 0 && sb.charAt(len - 1) == '\r') {
                    sb.setLength(len - 1);
                }
                return sb.toString();
            }
            sb.append((char) b);
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    /** A buffer of at least len bytes. */
    public byte[] acquire(int len) {
        return new byte[len];
    }

    /** Gives a buffer back to the pool. */
    public void release(byte[] buffer) {
    }
}
