// Stand-in for DivKit's resolved nine-patch background: image url a, insets b.
package unnamed;

import android.graphics.Rect;
import android.net.Uri;

import java.util.Objects;

public final class kc4 extends nc4 {
    public final Uri a;
    public final Rect b;

    public kc4(Uri imageUrl, Rect insets) {
        this.a = imageUrl;
        this.b = insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof kc4 && Objects.equals(a, ((kc4) other).a) && Objects.equals(b, ((kc4) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
