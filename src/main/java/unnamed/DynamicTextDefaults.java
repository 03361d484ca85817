/*
 * Defines shared constant objects of many types, created once when the interface is initialized:
 * points, floats, a scale, a colour filter, an empty integer array, a typeface, a 1×1 bitmap, text
 * and a path. The fields initialize in declaration order.
 */
package unnamed;

import com.airbnb.lottie.value.ScaleXY;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

/* Shared constant instances; several entries deliberately reuse another entry's object. */
public interface DynamicTextDefaults {
    PointF FIRST_POINT_KEY = new PointF();
    PointF SECOND_POINT_KEY = new PointF();
    Float FLOAT_KEY_15 = 15.0F;
    Float FLOAT_KEY_16 = 16.0F;
    Float FLOAT_KEY_17 = 17.0F;
    PointF THIRD_POINT_KEY = new PointF();
    PointF FOURTH_POINT_KEY = new PointF();
    Float FLOAT_KEY_0 = 0.0F;
    PointF FIFTH_POINT_KEY = new PointF();
    ScaleXY VALUE_KEY = new ScaleXY();
    Float FLOAT_KEY_1 = 1.0F;
    Float FLOAT_KEY_1_1 = 1.1F;
    Float FLOAT_KEY_1_2 = 1.2F;
    Float FLOAT_KEY_1_3 = 1.3F;
    /**
     * The alias holds the same Float object as FLOAT_KEY_0, so both equality and identity checks
     * match it. This works only because FLOAT_KEY_0 is declared and set earlier.
     */
    Float FLOAT_KEY_0_ALIAS = DynamicTextDefaults.FLOAT_KEY_0;
    Float FLOAT_KEY_0_SECOND_ALIAS = DynamicTextDefaults.FLOAT_KEY_0_ALIAS;
    Float FLOAT_KEY_2 = 2.0F;
    Float FLOAT_KEY_3 = 3.0F;
    Float FLOAT_KEY_4 = 4.0F;
    Float FLOAT_KEY_5 = 5.0F;
    Float FLOAT_KEY_6 = 6.0F;
    Float FLOAT_KEY_7 = 7.0F;
    Float FLOAT_KEY_8 = 8.0F;
    Float FLOAT_KEY_9 = 9.0F;
    Float FLOAT_KEY_10 = 10.0F;
    Float FLOAT_KEY_11 = 11.0F;
    Float FLOAT_KEY_12 = 12.0F;
    Float FLOAT_KEY_12_1 = 12.1F;
    Float FLOAT_KEY_13 = 13.0F;
    Float FLOAT_KEY_14 = 14.0F;
    Float FLOAT_KEY_15_ALIAS = DynamicTextDefaults.FLOAT_KEY_15;
    Float FLOAT_KEY_16_ALIAS = DynamicTextDefaults.FLOAT_KEY_16;
    Float FLOAT_KEY_17_ALIAS = DynamicTextDefaults.FLOAT_KEY_17;
    Float FLOAT_KEY_18 = 18.0F;
    ColorFilter COLOR_FILTER_KEY = new ColorFilter();
    Integer[] INTEGER_ARRAY_KEY = new Integer[0];
    Typeface TYPEFACE_KEY = Typeface.DEFAULT;
    /**
     * Allocates a real 1×1 ALPHA_8 bitmap during interface initialization.
     */
    Bitmap BITMAP_KEY = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    /**
     * TEXT_KEY is set through initTextKey, which returns the fixed string "dynamic_text".
     */
    String TEXT_KEY = initTextKey();

    static String initTextKey() {
        return "dynamic_text";
    }

    Path PATH_KEY = new Path();
}
