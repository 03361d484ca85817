package unnamed;

/**
 * Marks a JSON template that a parser reads and resolves into a model.
 */
public interface JsonTemplate {
}
