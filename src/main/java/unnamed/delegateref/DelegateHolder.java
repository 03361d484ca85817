package unnamed.delegateref;

/**
 * Implemented by DelegateRefHolder, a holder of one Delegate; it declares no members.
 */
public interface DelegateHolder {
}
