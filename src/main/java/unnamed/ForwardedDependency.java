package unnamed;

/** A dependency handed on unchanged from the parent graph (binding 7 of TypedProvider). */
public interface ForwardedDependency {
}
