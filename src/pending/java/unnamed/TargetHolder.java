/*
 * A SerializableResult that carries one Layer3 target fixed at construction.
 */
package unnamed;

public final class TargetHolder extends SerializableResult {
    public final Layer3 target;

    public TargetHolder (Layer3 target) {
        super();

        this.target = target;
    }
}
