/*
 * Finds the titleContainer group inside the parent view, makes it visible and adds a new
 * ComposeView whose content renders the config's state flow. The container is returned, not the
 * ComposeView.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewFactory extends ViewHolderBase {

    public final View parentView;
    public final ViewProvider provider;
    public final ComposeConfig config;
    public final View hostView;

    public ComposeViewFactory(View view, ViewProvider provider, ComposeConfig config) {
        this.parentView = view;
        this.hostView = view;
        this.provider = provider;
        this.config = config;
    }

    @Override
    public final View createView() {
        // requireViewById throws when no view with that id exists under parentView.
        ViewGroup parent = (ViewGroup) ViewCompat.requireViewById(parentView, R.id.titleContainer);
        parent.setVisibility(View.VISIBLE);
        Context context = hostView.getContext();
        kotlinx.coroutines.flow.StateFlow scope = config.scope;

        // Fails fast with a NullPointerException if provider is null.
        provider.getClass();

        ComposeView content = new ComposeView(context, null, 0);
        // A generated id keeps the new view distinct from its siblings, and each call adds another
        // ComposeView to the container.
        content.setId(View.generateViewId());
        ComposeContent composable = new ComposeContent(scope, (byte) 3);
        content.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039187883, true, composable));
        parent.addView(content);
        return parent;
    }
}
