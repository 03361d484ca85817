package unnamed;

/**
 * The settings that the type 15 MultiPurposeHandler is built from. No caller builds one or reads a
 * member of it, so it carries nothing.
 */
public final class HandlerConfig {
}
