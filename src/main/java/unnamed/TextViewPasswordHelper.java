/*
 * Adds or removes a wrapper transformation and an input filter on one TextView according to an
 * enabled flag. setEnabled stores the flag first and then rewrites the view's transformation
 * method and filter array through transformMethod and applyFilters, which both read that flag.
 * Enabling wraps the current transformation in ChainedTransformationMethod and appends this
 * helper's own TextViewInputFilter. Disabling unwraps the transformation and strips every
 * TextViewInputFilter. Password transformations are never wrapped.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewPasswordHelper extends ConfigurationUtil {

    public boolean enabled;

    /**
     * Created once per helper, so applyFilters can find it by reference and never add it twice.
     */
    public final TextViewInputFilter filter;

    public final TextView textView;

    public TextViewPasswordHelper(TextView textView) {
        this.textView = textView;
        // Starts enabled, but the view is untouched until setEnabled or
        // updateTransformationOnConfig runs.
        this.enabled = true;
        this.filter = new TextViewInputFilter(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void updateTransformationOnConfig(boolean z) {
        // When z is false the view is left as it is, and the filters are never changed here.
        if (z) {
            TextView textView = this.textView;
            TransformationMethod transformationMethod = textView.getTransformationMethod();
            textView.setTransformationMethod(transformMethod(transformationMethod));
        }
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        textView.setTransformationMethod(transformMethod(transformationMethod));
        InputFilter[] filters = textView.getFilters();
        textView.setFilters(applyFilters(filters));
    }

    @Override
    public final TransformationMethod transformMethod(TransformationMethod transformationMethod) {
        // When enabled, the method is wrapped unless it is already wrapped or is a
        // PasswordTransformationMethod, so repeated calls never nest wrappers and password masking
        // is kept. A null method matches neither type, so it gets wrapped too.
        if (this.enabled) {
            if (!(transformationMethod instanceof ChainedTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                return new ChainedTransformationMethod(transformationMethod);
            }
            return transformationMethod;
        }
        // When disabled, one wrapper level is removed by returning its delegate; any other method
        // passes through unchanged.
        if (transformationMethod instanceof ChainedTransformationMethod) {
            return ((ChainedTransformationMethod) transformationMethod).delegate;
        }
        return transformationMethod;
    }

    @Override
    public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
        // When disabled, the indices of every TextViewInputFilter are collected in a SparseArray,
        // including filters that belong to other helpers.
        if (!this.enabled) {
            SparseArray sparseArray = new SparseArray(1);
            for (int i = 0; i < inputFilterArr.length; i++) {
                InputFilter inputFilter = inputFilterArr[i];
                if (inputFilter instanceof TextViewInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            // If nothing matched, the same array object comes back and the caller sets it again
            // unchanged.
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            // Filters whose index was not recorded are copied into a shorter array; for example,
            // [A, F, B] with F at index 1 becomes the new array [A, B].
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int i2 = 0;
            for (int i3 = 0; i3 < inputFilterArr.length; i3++) {
                if (sparseArray.indexOfKey(i3) < 0) {
                    inputFilterArr2[i2] = inputFilterArr[i3];
                    i2++;
                }
            }
            return inputFilterArr2;
        }
        // When enabled, the array is scanned by reference for this helper's filter, and the input
        // is returned untouched if the filter is found.
        int length = inputFilterArr.length;
        int i4 = 0;
        TextViewInputFilter ownFilter;
        while (true) {
            ownFilter = this.filter;
            if (i4 >= length) {
                break;
            }
            if (inputFilterArr[i4] == ownFilter) {
                return inputFilterArr;
            }
            i4++;
        }
        // Otherwise the filter is appended to a copy one slot longer; for example, [A, B] becomes
        // [A, B, filter].
        InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length + 1];
        System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length);
        inputFilterArr3[length] = ownFilter;
        return inputFilterArr3;
    }
}
