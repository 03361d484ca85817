package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import ru.yandex.common.models.Lang;

/**
 * Equality and hashing cover all five fields. Only sourceLang may be null, and it hashes as 0.
 */
public final class TranslationResultState {
    public final List translations;
    public final SynonymGroup sourceLang;
    public final List colors;
    public final List hidden;
    public final List resizeVertical;

    public TranslationResultState(List list, SynonymGroup lang, List list2, List list3, List list4) {
        this.translations = list;
        this.sourceLang = lang;
        this.colors = list2;
        this.hidden = list3;
        this.resizeVertical = list4;
    }

    // Bits of i mark the arguments that take their default values.
    public TranslationResultState(List list, SynonymGroup lang, List list2, List list3, List list4, int i) {
        // Bit 2 makes sourceLang null. Bits 4, 8 and 16 replace colors, hidden and resizeVertical
        // with CollectionsKt.emptyList(). No bit covers translations, so it is always taken as passed. For example, i
        // = 6 gives a null sourceLang and default colors, and keeps the other lists.
        this(list, (i & 2) != 0 ? null : lang, (i & 4) != 0 ? CollectionsKt.emptyList() : list2, (i & 8) != 0 ? CollectionsKt.emptyList() : list3, (i & 16) != 0 ? CollectionsKt.emptyList() : list4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslationResultState)) {
            return false;
        }
        TranslationResultState translationResultState = (TranslationResultState) obj;
        return Intrinsics.areEqual(this.translations, translationResultState.translations) && Intrinsics.areEqual(this.sourceLang, translationResultState.sourceLang) && Intrinsics.areEqual(this.colors, translationResultState.colors) && Intrinsics.areEqual(this.hidden, translationResultState.hidden) && Intrinsics.areEqual(this.resizeVertical, translationResultState.resizeVertical);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.translations.hashCode() * 31;
        SynonymGroup lang = this.sourceLang;
        // translations and resizeVertical are dereferenced directly, so a null list in either
        // field throws here.
        return this.resizeVertical.hashCode() + CommonHelpers.combineListHash(CommonHelpers.combineListHash((iHashCode + (lang == null ? 0 : lang.hashCode())) * 31, 31, this.colors), 31, this.hidden);
    }
}
