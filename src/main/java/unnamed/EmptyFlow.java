/*
 * Single shared instance of BaseFlow; the class adds no state or behaviour.
 */
package unnamed;

public final class EmptyFlow extends BaseFlow {
    public static final EmptyFlow INSTANCE = new EmptyFlow();
}
