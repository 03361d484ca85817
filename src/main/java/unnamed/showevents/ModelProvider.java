package unnamed.showevents;

/**
 * An event that carries a shown model (ModelHolder2 carries its ShowEvent).
 */
public interface ModelProvider {
}
