/*
 * Immutable pair of a string and an int, compared field by field so it can serve as a hash key.
 */
package unnamed;

/**
 * Generational id: a name (field a) and its generation.
 */
public final class sgg {

    public final String a;
    public final int b;

    public sgg(String name, int generation) {
        this.a = name;
        this.b = generation;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof sgg && this.a.equals(((sgg) other).a) && this.b == ((sgg) other).b);
    }

    @Override
    public int hashCode() {
        // Equal pairs share a hash; overflow in the product just wraps.
        return this.a.hashCode() * 31 + this.b;
    }
}
