package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

public abstract class TextIoUtils {
    public static final SecureRandom random = new SecureRandom();
    /**
     * Converts a string into a UTF-8 byte array.
     *
     * @param value text to encode, may be {@code null}
     * @return a UTF-8 equivalent of the string or {@code null} for {@code null} input or in case of UTF-8 not supported
     */
    public static byte[] toUtf8Bytes(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Every Java platform must support UTF-8, so this catch is not expected to run.
            return value.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * Reads a single text line from the input.
     * <p>
     * LF and CRLF end a line; a CR followed by any other byte, or at EOF, stays part of the line.
     *
     * @param in input stream
     * @return line without the trailing newline, or {@code null} if EOF was reached before any data
     */
    public static String readLine(InputStream in) throws IOException {
        // Bytes are collected raw and decoded once at the end, so multi-byte UTF-8 characters stay
        // whole. Reading one byte at a time leaves the stream right after the terminator.
        ByteArrayOutputStream lineBuffer = new ByteArrayOutputStream();
        while (true) {
            int nextCharCode = in.read();
            if (nextCharCode == -1) { // EOF yields null only when nothing has been read
                if (lineBuffer.size() == 0)
                    return null;
                else
                    break;
            } else if (nextCharCode == '\n') { // newline char
                break;
            } else if (nextCharCode == '\r') { // CR, need to know if it's a part of CRLF
                nextCharCode = in.read();
                while (nextCharCode == '\r') { // a CR followed by another CR stays part of the line
                    lineBuffer.write('\r');
                    nextCharCode = in.read();
                }
                if (nextCharCode == -1) { // CR at EOF
                    lineBuffer.write('\r');
                    break;
                } else if (nextCharCode == '\n') { // CRLF
                    break;
                } else { // not a line separator
                    lineBuffer.write('\r');
                    lineBuffer.write(nextCharCode);
                }
            } else { // any other char is allowed to be a part of the line
                lineBuffer.write(nextCharCode);
            }
        }
        // Malformed UTF-8 becomes replacement characters, not an exception. An empty line such as
        // "\n" returns "", not null.
        return lineBuffer.toString("utf-8");
    }

}
