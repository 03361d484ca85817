/*
 * Long-click listener that launches the stored action as a coroutine. It finds the Activity behind
 * the stored view's context and uses that activity's lifecycle scope when it is a LifecycleOwner,
 * so the coroutine is tied to the activity's lifecycle. Every long click is reported as handled.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.view.View;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LongClickLauncher implements View.OnLongClickListener
{
    public final View view;
    public final Function1 action;
    
    public LongClickLauncher(final View view, final Function1 action) {
        this.view = view;
        this.action = action;
    }
    
    @Override
    public final boolean onLongClick(final View clickedView) {
        // Reads the context of the view given at construction, not the clickedView argument.
        final Activity activity = ContextUnwrapper.unwrapActivity(this.view.getContext());
        LifecycleOwner scopeOwner = null;
        // Only activities implementing LifecycleOwner supply their own scope; otherwise the action runs in
        // MainCoroutineScope.
        if (activity instanceof LifecycleOwner) {
            scopeOwner = (LifecycleOwner)activity;
        }
        BuildersKt.launch((scopeOwner != null) ? LifecycleOwnerKt.getLifecycleScope(scopeOwner) : MainCoroutineScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(this.action, null, (byte) 4));
        // Returning true tells Android this listener consumed the long click.
        return true;
    }
}
