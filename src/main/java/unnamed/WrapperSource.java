package unnamed;

/** The source that binding 23 of ComponentFactory3 wraps. */
public interface WrapperSource {
}
