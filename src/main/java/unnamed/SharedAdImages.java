package unnamed;

import android.content.Context;

/**
 * The ads SDK's shared image loader (PushMessageHandler.sharedHelper), made once per process over the
 * app's context; PushMessageHandlerRest's (Context, ImageLoaderConfig) form shows its parts (the
 * NativeAdHelper cache, the EntryIndex downloader, the connection factory). Its readers name the
 * look-up differently: ScaledBitmapCache cancelNotification(context).secondary, ResourceHolder3's
 * default kind get(context).value, NativeAdViewFactory kind 1 getHelper(context).imageLoader.
 * ScaledBitmapCache is built by nothing, and the code that makes the loader is not in main: the
 * member it uses, no body.
 */
public final class SharedAdImages {
    public PushMessageHandler cancelNotification(Context context) {
        throw new UnsupportedOperationException("ScaledBitmapCache: the shared ad image loader is not built here");
    }

    /** The loader's parts as ResourceHolder3's (Context, byte) default kind reads them: value is the downloader. */
    public static final class Parts {
        public Object value;
    }

    /** ResourceHolder3's (Context, byte) default kind: nothing builds it (CommonUtils3 passes 15). */
    public Parts get(Context context) {
        throw new UnsupportedOperationException("ResourceHolder3 (Context) default kind: the shared ad image loader is not built here");
    }
}
