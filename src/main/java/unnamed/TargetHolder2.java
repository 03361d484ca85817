/*
 * A SealedResult that carries one Layer2 target fixed at construction.
 */
package unnamed;

public final class TargetHolder2 extends SealedResult {
    public final Layer2 target;

    public TargetHolder2 (Layer2 target) {
        super();
        
        this.target = target;
    }
}
