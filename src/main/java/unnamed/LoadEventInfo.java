package unnamed;

/**
 * What a load event of a media source carries about the load (LoadData is one).
 */
public interface LoadEventInfo {
}
