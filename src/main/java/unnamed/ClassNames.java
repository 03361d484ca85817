package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * A Java class as the Kotlin class that messages print (e.g. "class kotlin.String").
 */
public final class ClassNames {
    private ClassNames() {
    }

    public static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
