/*
 * Reads a Drawable's optical insets through reflection and returns them as a Rect. The static
 * initializer resolves Drawable.getOpticalInsets and the four fields of android.graphics.Insets
 * once, at class load, and getOpticalInsets uses them only when reflectionAvailable is true.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class OpticalInsetsReader {
    public static Method opticalInsetsMethod;
    /**
     * True only when the method and all four fields resolved; when it is false, every reflected
     * member is null.
     */
    public static boolean reflectionAvailable;

    public static Field leftField;
    public static Field topField;
    public static Field rightField;
    public static Field bottomField;

    // initialize reflection entities
    static {
        // The lookups first fill locals, so a failure part way through leaves every static null
        // rather than some set and some not.
        boolean succeeded = true;
        Method method = null;
        Field leftFiled = null;
        Field topField = null;
        Field rightField = null;
        Field bottomField = null;

        try {
            // Class.forName throws when the Insets class is absent, and getMethod or getField
            // throw on a missing member; any of these marks the whole lookup as failed.
            Class<?> insetsType = Class.forName("android.graphics.Insets");
            method = Drawable.class.getMethod("getOpticalInsets");
            leftFiled = insetsType.getField("left");
            topField = insetsType.getField("top");
            rightField = insetsType.getField("right");
            bottomField = insetsType.getField("bottom");
        } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException e) {
            succeeded = false;
        }

        if (succeeded) {
            opticalInsetsMethod = method;
            leftField = leftFiled;
            OpticalInsetsReader.topField = topField;
            OpticalInsetsReader.rightField = rightField;
            OpticalInsetsReader.bottomField = bottomField;
            reflectionAvailable = true;
        } else {
            opticalInsetsMethod = null;
            leftField = null;
            OpticalInsetsReader.topField = null;
            OpticalInsetsReader.rightField = null;
            OpticalInsetsReader.bottomField = null;
            reflectionAvailable = false;
        }
    }

    /**
     * Reflection is used only below API 29 and only when it resolved. Otherwise, when insets are
     * null, or when the call fails, DrawableUtils.INSETS_NONE is returned.
     */
    public static Rect getOpticalInsets(Drawable drawable) {
        if (Build.VERSION.SDK_INT < 29 && reflectionAvailable) {
            try {
                // The call is made on drawable with no arguments, matching the no-argument
                // getOpticalInsets looked up at class load.
                Object insets = opticalInsetsMethod.invoke(drawable);
                if (insets != null) {
                    return new Rect(
                            leftField.getInt(insets),
                            topField.getInt(insets),
                            rightField.getInt(insets),
                            bottomField.getInt(insets)
                    );
                }
            } catch (IllegalAccessException | InvocationTargetException ignored) {
            }
        }
        return androidx.appcompat.widget.DrawableUtils.INSETS_NONE;
    }
}
