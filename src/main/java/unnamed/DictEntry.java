package unnamed;

import java.util.ArrayList;

/**
 * A dictionary entry: the headword with its transcription, a source and a target example, a note,
 * and its meanings. Every field may be null.
 */
public final class DictEntry {
    public String text;
    public String transcription;
    public DictExample sourceExample;
    public DictExample targetExample;
    public String note;
    public ArrayList<DictMeaning> meanings;
}
