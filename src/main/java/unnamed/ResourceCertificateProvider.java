/*
 * Reads two raw Android resources fully into byte arrays and returns them together from provide().
 * Each read copies the resource stream in 4096-byte chunks and closes both streams, attaching any
 * close failure to the original error as a suppressed exception. An IOException is logged and
 * turns that entry into null, so callers must handle null elements. A context must be set, through
 * a constructor or the public field, before provide() is called; the shared INSTANCE is built
 * without one.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ResourceCertificateProvider implements ByteArrayProvider {

    public static final ResourceCertificateProvider INSTANCE = new ResourceCertificateProvider();
    public Context context;

    public byte[] readRawResource(int id) {
        try {
            InputStream input = this.context.getResources().openRawResource(id);
            byte[] bytes;
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                try {
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = input.read(buffer);
                        // read returns -1 at end of stream; a short read copies only the bytes
                        // actually filled.
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    bytes = output.toByteArray();
                } catch (Throwable th) {
                    // On failure the output is closed, any close error is added as suppressed, and
                    // the first error is rethrown.
                    try {
                        output.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                output.close();
            } catch (Throwable th) {
                if (input != null) {
                    try {
                        input.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            input.close();
            return bytes;
        } catch (IOException e) {
            // Only IOException is logged and mapped to null; other throwables propagate to the
            // caller.
            ErrorReporter.logError("Failed to get certificate from resources", e);
            return null;
        }
    }

    @Override
    public byte[][] provide() {
        // Each id is read separately, so one failed read leaves null only in its own slot.
        return new byte[][]{readRawResource(2131886098), readRawResource(2131886099)};
    }

    public ResourceCertificateProvider() {
    }

    /**
     * Stores the given context as passed; the short only selects this overload.
     */
    public ResourceCertificateProvider(Context context, short s) {
        this.context = context;
    }

    public ResourceCertificateProvider(Context context, byte b) {
        // Both branches store the application context, so the byte does not change the result.
        switch (b) {
            case 3:
                this.context = context.getApplicationContext();
                break;
            default:
                this.context = context.getApplicationContext();
                break;
        }
    }
}
