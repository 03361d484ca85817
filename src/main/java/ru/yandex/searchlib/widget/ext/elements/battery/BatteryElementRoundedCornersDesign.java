/*
 * Rounded-corners design of the battery element. It keeps BatteryElement's level-to-index mapping,
 * percentage text and click handling, and swaps in its own layout and two icon tables. The class
 * is abstract and package-private, so it can only be used through a subclass in this package.
 * getBatteryIcon receives the same index that bindViews computed against levelThresholds, so both
 * tables here must keep thirteen entries in that order.
 */
package ru.yandex.searchlib.widget.ext.elements.battery;

import ru.yandex.searchlib.widget.ext.Battery;
import ru.yandex.translate.R;

abstract class BatteryElementRoundedCornersDesign extends BatteryElement {

    /**
     * Rounded-design icons for a battery that is not charging. Entry i must match
     * levelThresholds[i], because bindViews passes its index here unchanged; a shorter table would
     * throw ArrayIndexOutOfBoundsException for high levels.
     */
    public static final int[] roundedNormalIcons = new int[] {
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_empty,     //  0%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_5,         //  5%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_10,        // 10%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_15,        // 15%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_20,        // 20%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_30,        // 30%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_40,        // 40%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_50,        // 50%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_60,        // 60%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_70,        // 70%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_80,        // 80%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_90,        // 90%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_100,       //100%
    };

    /**
     * Charging counterpart of roundedNormalIcons, with the same index layout. It is chosen when
     * state.charging is true.
     */
    public static final int[] roundedChargingIcons = new int[] {
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_empty_charging,     //  0%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_5_charging,         //  5%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_10_charging,        // 10%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_15_charging,        // 15%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_20_charging,        // 20%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_30_charging,        // 30%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_40_charging,        // 40%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_50_charging,        // 50%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_60_charging,        // 60%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_70_charging,        // 70%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_80_charging,        // 80%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_90_charging,        // 90%
            R.drawable.searchlib_widget_rounded_corners_design_informer_battery_100_charging,       //100%
    };

    public BatteryElementRoundedCornersDesign() {}

    @Override
    public final int getLayoutId() {
        return R.layout.searchlib_widget_rounded_corners_design_battery_element;
    }

    @Override
    public int getBatteryIcon(final Battery.State state, final int iconIndex) {
        // Replaces the base table lookup with the rounded tables. For example, a level of 50 gives
        // index 7, which now selects the rounded 50% drawable, or its charging form.
        return state.charging ? roundedChargingIcons[iconIndex] : roundedNormalIcons[iconIndex];
    }
}
