/*
 * Controls the window's system bars by setting or clearing bits in the decor view's system UI
 * visibility and flags on the window, and hands showing and hiding of the bars to callbacks held
 * by the ImageSizer.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class SystemBarsController extends BarStyler {
    public final Window window;
    public final ImageSizer uiCallbacks;

    public SystemBarsController(Window window, ImageSizer uiCallbacks) {
        super();
        this.window = window;
        this.uiCallbacks = uiCallbacks;
    }

    public final void addSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // The new bits are ORed into the current value, so other bits are kept.
        decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
    }

    public final void clearSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        // Clears only the given bits: a visibility of 8208 with flags 16 becomes 8192.
        decorView.setSystemUiVisibility((~flags) & decorView.getSystemUiVisibility());
    }

    @Override
    public final void showSystemBars() {
        // Among the powers of two from 1 to 512, only i == 8 passes the mask test, so each call
        // reaches the callbacks' show once.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((8 & i) != 0) {
                if (i == 1) {
                    addSystemUiFlags(4);
                } else if (i == 2) {
                    addSystemUiFlags(2);
                } else if (i == 8) {
                    ((SystemUiCallbacks) this.uiCallbacks.callbacks).show();
                }
            }
        }
    }

    @Override
    public final boolean isLightStatusBar() {
        // Tests the same bit that setTranslucentStatusBar(true) adds and
        // setTranslucentStatusBar(false) removes.
        return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public final void setTranslucentNavigation(boolean translucent) {
        // Turning on clears one window flag, adds the Integer.MIN_VALUE flag and sets visibility
        // bit 16; turning off clears only bit 16 and leaves the window flags as they are.
        if (translucent) {
            this.window.clearFlags(134217728);
            this.window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(16);
            return;
        }
        clearSystemUiFlags(16);
    }

    @Override
    public final void setTranslucentStatusBar(boolean translucent) {
        // Same pattern as setTranslucentNavigation, with a different window flag and visibility
        // bit 8192.
        if (translucent) {
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        clearSystemUiFlags(8192);
    }

    @Override
    public final void hideSystemBars() {
        // As in showSystemBars, only i == 8 passes the mask test, so this calls the callbacks'
        // hide once.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((8 & i) != 0) {
                if (i == 1) {
                    clearSystemUiFlags(4);
                    this.window.clearFlags(1024);
                } else if (i == 2) {
                    clearSystemUiFlags(2);
                } else if (i == 8) {
                    ((SystemUiCallbacks) this.uiCallbacks.callbacks).hide();
                }
            }
        }
    }
}
