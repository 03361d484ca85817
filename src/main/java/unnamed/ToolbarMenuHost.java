package unnamed;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * Named only by WebViewAdapter's menu callback for a ToolbarMenuHost delegate, which nothing
 * builds: a toolbar action bar's window callback and its decor toolbar (appcompat's toolbar action
 * bar shape); the fields it reads.
 */
public final class ToolbarMenuHost {
    public Window.Callback windowCallback;
    public Decor decor;

    /** The decor whose toolbar shows the overflow menu. */
    public static final class Decor {
        public Toolbar toolbar;
    }
}
