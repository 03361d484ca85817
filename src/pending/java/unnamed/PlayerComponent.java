/*
 * Player component contract: attach to a Looper, check format support and create sessions; prepare
 * and release default to doing nothing.
 */
package unnamed;

import android.os.Looper;

public interface PlayerComponent {
	DrmSessionManagerStub DEFAULT = new DrmSessionManagerStub();

    void attachToLooper(Looper looper, EventDispatcher eventDispatcher);

	int checkSupport(FormatInfo formatInfo);

    WebViewAdapter createSession(LoadErrorHandler handler, FormatInfo formatInfo);

    default void prepare() {}

    default void release() {}
}
