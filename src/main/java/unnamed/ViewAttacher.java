package unnamed;

import android.view.View;

// Named only by KindedAttachListener kind 1 and ActionDispatcher3 kind 25, which nothing builds: the members they
// use, no body known.
public abstract class ViewAttacher {
    public AttachBinding binding;

    public abstract void reset();

    public abstract void attach(View view);
}
