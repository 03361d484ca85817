package unnamed.treeowner;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * The view tree helper KindedAttachListener names RequestBody (not the HTTP request body).
 */
public final class RequestBody {
    private RequestBody() {
    }

    /** The lifecycle owner set on this view or its nearest ancestor; null when there is none. */
    public static LifecycleOwner findOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
