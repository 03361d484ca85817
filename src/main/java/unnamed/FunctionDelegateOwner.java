package unnamed;

/**
 * The name SetInternetConnectionStateRef uses for FunctionDelegateHolder: an object standing for a
 * Kotlin function reference, equal to another when their delegates are.
 */
public interface FunctionDelegateOwner extends FunctionDelegateHolder {
}
