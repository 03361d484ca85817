package unnamed;

/**
 * Marks an object that holds a native resource, such as NativeHandle with its native pointer. It
 * declares no members.
 */
public interface NativeResource {
}
