/*
 * Declares two operations: resolving a Lottie KeyPath at a given depth into an accumulator, and
 * registering a value callback.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import java.util.ArrayList;

public interface KeyPathResolver {
    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath criteria);

    void addValueCallback(LottieValueCallback property, Object callback);
}
