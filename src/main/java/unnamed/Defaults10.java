/*
 * Creates shared helper and adapter singletons once, when the class loads. Several classes appear
 * twice with different byte selectors, giving separate instances, such as viewHelper with 8 and
 * viewHelperAlt with 9.
 */
package unnamed;

import android.net.Uri;

public abstract class Defaults10 {
	public static final ViewHelper viewHelper = new ViewHelper((byte) 8);
	public static final ViewHelper viewHelperAlt = new ViewHelper((byte) 9);
	public static final PlatformSupport platformSupport = new PlatformSupport((byte) 9);
	public static final NativeAdHelper2 nativeAdHelper = new NativeAdHelper2((byte) 8);
	public static final NativeAdHelper2 emptyUriAdapter = new NativeAdHelper2((byte) 9);

	static {
		Uri uri = Uri.EMPTY;
	}

	public static final PlatformSupport platformSupportAlt = new PlatformSupport((byte) 8);
	public static final WebViewAdapter webViewAdapter = new WebViewAdapter((byte) 5);
	public static final TypeAdapterE typeAdapter = new TypeAdapterE((byte) 14);
}
