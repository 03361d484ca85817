package unnamed;

/**
 * Named only by InsertionAdapter.findMethodBySignature, which nothing calls: a MethodSource
 * backed by a runtime class, whose declared methods are searched.
 */
public interface ClassSource extends MethodSource {
    Class getRuntimeClass();
}
