package unnamed;

/**
 * Takes a piece of text (MultiWrapper passes the text it is given on to one of these).
 */
public interface TextWriter {
    void write(String s);
}
