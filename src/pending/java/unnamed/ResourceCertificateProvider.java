package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ResourceCertificateProvider implements ContextComponent, HttpInterceptor, ByteArrayProvider {

    public static final ResourceCertificateProvider INSTANCE = new ResourceCertificateProvider();
    public Context context;

    @Override
    public CodecAdapter intercept(CodecConfiguration configuration) throws IOException {
        if (AudioVersion.SDK_LEVEL < 23 || (AudioVersion.SDK_LEVEL < 31 && (this.context == null || AudioVersion.SDK_LEVEL < 28 || !this.context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            return new ViewHelper((byte) 3).intercept(configuration);
        }
        int trackType = MimeTypeUtil.trackTypeOf(configuration.format.sampleMimeType);
        GlanceUiUtils.logVerbose("Creating an asynchronous MediaCodec adapter for track type ".concat(AudioVersion.trackTypeName(trackType)));
        HandlerThreadSupplier callbackThread = new HandlerThreadSupplier((byte) 0, trackType);
        HandlerThreadSupplier queueingThread = new HandlerThreadSupplier((byte) 1, trackType);
        ServiceHelper serviceHelper = new ServiceHelper();
        serviceHelper.primary = callbackThread;
        serviceHelper.secondary = queueingThread;
        return serviceHelper.intercept(configuration);
    }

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
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    bytes = output.toByteArray();
                } catch (Throwable th) {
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
            ErrorReporter.logError("Failed to get certificate from resources", e);
            return null;
        }
    }

    @Override
    public byte[][] provide() {
        return new byte[][]{readRawResource(2131886098), readRawResource(2131886099)};
    }

    public ResourceCertificateProvider() {
    }

    public ResourceCertificateProvider(Context context, short s) {
        this.context = context;
    }

    public ResourceCertificateProvider(Context context, byte b) {
        switch (b) {
            case 3:
                this.context = context.getApplicationContext();
                break;
            case 4:
                this.context = context.getApplicationContext();
                new FlagHolder((byte) 7, false);
                break;
            default:
                this.context = context.getApplicationContext();
                break;
        }
    }
}
