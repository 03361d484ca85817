package unnamed;

/**
 * Marks a template or entity parser that writes its values to JSON.
 */
public interface JsonSerializer {
}
