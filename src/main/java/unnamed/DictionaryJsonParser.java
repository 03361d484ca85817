package unnamed;

import java.io.InputStream;

/**
 * Named only by TranslationTask kind 5 (the offline dictionary lookup), which nothing builds: the
 * members it calls, no body known.
 */
public final class DictionaryJsonParser {
    public final String sourceLang;
    public final String targetLang;
    public final boolean flag;

    public DictionaryJsonParser(String sourceLang, String targetLang, boolean flag) {
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.flag = flag;
    }

    public final TranslationResultState parse(InputStream json) {
        throw new UnsupportedOperationException("DictionaryJsonParser.parse (TranslationTask kind 5): no body in the tree");
    }
}
