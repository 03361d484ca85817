/*
 * Holds two property names, a path data list and an Easing as one value. It gives structural
 * equals, hashCode and toString over all four fields, so two holders built from equal parts
 * compare equal and hash alike.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PropertyValuesHolder2D extends PropertyValuesHolder {
    public final String xPropertyName;
    public final String yPropertyName;
    public final List pathData;
    public final Easing interpolator;

    public PropertyValuesHolder2D(String str, String str2, List list, Easing interpolator2) {
        this.xPropertyName = str;
        this.yPropertyName = str2;
        this.pathData = list;
        this.interpolator = interpolator2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyValuesHolder2D)) {
            return false;
        }
        PropertyValuesHolder2D propertyValuesHolder2D = (PropertyValuesHolder2D) obj;
        // The two names and the path data are compared with equals on this object's fields, so
        // those fields must be non-null. The interpolator goes through Intrinsics.areEqual, which
        // accepts null on either side.
        return this.xPropertyName.equals(propertyValuesHolder2D.xPropertyName) && this.yPropertyName.equals(propertyValuesHolder2D.yPropertyName) && this.pathData.equals(propertyValuesHolder2D.pathData) && Intrinsics.areEqual(this.interpolator, propertyValuesHolder2D.interpolator);
    }

    @Override
    public final int hashCode() {
        // The hash follows the 31-multiplier pattern through CommonHelpers. The x name's hash
        // times 31 is combined with the y name, and that result is combined with the path list.
        // The interpolator's hash is then added with no further multiply.
        int hash = CommonHelpers.combineListHash(CommonHelpers.combineStringHash(this.xPropertyName.hashCode() * 31, this.yPropertyName, 31), 31, this.pathData);
        return this.interpolator.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PropertyValuesHolder2D(xPropertyName=" + this.xPropertyName + ", yPropertyName=" + this.yPropertyName
                + ", pathData=" + this.pathData + ", interpolator=" + this.interpolator + ")";
    }
}
