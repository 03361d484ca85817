/*
 * Immutable pair of classes used as a lookup key. The owner class qualifies the value class, and
 * the Unqualified marker stands for no qualifier; equality, hashing and printing all depend on
 * both classes.
 */
package unnamed;

public final class ClassKey {
    public final Class ownerClass;
    public final Class valueClass;

    public ClassKey(Class cls, Class cls2) {
        this.ownerClass = cls;
        this.valueClass = cls2;
    }

    public static ClassKey of(Class cls) {
        // Unqualified.class fills the owner slot, so toString prints just the value class name for
        // such keys.
        return new ClassKey(Unqualified.class, cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact ClassKey class match rather than an instanceof test.
        if (obj != null && ClassKey.class == obj.getClass()) {
            ClassKey classKey = (ClassKey) obj;
            return this.valueClass.equals(classKey.valueClass) && this.ownerClass.equals(classKey.ownerClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: owner hash 3 and value hash 5 give 3 + 5*31 = 158, while swapping the two
        // classes gives 5 + 3*31 = 98, so the order of the pair matters.
        return this.ownerClass.hashCode() + (this.valueClass.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Class valueClass = this.valueClass;
        Class ownerClass = this.ownerClass;
        if (ownerClass == Unqualified.class) {
            return valueClass.getName();
        }
        // Qualified keys print as "@" plus the owner name, a space, then the value name.
        return "@" + ownerClass.getName() + " " + valueClass.getName();
    }
}
