package unnamed;

/**
 * Shared by the dictionary adapters and their carousel and section rows, which pass it on.
 */
public final class ComposeState {
}
