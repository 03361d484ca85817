package unnamed;

/**
 * draw returns an untyped value, so callers cast it to the type they expect.
 */
public interface ValueSource extends KeyEventBase {
    Object draw();
}
