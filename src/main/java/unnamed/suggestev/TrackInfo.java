package unnamed.suggestev;

import unnamed.SuggestItem;

/**
 * Named only by ActionRouter kind 4, which nothing builds: the text-suggestion entry of the suggest
 * list whose text, translation and languages it reports; the members it reads, no more known.
 */
public abstract class TrackInfo implements SuggestItem {
    public final String text;
    public final String translation;
    public final String sourceLang;
    public final String targetLang;

    protected TrackInfo(String text, String translation, String sourceLang, String targetLang) {
        this.text = text;
        this.translation = translation;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
    }
}
