// Stand-in for DivKit's background holder kept on a view: the overlay drawable a last applied.
package unnamed;

import android.graphics.drawable.Drawable;

public final class cc4 {
    public Drawable a;
}
