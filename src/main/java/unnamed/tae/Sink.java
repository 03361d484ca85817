package unnamed.tae;

/**
 * Named only by TypeAdapterE's implements list (an R8-merged class); which of its methods belong
 * to it is not known. unnamed.Sink is another type (Destroyable and Listenable joined), whose
 * destroy and setListener TypeAdapterE does not have.
 */
public interface Sink {
}
