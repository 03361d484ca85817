package unnamed;

/**
 * What a Transformer is given to transform. No caller reads anything from it, so it has no
 * members.
 */
public final class TransformInput {
}
