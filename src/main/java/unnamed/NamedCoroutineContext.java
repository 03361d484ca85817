/*
 * A coroutine context element that carries a name, is registered under a static key, takes its
 * equality and hash from the name only, and prints as CoroutineName(name).
 */
package unnamed;

public final class NamedCoroutineContext extends ContextElement2 {
    public static final AppHelper3 key3 = new AppHelper3((byte) 24);
    public final String name;

    public NamedCoroutineContext(String name) {
        super(key3);
        this.name = name;
    }

    public final boolean equals(Object obj) {
        // Two instances with the same name are equal, so they are interchangeable as map keys and
        // in sets.
        return this == obj || ((obj instanceof NamedCoroutineContext) && this.name.equals(((NamedCoroutineContext) obj).name));
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return CommonHelpers.appendStringAndChar(new StringBuilder("CoroutineName("), this.name, ')');
    }
}
