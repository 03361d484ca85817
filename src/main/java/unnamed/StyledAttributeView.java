/*
 * A ContainerView subtype that adds nothing of its own; its one constructor passes all five
 * arguments straight to ContainerView.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;

public final class StyledAttributeView extends ContainerView {
    public StyledAttributeView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker config) {
        super(context, attributeSet, i, i2, config);
    }
}
