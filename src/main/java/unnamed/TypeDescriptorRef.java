package unnamed;

/**
 * The type descriptor that a TypedDescriptor carries with its flags.
 */
public interface TypeDescriptorRef {
}
