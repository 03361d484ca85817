package unnamed;

import androidx.lifecycle.LifecycleOwner;

// Named only by CoroutineJobHolder, which nothing in the tree builds: the members it implements.
public interface JobOwner {
    void start(LifecycleOwner owner);

    void cancel();
}
