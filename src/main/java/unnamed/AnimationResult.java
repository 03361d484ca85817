package unnamed;

/**
 * The result TypeAdapterE.create returns once the fling ends. Named only by that method's kind (a
 * ResultConverter delegate), which nothing builds: no members known.
 */
public interface AnimationResult {
}
