package unnamed;

import android.content.Context;

/**
 * MultiTypeHolder kind 16 in its own class: a native video ad's media settings, which
 * NativeAdHolder(context, parser) keeps. first is the media file selector (a PreloadCallback
 * holding the VideoConfig for the device's level and its NativeAdHolder), second the SDK's startup
 * params (NativeAdHolder.buildAdItems reads them as NativeAdSettings).
 */
public final class VideoAdMediaSettings {
    public final Object first;
    public final Object second;

    public VideoAdMediaSettings(Context context) {
        
        // A level of 3 selects 1920x1080 with 6800; every other level gets 854x480 with 1000.
        VideoConfig videoConfig = new AdOptions((byte) 14)
            .getLevel(context.getApplicationContext()) == 3 
                ? new VideoConfig(1920, 1080, 6800)
                : new VideoConfig(854, 480, 1000);
        
        // The callback and its NativeAdHolder share this one VideoConfig.
        NativeAdHolder nativeAdHolder = new NativeAdHolder(videoConfig);
        
        PreloadCallback callback = new PreloadCallback();
        callback.config = videoConfig;
        callback.holder = nativeAdHolder;
        
        StartupParams params = ListCache.getInstance().load(context);
        
        this.first = callback;
        this.second = params;
    }
}
