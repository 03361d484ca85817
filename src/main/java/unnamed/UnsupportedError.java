package unnamed;

/** The error AliceController reports when the assistant capability is not supported. */
public final class UnsupportedError {
}
