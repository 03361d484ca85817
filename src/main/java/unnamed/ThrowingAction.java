package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public final class ThrowingAction extends LottieValueCallback {
    public ThrowingAction() {
    }

    @Override
    public final Object getValue(LottieFrameInfo directions2) {
        // getValue never returns: throwing null raises a NullPointerException.
        throw null;
    }
}
