/*
 * Lazily supplies a pixel size chosen by type. Types 0 and 1 read dimension resources through the
 * styler's context. The other types convert a fixed density-independent size to pixels.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.util.TypedValue;

public final class DimensionSupplier implements Function0 {
    public final MonitoringTextStyler holder;
    public final byte type;

    public DimensionSupplier(MonitoringTextStyler styler, byte type) {
        this.holder = styler;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        MonitoringTextStyler styler = this.holder;
        switch (type) {
            case 0:
                return Integer.valueOf(styler.context.getResources().getDimensionPixelSize(2131166290));
            case 1:
                return Integer.valueOf(styler.context.getResources().getDimensionPixelSize(2131166292));
            case 2:
                // Unit 1 is dp. At density 2.0, 6dp becomes 12.0, which is truncated to 12 px.
                return Integer.valueOf((int) TypedValue.applyDimension(1, 6.0f, styler.context.getResources().getDisplayMetrics()));
            default:
                // Type 3 and any type above 2 get 56dp; at density 1.5 this is 84 px.
                return Integer.valueOf((int) TypedValue.applyDimension(1, 56.0f, styler.context.getResources().getDisplayMetrics()));
        }
    }
}
