/*
 * A SwitchMaterial subclass that adds nothing but two constructors, each passing its arguments
 * straight to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

public class SwitchView extends SwitchMaterial {
    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
