package unnamed;

import android.content.Context;
import android.view.View;

// Named only by KindedAttachListener kind 4, which nothing builds: a view whose lifecycle is bound on attach.
public abstract class LifecycleHostView extends View {
    public LifecycleHostView(Context context) {
        super(context);
    }
}
