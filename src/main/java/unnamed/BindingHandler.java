package unnamed;

/** Binds itself to the given target. */
public interface BindingHandler {
    void bind(BindTarget target);
}
