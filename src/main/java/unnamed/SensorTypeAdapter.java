/*
 * Wire enum adapter that turns an integer wire value into one of the SensorInstances constants.
 * Values 0 through 16 each map to one fixed instance, and any other value, negatives included,
 * gives null.
 */
package unnamed;

import kotlin.reflect.KClass;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class SensorTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        SensorTypeAdapter adapter = SensorInstances.instance;
        switch(value) {
            case 0:
                // The mapping is positional: for example 11 gives CO2Instance and 16 gives
                // NOXInstance, so new sensors need a matching case here.
                return SensorInstances.UnknownInstance;
            case 1:
                return SensorInstances.TemperatureInstance;
            case 2:
                return SensorInstances.HumidityInstance;
            case 3:
                return SensorInstances.PressureInstance;
            case 4:
                return SensorInstances.BrightnessInstance;
            case 5:
                return SensorInstances.IlluminanceInstance;
            case 6:
                return SensorInstances.CoverInstance;
            case 7:
                return SensorInstances.TVOCInstance;
            case 8:
                return SensorInstances.AmperageInstance;
            case 9:
                return SensorInstances.VoltageInstance;
            case 10:
                return SensorInstances.PowerInstance;
            case 11:
                return SensorInstances.CO2Instance;
            case 12:
                return SensorInstances.ParticulateMatter_1_0_Instance;
            case 13:
                return SensorInstances.ParticulateMatter_2_5_Instance;
            case 14:
                return SensorInstances.ParticulateMatter_10_0_Instance;
            case 15:
                return SensorInstances.FuelInstance;
            case 16:
                return SensorInstances.NOXInstance;
            default:
                // null signals a value outside 0..16; callers of fromValue must handle it.
                return null;
        }
    }

    /**
     * Passes the enum type, the proto syntax and the constant given as the third argument straight
     * to EnumAdapter.
     */
    public SensorTypeAdapter(KClass type, Syntax syntax, WireEnum enumConstant) {
        super(type, syntax, enumConstant);
    }
}
