package unnamed.tae;

/**
 * Named only by TypeAdapterE's implements list (an R8-merged class); which of its methods belong
 * to it is not known. unnamed.Tracker is another class (an ad host's tracker).
 */
public interface Tracker {
}
