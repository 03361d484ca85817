// Stand-in for DivKit's image background load callback (fills the scaling drawable when the image arrives).
package unnamed;

import android.view.View;

public final class hc4 {
    public final wz3 a;
    public final ic4 b;
    public final jfc c;
    public final View d;
    public final float e;

    public hc4(wz3 divContext, ic4 image, jfc drawable, View view, float density) {
        this.a = divContext;
        this.b = image;
        this.c = drawable;
        this.d = view;
        this.e = density;
    }
}
