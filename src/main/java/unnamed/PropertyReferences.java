package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The property reference a Kotlin class keeps for a delegated property (its $$delegatedProperties
 * entry): the owner class, the property's name and its getter's JVM signature.
 */
public final class PropertyReferences {
    private PropertyReferences() {
    }

    public static KProperty forProperty(Class owner, String name, String signature) {
        return Reflection.property1(new PropertyReference1Impl(owner, name, signature, 0));
    }
}
