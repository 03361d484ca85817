package unnamed;

import java.util.ArrayList;

/**
 * One numbered meaning of a dictionary entry: its own word, then its translations and its
 * synonyms. Either list may be null when the entry has none.
 */
public final class DictMeaning extends DictSynonym {
    public ArrayList<DictSynonym> translations;
    public ArrayList<DictSynonym> synonyms;
}
