/*
 * Mutable holder of values used to build a dialog: a drawable, several char sequences, a view,
 * click, key and dialog listeners, a list adapter and a ComposeView. It also keeps the themed
 * context and the layout inflater taken from it at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

import androidx.compose.ui.platform.ComposeView;

import com.yandex.passport.internal.ui.DialogListener;
import com.yandex.passport.roundabout.ui.NoOpDialogClickListener;

public final class bh {
    public Drawable c;
    public CharSequence d;
    public View e;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public NoOpDialogClickListener j;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public DialogListener n;
    public DialogInterface.OnKeyListener o;
    public ListAdapter p;
    public DialogInterface.OnClickListener q;
    public ComposeView r;
    public boolean s;
    /**
     * Starts at -1, while the other int-less defaults stay at zero or null.
     */
    public int t = -1;
    public final ContextThemeWrapper a;
    public boolean m;
    public final LayoutInflater b;

    public bh(ContextThemeWrapper context) {
        this.a = context;
        // m starts true, while s keeps its default of false.
        this.m = true;
        // The inflater comes from the themed context, so views inflated through it use that theme.
        this.b = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
