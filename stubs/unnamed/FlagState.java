// Stand-in for an ads SDK internal flag holder that the SDK's view binder builds and drops (nothing reads it).
package unnamed;

public final class FlagState {
    public final boolean value;

    public FlagState(boolean value) {
        this.value = value;
    }
}
