package unnamed;

/**
 * A usage example of a dictionary meaning: the source sentence and its translation
 * (destination), the tab it belongs to and where it was quoted from. The parser sets id to null
 * and tabIndex to -1 for keys the entry lacks.
 */
public final class DictionaryExample {
    public String id;
    public int tabIndex;
    public String source;
    public String destination;
    public ExampleReference reference;
}
