/*
 * Orders Lang objects by title, using collation rules for the default locale, so that language
 * lists sort the way users of that locale expect.
 */
package ru.yandex.common.core;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import ru.yandex.common.models.Lang;

class LocaleSensitiveLangComparator implements Comparator {
    private Collator collator;

    public LocaleSensitiveLangComparator() {
        // The default locale is captured once, when the comparator is constructed.
        collator = Collator.getInstance(Locale.getDefault());
    }

    public int compare(Object o1, Object o2) {
        return this.compareLangs((Lang) o1, (Lang) o2);
    }

    public int compareLangs(Lang l1, Lang l2) {
        return this.collator.compare(l1.getTitle(), l2.getTitle());
    }
}
