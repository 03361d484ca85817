package unnamed;

/**
 * The background handler state MultiTypeHolder kind 26 keeps beside its HandlerTask. Nothing in
 * the tree reads it; no members are known.
 */
public final class HandlerState {
}
