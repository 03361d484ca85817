/*
 * Value key for one dependency, made of the ClassKey of the wanted type, a byte kind and an
 * injection flag. equals and hashCode both use all three fields, so instances can key hash maps
 * and sets. toString prints kind 1 as required, 0 as optional and any other value as set, and
 * prints the flag as provider or direct.
 */
package unnamed;

public final class Dependency {
    public final byte type;
    public final boolean injection;
    public final ClassKey anInterface;

    public static Dependency of(Class<?> cls) {
        // Shortcut for a required (type 1), direct (flag 0) dependency on cls.
        return new Dependency(1, 0, cls);
    }

    public Dependency(int i, int i4, Class<?> cls) {
        this(ClassKey.of(cls), i, i4);
    }

    public Dependency(ClassKey classKey, int i, int i4) {
        this.anInterface = classKey;
        this.type = (byte) i;
        // Any nonzero i4 turns injection on, so 1 and 2 both become true.
        this.injection = i4 != 0;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        return this.anInterface.equals(dependency.anInterface) && this.type == dependency.type && this.injection == dependency.injection;
    }

    public int hashCode() {
        // Folds the key, then type, then flag with the 1000003 multiplier, the same fields equals
        // compares.
        return (this.injection ? 1 : 0) ^ ((((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003);
    }

    public String toString() {
        StringBuilder sbStartBuilder = new StringBuilder("Dependency{anInterface=");
        sbStartBuilder.append(this.anInterface);
        sbStartBuilder.append(", type=");
        byte b = this.type;
        sbStartBuilder.append(b == 1 ? "required" : b == 0 ? "optional" : "set");
        sbStartBuilder.append(", injection=");
        int i = this.injection ? 1 : 0;
        String str = "direct";
        if (i == 1) {
            str = "provider";
        } else if (i != 0) {
            if (i == 2) {
                str = "deferred";
            } else {
                ErrorReporter.warn(CommonHelpers.concatIntSuffix(i, "Unsupported injection: "));
                return null;
            }
        }
        sbStartBuilder.append(str);
        sbStartBuilder.append("}");
        return sbStartBuilder.toString();
    }
}
