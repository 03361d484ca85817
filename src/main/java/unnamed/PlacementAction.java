/*
 * A Compose placement lambda that places one Placeable at z-index 0, in one of two ways fixed by
 * the constructor used. Mode 0 centers it in an area x wide and y high; mode 1 places it at offset
 * (x, y).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

public final class PlacementAction implements Function1 {
    public final Placeable size;
    public final int x;
    public final int y;
	public final byte mode;

    /**
     * The argument order (x, placeable, y) selects centering, unlike the (placeable, x, y)
     * constructor below.
     */
    public PlacementAction(int x, Placeable measuredItem, int i2) {
		this.mode = 0;
		this.x = x;
        this.size = measuredItem;
        this.y = i2;
    }

	public PlacementAction(Placeable measuredItem, int i, int i2) {
		this.mode = 1;
		this.size = measuredItem;
        this.x = i;
        this.y = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int i = this.y;
        int i2 = this.x;
        Placeable _this = this.size;
        Placeable.PlacementScope placementContext = (Placeable.PlacementScope) obj;
        switch (mode) {
            case 0:
                // The offset is half the leftover space, rounded: in a 100 by 50 area a 40 by 20
                // placeable lands at (30, 15).
                placementContext.place(_this, ConfigurationUtil.roundToInt((i2 - _this.getWidth()) / 2.0f), ConfigurationUtil.roundToInt((i - _this.getHeight()) / 2.0f), 0f);
                return unit;
            default:
                placementContext.place(_this, i2, i, 0f);
                return unit;
        }
    }
}
