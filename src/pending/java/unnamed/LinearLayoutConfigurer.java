/*
 * One-argument callback that configures a GravityView, with the variant fixed by the constructor.
 * Variant 0 takes a number, converts it with the view's display metrics and applies it as item
 * spacing. Variant 1 takes a yf4 value and sets the orientation. The ig4 argument of the second
 * constructor is not kept.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LinearLayoutConfigurer extends Lambda implements Function1 {
    public final byte variant;
    public final GravityView view;

    public LinearLayoutConfigurer(GravityView gravityView, ig4 source) {
        super(1);
        this.variant = 1;
        this.view = gravityView;
    }

    public LinearLayoutConfigurer(GravityView gravityView) {
        super(1);
        this.variant = 0;
        this.view = gravityView;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        GravityView gravityView = this.view;
        switch (b) {
            case 0:
                // The value arrives as any Number and is read as a long before conversion, so a
                // fractional input is truncated.
                gravityView.setItemSpacing(DensityUtils.W(((Number) obj).longValue(), gravityView.getResources().getDisplayMetrics()));
                return unit;
            default:
                {
                    yf4 orientationValue = (yf4) obj;
                    int orientation = 1;
                    // Only the yf4 constant mapped to case 1 gives orientation 0; every other
                    // constant gives 1.
                    switch (bg4.$SwitchMap$unnamed$yf4[orientationValue.ordinal()]) {
                        case 1:
                            orientation = 0;
                            break;
                        default:
                            break;
                    }
                    gravityView.setOrientation(orientation);
                    return unit;
                }
        }
    }
}
