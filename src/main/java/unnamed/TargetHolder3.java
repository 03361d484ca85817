/*
 * TargetHolderBase subtype carrying a single TargetItem fixed at construction.
 */
package unnamed;

public final class TargetHolder3 extends TargetHolderBase {
    public final TargetItem target;

    public TargetHolder3(TargetItem target) {
        this.target = target;
    }

}
