/*
 * Wraps one Android AutofillValue as AutofillData. The getter returns the stored instance as
 * given.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueHolder implements AutofillData {
    public final AutofillValue value;

    public AutofillValueHolder(AutofillValue value) {
        this.value = value;
    }

    public final AutofillValue getValue() {
        return this.value;
    }
}
