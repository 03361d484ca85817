package unnamed;

/**
 * Named only by TypeAdapterE's implements list (an R8-merged class); which of its methods belong
 * to it is not known.
 */
public interface Timed {
}
