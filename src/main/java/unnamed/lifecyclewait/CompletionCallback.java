package unnamed.lifecyclewait;

import androidx.lifecycle.LifecycleOwner;

/**
 * Told when the work it waits for completes, with the lifecycle owner it ran in.
 */
public interface CompletionCallback {
    void onComplete(LifecycleOwner scope);
}
