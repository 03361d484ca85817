/*
 * Chooses how a codec adapter is created for a codec configuration. On older platforms the work
 * goes to a ViewHelper of kind 3. Otherwise two handler-thread suppliers are built for the track
 * type, and a ServiceHelper creates the adapter from them. The constructor must accept kind 4 for
 * the context to be set.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * What ResourceCertificateProvider held besides the certificate provider (an R8 merge): a copy of
 * media3's DefaultMediaCodecAdapterFactory (intercept), and its kind 4. Nothing calls either.
 */
public final class ResourceCertificateProviderRest implements ContextComponent, HttpInterceptor {
    public Context context;

    @Override
    public CodecAdapter intercept(CodecConfiguration configuration) throws IOException {
        // SDK below 23 always takes the ViewHelper path. SDK 23 to 30 takes it unless there is a
        // context, the SDK is at least 28 and the device reports the tv_screen feature. SDK 31 and
        // up never takes it. Example: SDK 29 with a null context takes the ViewHelper path.
        if (AudioVersion.SDK_LEVEL < 23 || (AudioVersion.SDK_LEVEL < 31 && (this.context == null || AudioVersion.SDK_LEVEL < 28 || !this.context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            return new ViewHelper((byte) 3).intercept(configuration);
        }
        int trackType = MimeTypeUtil.trackTypeOf(configuration.format.sampleMimeType);
        GlanceUiUtils.logVerbose("Creating an asynchronous MediaCodec adapter for track type ".concat(AudioVersion.trackTypeName(trackType)));
        // The two suppliers share the track type and differ only in kind (0 and 1); they become
        // the ServiceHelper's primary and secondary.
        HandlerThreadSupplier callbackThread = new HandlerThreadSupplier((byte) 0, trackType);
        HandlerThreadSupplier queueingThread = new HandlerThreadSupplier((byte) 1, trackType);
        ServiceHelper serviceHelper = new ServiceHelper();
        serviceHelper.primary = callbackThread;
        serviceHelper.secondary = queueingThread;
        return serviceHelper.intercept(configuration);
    }

    /**
     * Only kind 4 is accepted, and any other kind throws IllegalArgumentException. The application
     * context is kept instead of the context passed in, and intercept later reads the package
     * manager from it.
     */
    public ResourceCertificateProviderRest(Context context, byte b) {
        switch (b) {
            case 4:
                this.context = context.getApplicationContext();
                new FlagHolder((byte) 7, false);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
}
