/*
 * Process-wide singleton that pairs a LooperDispatcher with the Android main looper, built once by
 * the static initializer when the class first loads.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperHolder {
    public static final MainLooperHolder INSTANCE;
    public final LooperDispatcher dispatcher;
    public final Looper looper;

    static {
        MainLooperHolder mainLooperHolder = new MainLooperHolder(new LooperDispatcher((byte) 15), Looper.getMainLooper());
        INSTANCE = mainLooperHolder;
    }

    public MainLooperHolder(LooperDispatcher dispatcher, Looper looper) {
        this.dispatcher = dispatcher;
        this.looper = looper;
    }
}
