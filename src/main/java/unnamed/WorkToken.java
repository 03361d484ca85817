package unnamed;

/**
 * Token for one start of a piece of work, handed to the processor to start it.
 */
public final class WorkToken {
}
