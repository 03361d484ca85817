package unnamed;

import android.app.Activity;
import android.view.View;

public final class LongClickLauncher implements View.OnLongClickListener
{
    public final View view;
    public final ux6 action;
    
    public LongClickLauncher(final View view, final ux6 action) {
        this.view = view;
        this.action = action;
    }
    
    @Override
    public final boolean onLongClick(final View clickedView) {
        final Activity activity = MediaComposeUtils.unwrapActivity(this.view.getContext());
        fp8 scopeOwner = null;
        // Only activities implementing fp8 supply their own scope; otherwise the action runs in
        // MainCoroutineScope.
        if (activity instanceof fp8) {
            scopeOwner = (fp8)activity;
        }
        ComposableCache.launch((scopeOwner != null) ? ListCache.scopeOf(scopeOwner) : MainCoroutineScope.INSTANCE, null, 0, new ActionTask(this.action, null, (byte)4), 3);
        // Returning true consumes the long click, so no further long-click handling follows.
        return true;
    }
}
