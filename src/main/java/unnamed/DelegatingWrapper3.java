/*
 * WrapperBase subclass that adds nothing; its constructor just hands the target to the superclass.
 */
package unnamed;

public final class DelegatingWrapper3 extends WrapperBase {
    public DelegatingWrapper3(WrapperTarget target) {
        super(target);
    }
}
