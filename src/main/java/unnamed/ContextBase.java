package unnamed;

/** Base of ContextDelegate, which only stores the ContextImpl it wraps. */
public abstract class ContextBase {
}
