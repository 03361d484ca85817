/*
 * A base implementation of window insets behaviour that wraps one WindowInsetsCompat and answers
 * every query with a neutral default. It reports no insets, no display cutout, not round, not
 * consumed and every type visible, and all its setters and lifecycle hooks do nothing. Several
 * getters (system, mandatory gesture, waterfall) return getSystemWindowInsets, so a subclass that
 * overrides only that method changes all of them. equals and hashCode use the same five values,
 * keeping equal objects' hashes equal.
 */
package unnamed;

import androidx.core.graphics.Insets;

import androidx.core.view.DisplayCutoutCompat;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class InsetsCompat {
    /**
     * Built once per process and returned by inset whatever the arguments.
     */
    public static final WindowInsetsCompat CONSUMED;
    public final WindowInsetsCompat insets;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // The builder is chosen by SDK level: for example, 34 or above uses InsetsBuilderApi34,
        // 30–33 InsetsBuilderApi30, 29 WindowInsetsBuilderCompat and anything lower
        // InsetsBuilderBase. The built value is then passed through getInsets,
        // getInsetsIgnoringVisibility and getStableInsets on each successive mImpl.
        CONSUMED = (sdk >= 34 ? new InsetsBuilderApi34()
                : sdk >= 30 ? new InsetsBuilderApi30()
                : sdk >= 29 ? new WindowInsetsBuilderCompat()
                : new InsetsBuilderBase())
                .build().mImpl.getInsets().mImpl.getInsetsIgnoringVisibility().mImpl.getStableInsets();
    }

    public InsetsCompat(WindowInsetsCompat windowInsetsCompat) {
        this.insets = windowInsetsCompat;
    }

    /**
     * This, getInsetsIgnoringVisibility and getStableInsets all return the same wrapped object in
     * this base class.
     */
    public WindowInsetsCompat getInsets() {
        return this.insets;
    }

    public WindowInsetsCompat getInsetsIgnoringVisibility() {
        return this.insets;
    }

    public WindowInsetsCompat getStableInsets() {
        return this.insets;
    }

    public void onViewInstalled(View view) {
    }

    public void onInsetsChanged(WindowInsetsCompat windowInsetsCompat) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsCompat)) {
            return false;
        }
        InsetsCompat insetsCompat = (InsetsCompat) obj;
        // Two instances are equal when consumed state, roundness, system window insets, tappable
        // insets and display cutout all match, with null cutouts comparing equal through
        // Objects.equals.
        return isConsumed() == insetsCompat.isConsumed() && isRound() == insetsCompat.isRound() && Objects.equals(getSystemWindowInsets(), insetsCompat.getSystemWindowInsets()) && Objects.equals(getTappableElementInsets(), insetsCompat.getTappableElementInsets()) && Objects.equals(getDisplayCutout(), insetsCompat.getDisplayCutout());
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public Insets getInsetsForType(int i) {
        return Insets.NONE;
    }

    public Insets getMaxInsets(int i) {
        // Bit 8 of the type mask is treated as the IME. Any mask including it is reported and
        // yields null rather than Insets.NONE, even when other bits are set.
        if ((i & 8) != 0) {
            ErrorReporter.report("Unable to query the maximum insets for IME");
            return null;
        }
        return Insets.NONE;
    }

    @Override
    public int hashCode() {
        return Objects.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getSystemWindowInsets(), getTappableElementInsets(), getDisplayCutout());
    }

    public Insets getSystemInsets() {
        return getSystemWindowInsets();
    }

    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }

    public Insets getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets getSystemWindowInsets() {
        return Insets.NONE;
    }

    public Insets getWaterfallInsets() {
        return getSystemWindowInsets();
    }

    public WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isVisible(int i) {
        return true;
    }

    public void setInsetsArray(Insets[] insets2) {
    }

    public void setSystemWindowInsets(Insets insets2) {
    }

    public void setRootInsets(WindowInsetsCompat windowInsetsCompat) {
    }

    public void setStableInsets(Insets insets2) {
    }

    public void setVisibility(int i) {
    }
}
