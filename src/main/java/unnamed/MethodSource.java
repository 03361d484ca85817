package unnamed;

/**
 * Named only by InsertionAdapter.findMethodBySignature, which nothing calls: where a method is
 * looked up; no member is called on it.
 */
public interface MethodSource {
}
