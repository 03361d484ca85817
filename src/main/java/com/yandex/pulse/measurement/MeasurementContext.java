/*
 * Copies the two static flags, foreground and visible, into a new MeasurementState on each call.
 */
package com.yandex.pulse.measurement;

public class MeasurementContext {
    private static boolean foreground;
    private static boolean visible;

    public static MeasurementState createState() {
        return new MeasurementState(foreground, visible);
    }
}
