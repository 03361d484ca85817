package unnamed;

import com.airbnb.lottie.value.LottieValueCallback;
import java.util.ArrayList;

/**
 * Resolves element key paths and attaches value callbacks to matched properties.
 */
public interface KeyPathResolver {
    void resolveKeyPath(ElementPath keyPath, int depth, ArrayList accumulator, ElementPath criteria);

    void addValueCallback(LottieValueCallback property, Object callback);
}
