// Stand-in for the ads SDK's asset value handed to a view binder (callers cast it to the asset's own type).
package unnamed;

public interface BindState {
}
