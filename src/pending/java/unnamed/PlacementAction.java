package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PlacementAction implements Function1 {
    public final MeasuredItem size;
    public final int x;
    public final int y;
	public final byte mode;

    /**
     * The argument order tells the modes apart. (x, item, y) centres the item in an x by y area;
     * (item, x, y) places it at x, y.
     */
    public PlacementAction(int x, MeasuredItem measuredItem, int i2) {
		this.mode = 0;
		this.x = x;
        this.size = measuredItem;
        this.y = i2;
    }

	public PlacementAction(MeasuredItem measuredItem, int i, int i2) {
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
        MeasuredItem _this = this.size;
        PlacementContext placementContext = (PlacementContext) obj;
        switch (mode) {
            case 0:
                // Centring offset, rounded: a 100-wide area and a 40-wide item give 30. An item
                // larger than the area gets a negative offset.
                PlacementContext.place(placementContext, _this, ConfigurationUtil.roundToInt((i2 - _this.width) / 2.0f), ConfigurationUtil.roundToInt((i - _this.height) / 2.0f));
                return unit;
            default:
                PlacementContext.place(placementContext, _this, i2, i);
                return unit;
        }
    }
}
