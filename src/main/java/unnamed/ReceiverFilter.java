/*
 * ConstraintLink subclass that hands its two objects unchanged to the parent constructor.
 */
package unnamed;

import unnamed.anchorlink.ConstraintLink;

public final class ReceiverFilter extends ConstraintLink {

    public ReceiverFilter(Object first, Object second) {
        super(first, second);
    }
}
