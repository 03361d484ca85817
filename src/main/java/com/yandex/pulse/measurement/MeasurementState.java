package com.yandex.pulse.measurement;

/**
 * The application's state at the moment of a measurement.
 */
public class MeasurementState {
    public final boolean foreground;
    public final boolean visible;

    public MeasurementState(boolean foreground, boolean visible) {
        this.foreground = foreground;
        this.visible = visible;
    }
}
