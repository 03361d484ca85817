package unnamed;

/**
 * One word of a dictionary meaning (a translation or a synonym): its text, shown as a clickable
 * link, and an optional usage example.
 */
public class DictSynonym {
    public String text;
    public DictExample example;
}
