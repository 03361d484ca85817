package unnamed;

/** What a BindingHandler binds to. */
public interface BindTarget {
}
