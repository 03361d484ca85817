/*
 * Narrows a FilterInput's download items to those whose chosen language starts with the trimmed
 * query, and returns the query together with the result as NamedValues. A null input is reported
 * and gives null.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TranslationFilter {
    public final Object filter(Object obj) {
        List result;
        FilterInput filterInput = (FilterInput) obj;
        if (filterInput != null) {
            String query = StringsKt.trim((CharSequence) filterInput.query).toString();
            List list = filterInput.items;
            // A blank query, including an empty one, returns the original list itself rather than
            // a copy.
            if (StringsKt.isBlank(query)) {
                result = list;
            } else {
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    ActionParams actionParams = ((DownloadItem) next).translation.params;
                    // For English sources match on the target language, otherwise on the source.
                    if (Intrinsics.areEqual(actionParams.source.code, "en")) {
                        LanguageCode languageCode = actionParams.target;
                        // Case-insensitive prefix test on either the language code or its display
                        // name. For example, the query "Fr" matches a code of "fr", while "r" does
                        // not.
                        if (StringsKt.startsWith(languageCode.code, query, true) || StringsKt.startsWith(languageCode.displayName(), query, true)) {
                            arrayList.add(next);
                        }
                    } else {
                        LanguageCode languageCode2 = actionParams.source;
                        if (StringsKt.startsWith(languageCode2.code, query, true) || StringsKt.startsWith(languageCode2.displayName(), query, true)) {
                            arrayList.add(next);
                        }
                    }
                }
                result = arrayList;
            }
            return new NamedValues(query, result);
        }
        // Callers get null after the report and must handle it.
        ErrorReporter.report("Required value was null.");
        return null;
    }
}
