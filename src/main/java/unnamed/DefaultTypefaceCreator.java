/*
 * Builds a Typeface from one native font family by calling Typeface's static
 * createFromFamiliesWithDefault through reflection. The lookup fixes the parameter list as a
 * one-element array of the family class, a String and two ints. The create call fills exactly
 * those four arguments, using mFontFamily and mCreateFromFamiliesWithDefault inherited from the
 * base class.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompatApi26Impl;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DefaultTypefaceCreator extends TypefaceCompatApi26Impl {
    @Override
    public final Typeface createFromFamiliesWithDefault(Object nativeFont) {
        // The four slots must match the parameter types looked up below, in the same order.
        Object[] args = new Object[4];

        Integer defaultValue = -1;
        try {
            Object fontArray = args[0] = Array.newInstance(mFontFamily, 1);
            args[1] = "sans-serif";
            args[2] = defaultValue;
            args[3] = defaultValue;
            // nativeFont must be an instance of mFontFamily; otherwise Array.set throws
            // IllegalArgumentException, which is not caught here.
            Array.set(fontArray, 0, nativeFont);
            // The receiver is null because the looked-up method is static.
            return (Typeface) mCreateFromFamiliesWithDefault.invoke(null, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are logged and reported to the caller as a null Typeface.
            Logger4.logError(e);
            return null;
        }
    }

    @Override
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class clazz) throws NoSuchMethodException {
        Class[] parameterTypes = new Class[4];

        // An array type is obtained by creating a one-element array of clazz and taking its class.
        Object fontArray = Array.newInstance(clazz, 1);
        parameterTypes[0] = fontArray.getClass();
        parameterTypes[1] = String.class;
        Class intType = Integer.TYPE;
        parameterTypes[3] = parameterTypes[2] = intType;
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", parameterTypes);
        method.setAccessible(true);
        return method;
    }
}
