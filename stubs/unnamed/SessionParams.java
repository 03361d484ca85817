// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

public final class SessionParams {
    public static final SessionParams shared = new SessionParams(null, null, null, null, null, null);
    public final SdkEnvironment environment;
    public final PreloadRequest request;
    public final Object item;
    public final Object mediaBinder;
    public final Object viewHelper;
    public final Object helper;

    public SessionParams(SdkEnvironment environment, PreloadRequest request, Object item, Object mediaBinder, Object viewHelper, Object helper) {
        this.environment = environment;
        this.request = request;
        this.item = item;
        this.mediaBinder = mediaBinder;
        this.viewHelper = viewHelper;
        this.helper = helper;
    }

    /** The session's resumable step (ResumeContinuation5); the stand-in runs no session and completes with null. */
    public static Object resumeInternal(SessionParams params, kotlin.coroutines.Continuation continuation) {
        return null;
    }

    /** The step MultiEventSink's default kind (which nothing builds) runs for a request; the stand-in runs no session and completes with null. */
    public static Object intsToLong(SessionParams params, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
