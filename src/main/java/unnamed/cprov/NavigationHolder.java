package unnamed.cprov;

import android.view.View;

/**
 * ComponentProvider kind 7 (ScreenComponent2's layoutProvider), over the screen's root view. Its
 * value is read only by bindings whose bodies are not in the tree: the member it is built with,
 * no body.
 */
public final class NavigationHolder {
    public final View root;

    public NavigationHolder(View root) {
        this.root = root;
    }
}
