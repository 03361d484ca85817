/*
 * Holds two int slots whose current values come from defaults, optional overrides and a swap flag,
 * with Integer.MIN_VALUE meaning "no value" in every argument. setDefaults, setOverrides and
 * setSwapped each rewrite first and second, and getPrimary and getSecondary pick a slot according
 * to swapped.
 */
package unnamed;

public final class DualSlotState {

    public int first = 0;
    public int second = 0;
    public int overrideFirst = Integer.MIN_VALUE;
    public int overrideSecond = Integer.MIN_VALUE;
    public int defaultFirst = 0;
    public int defaultSecond = 0;
    public boolean swapped = false;
    public boolean hasOverride = false;

    public final int getPrimary() {
        return this.swapped ? this.first : this.second;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getSecondary() {
        return this.swapped ? this.second : this.first;
    }

    /**
     * Calling this turns override mode off, so a later setSwapped restores defaults; an
     * Integer.MIN_VALUE argument leaves that slot's default and current value as they were.
     */
    public final void setDefaults(int defaultValue, int secondDefault) {
        this.hasOverride = false;
        if (defaultValue != Integer.MIN_VALUE) {
            this.defaultFirst = defaultValue;
            this.first = defaultValue;
        }
        if (secondDefault != Integer.MIN_VALUE) {
            this.defaultSecond = secondDefault;
            this.second = secondDefault;
        }
    }

    public final void setSwapped(boolean swap) {
        if (swap == this.swapped) {
            return;
        }
        this.swapped = swap;
        // Without overrides both slots go back to their defaults in unswapped order, whatever the
        // new flag is.
        if (!this.hasOverride) {
            this.first = this.defaultFirst;
            this.second = this.defaultSecond;
            return;
        }
        // Swapped with defaults (1, 2) and overrides (10, MIN_VALUE): first falls back to 1,
        // second takes 10, so getPrimary gives 1.
        if (this.swapped) {
            int val = this.overrideSecond;
            this.first = (val == Integer.MIN_VALUE) ? this.defaultFirst : val;
            int val2 = this.overrideFirst;
            this.second = (val2 == Integer.MIN_VALUE) ? this.defaultSecond : val2;
        } else {
            int val3 = this.overrideFirst;
            this.first = (val3 == Integer.MIN_VALUE) ? this.defaultFirst : val3;
            int val4 = this.overrideSecond;
            this.second = (val4 == Integer.MIN_VALUE) ? this.defaultSecond : val4;
        }
    }

    public final void setOverrides(int newFirst, int newSecond) {
        this.overrideFirst = newFirst;
        this.overrideSecond = newSecond;
        this.hasOverride = true;
        // Unlike setSwapped, an Integer.MIN_VALUE here keeps the slot's current value rather than
        // falling back to the default.
        if (!this.swapped) {
            if (newFirst != Integer.MIN_VALUE) {
                this.first = newFirst;
            }
            if (newSecond != Integer.MIN_VALUE) {
                this.second = newSecond;
            }
        } else {
            if (newSecond != Integer.MIN_VALUE) {
                this.first = newSecond;
            }
            if (newFirst != Integer.MIN_VALUE) {
                this.second = newFirst;
            }
        }
    }
}
