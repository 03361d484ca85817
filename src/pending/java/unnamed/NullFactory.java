/*
 * A shared singleton factory whose create always returns null.
 */
package unnamed;

public final class NullFactory implements ComponentFactory {

    public static final NullFactory instance = new NullFactory();

    @Override
    public final CreatedComponent create() {
        return null;
    }
}
