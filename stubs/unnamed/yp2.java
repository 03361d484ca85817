// Stand-in for DivKit's view background helpers: B reads the background holder kept for a view, R reads or creates it.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class yp2 {
    private static final WeakHashMap<View, cc4> HOLDERS = new WeakHashMap<>();

    private yp2() {
    }

    public static cc4 B(View view) {
        return HOLDERS.get(view);
    }

    public static cc4 R(View view) {
        cc4 holder = HOLDERS.get(view);
        if (holder == null) {
            holder = new cc4();
            HOLDERS.put(view, holder);
        }
        return holder;
    }
}
