package unnamed;

/** The context ContextDelegate wraps. */
public class ContextImpl {
}
