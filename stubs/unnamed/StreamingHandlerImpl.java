// Stand-in for the voice assistant (quark) SDK's streaming handler (the SDK is not in the tree); it holds its native calls and makes none.
package unnamed;

import com.yandex.quark.jni.StreamingHandlerNativeMethodsApi;

public final class StreamingHandlerImpl implements StreamingHandler, StreamingResponseAutoCompletion {
    public StreamingHandlerImpl(StreamingHandlerNativeMethodsApi nativeMethods) {
    }
}
