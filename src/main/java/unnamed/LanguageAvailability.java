/*
 * Decides whether a language code may be offered. A code that matches one of the four gated codes,
 * ignoring case, must pass that gate's flag check against the ActivityHolder. Any code must also
 * be the case-insensitive prefix of some entry from the extra-language source. The gates are built
 * once, and both checks run on every call.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LanguageAvailability {
    public final ActivityHolder abtManager;
    public final ExtraLanguageSource extraLanguagesProvider;
    public final List languageGates;

    public LanguageAvailability(ActivityHolder abtManager, ExtraLanguageSource extraLanguagesProvider) {
        this.abtManager = abtManager;
        this.extraLanguagesProvider = extraLanguagesProvider;
        // Each gate pairs a code with a function reference that is invoked with abtManager. Codes
        // not in this list skip the flag check entirely.
        this.languageGates = CollectionsKt.listOf(new LanguageGate[]{new LanguageGate("alt", new FlagCheckFunction(1, kotlin.jvm.internal.CallableReference.NO_RECEIVER, ActivityHolder.class, "isAltLangEnabled", "isAltLangEnabled(Lru/yandex/mt/abt/AbtManager;)Z", 0, (byte) 3)), new LanguageGate("jdt", new FlagCheckFunction(1, kotlin.jvm.internal.CallableReference.NO_RECEIVER, ActivityHolder.class, "isJdtLangEnabled", "isJdtLangEnabled(Lru/yandex/mt/abt/AbtManager;)Z", 0, (byte) 4)), new LanguageGate("lez", new FlagCheckFunction(1, kotlin.jvm.internal.CallableReference.NO_RECEIVER, ActivityHolder.class, "isLezLangEnabled", "isLezLangEnabled(Lru/yandex/mt/abt/AbtManager;)Z", 0, (byte) 5)), new LanguageGate("olo", new FlagCheckFunction(1, kotlin.jvm.internal.CallableReference.NO_RECEIVER, ActivityHolder.class, "isKarelianLangEnabled", "isKarelianLangEnabled(Lru/yandex/mt/abt/AbtManager;)Z", 0, (byte) 6))});
    }

    public final boolean isLanguageEnabled(String lang) {
        // A null or blank code is rejected before any lookup.
        if (lang != null && !StringsKt.isBlank(lang)) {
            Iterator it = ((Iterable)this.languageGates).iterator();
            LanguageGate obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = (LanguageGate) it.next();
                if (obj.code.equalsIgnoreCase(lang)) {
                    break;
                }
            }
            // Only the first gate whose code matches is checked. A failing flag returns false
            // without consulting the extra-language source.
            if (obj != null && !(Boolean) obj.check.invoke(this.abtManager)) {
                return false;
            }
            Iterable list = (Iterable) this.extraLanguagesProvider.get();
            // An empty collection is rejected early. A non-collection iterable with no entries
            // reaches the same false through the loop.
            if (list instanceof Collection && ((Collection)list).isEmpty()) {
                return false;
            }
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                String candidate = (String) it2.next();
                // Prefix match ignoring case: for lang "xy", both "XY-1" and "xyz" are accepted.
                if (StringsKt.startsWith(candidate, lang, true)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
