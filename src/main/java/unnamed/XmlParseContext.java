package unnamed;

/**
 * The state shared by the element readers of one XML ad document while it is read. The readers
 * pass it on to the readers of their child elements.
 */
public interface XmlParseContext {
}
