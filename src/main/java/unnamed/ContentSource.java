package unnamed;

/**
 * Source of content that a component is built with (a dependency of the translate component).
 */
public interface ContentSource {
}
