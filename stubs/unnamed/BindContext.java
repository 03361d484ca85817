// Stand-in for the ads SDK's binding context handed to a view binder alongside the asset value.
package unnamed;

public interface BindContext {
}
