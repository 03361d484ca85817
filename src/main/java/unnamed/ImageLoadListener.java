/*
 * A callback that receives response headers and a decoded bitmap tagged with its URL.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public abstract interface ImageLoadListener
{
	public abstract void onHeaders( Map headers );
	public abstract void onBitmap( String url, Bitmap bitmap );
}
