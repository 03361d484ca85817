/*
 * An empty abstract base class that declares no fields or methods.
 */
package unnamed.uiresult;

/**
 * Being abstract, it is instantiated only through a subclass.
 */
public abstract class OperationResult {
}
