/*
 * Wraps a Direction so that two wrappers are equal only when they hold the very same instance;
 * hashCode delegates to that instance, so equal wrappers always hash alike.
 */
package unnamed;

public final class IdentityWrapper implements IdentityEquatable {

    public final Direction target;

    public IdentityWrapper(Direction target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof IdentityWrapper && this.target == ((IdentityWrapper) other).target;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.target.hashCode();
    }
}
