// Stands in for the ads SDK's shared state of one ad loader: the environment and context its loading tasks read.
package unnamed;

public final class SharedState {
    public Object environment;
    public Object context;

    public SharedState() {
    }
}
