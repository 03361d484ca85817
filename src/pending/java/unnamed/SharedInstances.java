/*
 * Two shared instances, both created when the class loads.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedInstances selfInstance = new SharedInstances();
    public static final UninitializedRuntimeStore otherInstance = new UninitializedRuntimeStore();
}
