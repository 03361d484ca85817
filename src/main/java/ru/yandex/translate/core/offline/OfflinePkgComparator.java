/*
 * Orders offline packages by the title of one language of each pair, using a Collator for the
 * default locale, so the order follows that locale's rules rather than raw character codes.
 */
package ru.yandex.translate.core.offline;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.offline.domains.OfflinePkg;

/**
 * Служит для сравнения пар языков.
 * Язык источника, по умолчанию, является ведущим при сравнении,
 * для изменения ведущего языка следует использовать #setSourceLangFirst
 * 
*/
public final class OfflinePkgComparator implements Comparator<OfflinePkg> {
    private boolean sourceLangFirst = true;

    /**
     * The locale is read once, when the comparator is created, so a later change of the default
     * locale does not affect it.
     */
    private final Collator collator = Collator.getInstance(Locale.getDefault());

    public OfflinePkgComparator(boolean sourceLangFirst) {
        setSourceLangFirst(sourceLangFirst);
    }

    @Override
    public int compare(OfflinePkg lhs, OfflinePkg rhs) {
        return compareByLang(lhs, rhs);
    }

    public int compareByLang(OfflinePkg pkg1, OfflinePkg pkg2) {
        LangPair langPair1 = pkg1.getLangPair();
        LangPair langPair2 = pkg2.getLangPair();

        // Both sides read the same flag, so with it false two packages are compared by their
        // target-language titles; packages with equal titles compare as equal.
        return collator.compare(isSourceLangFirst() ? langPair1.getFrom().getTitle() : langPair1.getTo().getTitle(),
                isSourceLangFirst() ? langPair2.getFrom().getTitle() : langPair2.getTo().getTitle());
    }

    private boolean isSourceLangFirst() {
        return sourceLangFirst;
    }

    public void setSourceLangFirst(boolean sourceLangFirst) {
        this.sourceLangFirst = sourceLangFirst;
    }
}
