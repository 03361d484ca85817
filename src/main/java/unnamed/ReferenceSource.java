package unnamed;

/**
 * The source a ReferenceHolder event refers to.
 */
public interface ReferenceSource {
}
