/*
 * Bundles a source format, a language, a title and three lists. segments is copied into a Guava
 * ImmutableList at construction, so later edits to the passed list don't show. items and tags
 * share the caller's lists.
 */
package unnamed;

import java.util.ArrayList;

public final class TranslationPackage {
    public final LanguageCode language;
    public final com.google.common.collect.ImmutableList segments;
    public final FormatInfo source;
    public final String title;
    public final ArrayList items;
    public final ArrayList tags;

    public TranslationPackage(FormatInfo formatInfo, ArrayList arrayList, LanguageCode language, String str, ArrayList arrayList2, ArrayList arrayList3) {
        this.source = formatInfo;
        this.segments = com.google.common.collect.ImmutableList.copyOf(arrayList);
        this.language = language;
        this.title = str;
        this.items = arrayList2;
        this.tags = arrayList3;
    }
}
