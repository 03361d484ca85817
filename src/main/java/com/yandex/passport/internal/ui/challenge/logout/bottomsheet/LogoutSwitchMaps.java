package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;
import androidx.lifecycle.Lifecycle;


// Ordinal lookup tables used by switches over enums.
public abstract class LogoutSwitchMaps {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Each table maps an enum ordinal to a case label counting from 1, and 0 means no case.
        // NoSuchFieldError is swallowed so that a missing constant just leaves its entry at 0.
        int[] events = new int[Lifecycle.Event.values().length];
        try {
            events[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = events;
        // The sheet's enum with five or more constants in this package is LogoutAction2; the
        // comment below calls it SheetMode.
        int[] modes = new int[LogoutAction2.values().length];
        try {
            // The indices here are literal, so SheetMode needs at least five constants. With
            // fewer, this throws ArrayIndexOutOfBoundsException, which is not caught.
            modes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modes[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modes[4] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
