package unnamed.eventsink;

import android.graphics.Bitmap;

/**
 * Named only by MultiEventSink kind 18, which nothing builds: a bitmap and the key it is cached
 * under in ScaledBitmapCache. unnamed.BitmapEntry is another meaning. The members it uses, no
 * body known.
 */
public abstract class BitmapEntry {
    public String key;
    public Bitmap bitmap;
}
