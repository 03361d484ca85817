package unnamed;

import android.graphics.Typeface;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentRegistry {
    /**
     * Static, so every user shares one map. ConcurrentHashMap rejects null keys and values.
     */
    public static final ConcurrentHashMap entries = new ConcurrentHashMap();

    /**
     * Loaded typefaces by font key (NativeAdHolder.loadTypeface): only successful loads go in.
     */
    public static final ConcurrentHashMap<Object, Typeface> typefaces = new ConcurrentHashMap<>();
}
