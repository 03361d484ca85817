package unnamed;

import android.util.Log;

/**
 * Logging of the layout renderer's views. A message of severity level (1 is the most severe) goes
 * out only while isEnabled(level) holds; log writes it with an android.util.Log priority.
 */
public final class LogUtils {
    /** The least severe level still logged; only level 1 messages by default. */
    public static volatile int verbosity = 1;

    private LogUtils() {
    }

    public static boolean isEnabled(int level) {
        return level <= verbosity;
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    /**
     * material3 rememberSwipeToDismissBoxState(confirmValueChange = confirm), the initial value and the
     * positional threshold at the library's defaults; changed is in the library's slot layout (the
     * confirm callback is its second parameter).
     */
    public static androidx.compose.material3.SwipeToDismissBoxState rememberDismissState(kotlin.jvm.functions.Function1 confirm, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.material3.SwipeToDismissBoxKt.rememberSwipeToDismissBoxState(null, confirm, null, composer, changed, 5);
    }

    /**
     * material3 SwipeToDismissBox(state, backgroundContent, modifier, enableDismissFromStartToEnd,
     * enableDismissFromEndToStart, gesturesEnabled, onDismiss, content) with the callers' changed and
     * defaults flags. The library on the class path has no onDismiss parameter: its slot is dropped
     * from the flags, and a call that gives one is refused.
     */
    public static void dismissBox(androidx.compose.material3.SwipeToDismissBoxState state, kotlin.jvm.functions.Function3 backgroundContent, androidx.compose.ui.Modifier modifier,
            boolean startToEnd, boolean endToStart, boolean gesturesEnabled, Object onDismiss, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        if ((defaults & 64) == 0 && onDismiss != null) {
            throw new UnsupportedOperationException("LogUtils.dismissBox: onDismiss is not supported by the library on the class path");
        }
        // Slots 0 to 5 (bits 1 to 18) stay; the content's slot moves from 7 to 6; bit 0 stays.
        int libraryChanged = (changed & 0x7ffff) | ((changed >>> 3) & (0x7 << 19));
        int libraryDefaults = (defaults & 63) | ((defaults >>> 1) & 64);
        androidx.compose.material3.SwipeToDismissBoxKt.SwipeToDismissBox(state, backgroundContent, modifier, startToEnd, endToStart, gesturesEnabled, content,
                composer, libraryChanged, libraryDefaults);
    }

    /** rememberDismissState with every parameter at the library's default (no confirm callback). */
    public static androidx.compose.material3.SwipeToDismissBoxState r(androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.SwipeToDismissBoxKt.rememberSwipeToDismissBoxState(null, null, null, composer, 0, 7);
    }

    /** dismissBox under the short name some callers use: same arguments, same flags. */
    public static void a(androidx.compose.material3.SwipeToDismissBoxState state, kotlin.jvm.functions.Function3 backgroundContent, androidx.compose.ui.Modifier modifier,
            boolean startToEnd, boolean endToStart, boolean gesturesEnabled, Object onDismiss, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        dismissBox(state, backgroundContent, modifier, startToEnd, endToStart, gesturesEnabled, onDismiss, content, composer, changed, defaults);
    }

    /** The class behind a reflective type: the raw type of a parameterized type, Object for a type variable. */
    public static Class rawTypeOf(java.lang.reflect.Type type) {
        if (type instanceof Class) {
            return (Class) type;
        } else if (type instanceof java.lang.reflect.ParameterizedType) {
            return (Class) ((java.lang.reflect.ParameterizedType) type).getRawType();
        } else if (type instanceof java.lang.reflect.GenericArrayType) {
            java.lang.reflect.Type componentType = ((java.lang.reflect.GenericArrayType) type).getGenericComponentType();
            return java.lang.reflect.Array.newInstance(rawTypeOf(componentType), 0).getClass();
        } else if (type instanceof java.lang.reflect.TypeVariable) {
            return Object.class;
        } else if (type instanceof java.lang.reflect.WildcardType) {
            return rawTypeOf(((java.lang.reflect.WildcardType) type).getUpperBounds()[0]);
        }
        String className = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className);
    }

    /** TypeUtils.typesEqual of two parameterized types. */
    public static boolean equalsParameterized(java.lang.reflect.ParameterizedType a, java.lang.reflect.ParameterizedType b) {
        return TypeUtils.typesEqual(a, b);
    }

    /** TypeUtils.typesEqual of two wildcard types. */
    public static boolean isSameWildcard(java.lang.reflect.WildcardType a, java.lang.reflect.WildcardType b) {
        return TypeUtils.typesEqual(a, b);
    }
}
