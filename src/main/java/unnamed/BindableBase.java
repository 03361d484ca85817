/*
 * Abstract BindingHandler whose subclasses implement bind against a BindTarget.
 */
package unnamed;

public abstract class BindableBase implements BindingHandler {

    public abstract void bind(BindTarget target);

}
