/*
 * Declares the sensor kinds as a Wire protobuf enum: each constant carries its wire number, and
 * one static adapter serves all of them.
 */
package unnamed;

import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Sensor kinds of the wire enum that SensorTypeAdapter reads; each constant's wire value is its
 * position, 0 to 16.
 */
public enum SensorInstances implements WireEnum {
    UnknownInstance(0),
    TemperatureInstance(1),
    HumidityInstance(2),
    PressureInstance(3),
    BrightnessInstance(4),
    IlluminanceInstance(5),
    CoverInstance(6),
    TVOCInstance(7),
    AmperageInstance(8),
    VoltageInstance(9),
    PowerInstance(10),
    CO2Instance(11),
    ParticulateMatter_1_0_Instance(12),
    ParticulateMatter_2_5_Instance(13),
    ParticulateMatter_10_0_Instance(14),
    FuelInstance(15),
    NOXInstance(16);

    /**
     * Built from the enum's Kotlin class, proto3 syntax and UnknownInstance, the zero value a
     * proto3 enum must start with.
     */
    public static final SensorTypeAdapter instance = new SensorTypeAdapter(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SensorInstances.class), Syntax.PROTO_3, UnknownInstance);

    /**
     * The number sent on the wire; renumbering a constant changes how stored or received messages
     * decode.
     */
    public final int value;

    SensorInstances(int value) {
        this.value = value;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }
}
