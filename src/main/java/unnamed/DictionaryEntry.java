package unnamed;

import java.util.List;

/**
 * One entry of a dictionary answer as the translate screen's cards show it (OcrTranslatePresenter
 * builds a card per entry): its title, its example (primary sentence and its translation) and its
 * translations, the first of which is the translation shown. The homonyms answer's entries are
 * such entries (Homonym).
 */
public interface DictionaryEntry {
    String getTitle();

    HomonymExample getInfo();

    List getTranslations();
}
