/*
 * Loads per-locale plural rules from raw line resources and caches them. ensureLoaded holds the
 * instance lock, checks the cache and only then calls loadPluralRules, so a locale is cached once
 * and never reparsed. Unsupported locales and failed loads leave no entry and are tried again on
 * the next call. A load reads two line lists. Entry lines become RuleSets keyed by their
 * hyphen-free text. Form lines become Rules grouped by stripped text length and then by text. The
 * result is a LanguageRules that also carries the smallest and largest text length.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import androidx.collection.ArrayMap;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;
import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PluralRulesLoader {
    /**
     * Holds the application context rather than the context passed in.
     */
    public final Context context;
    /**
     * Maps a locale string to its LanguageRules. It is read and written only in ensureLoaded,
     * under the instance lock.
     */
    public final ArrayMap rules;

    public PluralRulesLoader(Context context) {
        this.context = context.getApplicationContext();
        this.rules = new ArrayMap(0);
    }

    // Only "en" and "ru" have resources; any other locale yields null.
    public final LanguageRules loadPluralRules(String locale) throws IOException {
        // Resource id of the entry lines, where 0 means there is nothing to load.
        int entriesRes;
        if (Intrinsics.areEqual(locale, "en")) {
            entriesRes = 2131886093;
        } else if (Intrinsics.areEqual(locale, "ru")) {
            entriesRes = 2131886094;
        } else {
            entriesRes = 0;
        }
        if (entriesRes != 0) {
            int formsRes;
            if (Intrinsics.areEqual(locale, "en")) {
                formsRes = 2131886095;
            } else if (Intrinsics.areEqual(locale, "ru")) {
                formsRes = 2131886096;
            } else {
                formsRes = 0;
            }
            if (formsRes != 0) {
                Context context = this.context;
                // Each entry line becomes a RuleSet keyed by the line with hyphens removed and
                // carrying the hyphen-separated pieces. For example, "a-b-c" gives key "abc" and
                // parts [a, b, c].
                Iterable entryLines = (Iterable) ResourceUtils.readLines(context, entriesRes);
                ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entryLines, 10));
                for (String line : (Iterable<String>) entryLines) {
                    StringBuilder sb = new StringBuilder();
                    int length = line.length();
                    for (int i = 0; i < length; i++) {
                        char c = line.charAt(i);
                        if (c != '-') {
                            sb.append(c);
                        }
                    }
                    String key = sb.toString();
                    List parts = StringsKt.split(line, new String[]{"-"}, false, 0);
                    entries.add(new RuleSet(key, parts));
                }
                // The map gets at least 16 buckets, sized from the entry count.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap entriesByKey = new LinkedHashMap<>(initialCapacity);
                int entryCount = entries.size();
                int entryIndex = 0;
                while (entryIndex < entryCount) {
                    Object next = entries.get(entryIndex);
                    entryIndex++;
                    RuleSet entry = (RuleSet) next;
                    // A later line with the same key replaces the earlier RuleSet.
                    entriesByKey.put(entry.key, entry);
                }
                Iterable formLines = (Iterable) ResourceUtils.readLines(context, formsRes);
                ArrayList forms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(formLines, 10));
                for (String line : (Iterable<String>) formLines) {
                    StringBuilder sb = new StringBuilder();
                    int length = line.length();
                    for (int i = 0; i < length; i++) {
                        char c = line.charAt(i);
                        // text keeps only the characters that are neither dots nor digits.
                        if (c != '.' && !Character.isDigit(c)) {
                            sb.append(c);
                        }
                    }
                    String text = sb.toString();
                    // first and last throw on an empty line. ensureLoaded catches that, so the
                    // locale is simply left uncached.
                    boolean startsWithDot = StringsKt.first(line) == '.';
                    boolean endsWithDot = StringsKt.last(line) == '.';
                    // A line ending in a dot or a digit gets one extra slot. For example, "a1b."
                    // has text "ab", so it gets 2 slots plus 1, giving a 6-char buffer.
                    boolean hasTrailingSlot = StringsKt.last(line) == '.' || Character.isDigit(StringsKt.last(line));
                    int slotCount = text.length();
                    if (hasTrailingSlot) {
                        slotCount++;
                    }
                    // Two chars per slot: the digit sits at the even index and the letter at the
                    // odd index after it.
                    int bufferSize = slotCount * 2;
                    char[] buffer = new char[bufferSize];
                    for (int i = 0; i < bufferSize; i++) {
                        buffer[i] = '0';
                    }
                    StringBuilder sb2 = new StringBuilder();
                    int length2 = line.length();
                    for (int i = 0; i < length2; i++) {
                        char c = line.charAt(i);
                        if (c != '.') {
                            sb2.append(c);
                        }
                    }
                    String compact = sb2.toString();
                    int compactLength = compact.length();
                    // Letters go to odd positions, digits to even ones; skipped slots keep '0'.
                    int position = 0;
                    // Tracing "a1b.": compact is "a1b". 'a' moves position 0 to 1, '1' lands at 2,
                    // and 'b' lands at 3, so "000000" becomes "0a1b00".
                    for (int i = 0; i < compactLength; i++) {
                        char c = compact.charAt(i);
                        if (Character.isDigit(c)) {
                            if (position % 2 == 0) {
                                buffer[position] = c;
                            } else {
                                position++;
                                buffer[position] = c;
                            }
                        } else if (position % 2 == 0) {
                            position++;
                            buffer[position] = c;
                        } else {
                            buffer[position] = c;
                        }
                        position++;
                    }
                    // startsWithDot and endsWithDot keep the dot information that was dropped from
                    // text and from the buffer.
                    forms.add(new Rule(buffer, text, startsWithDot, endsWithDot));
                }
                // Groups forms by the length of their stripped text, in first-seen order.
                LinkedHashMap formsByLength = new LinkedHashMap<>();
                int formCount = forms.size();
                int formIndex = 0;
                while (formIndex < formCount) {
                    Object form = forms.get(formIndex);
                    formIndex++;
                    Integer textLength = ((Rule) form).text.length();
                    Object group = formsByLength.get(textLength);
                    if (group == null) {
                        group = new ArrayList<>();
                        formsByLength.put(textLength, group);
                    }
                    ((List) group).add(form);
                }
                // Splits each length group again by exact text, giving length to text to list of
                // Rule.
                LinkedHashMap formsByLengthAndText = new LinkedHashMap<>(MapsKt.mapCapacity(formsByLength.size()));
                for (Map.Entry entry : (Set<Map.Entry>) formsByLength.entrySet()) {
                    Object key = entry.getKey();
                    Iterable group = (Iterable) entry.getValue();
                    LinkedHashMap formsByText = new LinkedHashMap<>();
                    for (Object form : group) {
                        String text = ((Rule) form).text;
                        Object bucket = formsByText.get(text);
                        if (bucket == null) {
                            bucket = new ArrayList<>();
                            formsByText.put(text, bucket);
                        }
                        ((List) bucket).add(form);
                    }
                    formsByLengthAndText.put(key, formsByText);
                }
                // Finds the shortest and longest text lengths. With no forms at all,
                // ErrorReporter.noSuchElement() is reached and null is returned.
                Iterator it = ((Iterable) formsByLengthAndText.keySet()).iterator();
                if (it.hasNext()) {
                    Comparable min = (Comparable) it.next();
                    while (it.hasNext()) {
                        Comparable candidate = (Comparable) it.next();
                        if (min.compareTo(candidate) > 0) {
                            min = candidate;
                        }
                    }
                    // For example, texts "a" and "abc" give minLength 1 and maxLength 3.
                    int minLength = ((Number) min).intValue();
                    Iterator it2 = ((Iterable) formsByLengthAndText.keySet()).iterator();
                    if (it2.hasNext()) {
                        Comparable max = (Comparable) it2.next();
                        while (it2.hasNext()) {
                            Comparable candidate = (Comparable) it2.next();
                            if (max.compareTo(candidate) < 0) {
                                max = candidate;
                            }
                        }
                        int maxLength = ((Number) max).intValue();
                        // The Locale is built from the code exactly as it was passed in.
                        return new LanguageRules(new Locale(locale), entriesByKey, formsByLengthAndText, minLength, maxLength);
                    }
                    ErrorReporter.noSuchElement();
                    return null;
                }
                ErrorReporter.noSuchElement();
                return null;
            }
        }
        // Reached when the locale has no entries resource or no forms resource.
        return null;
    }

    /**
     * A cached locale returns at once; otherwise the whole load runs while the lock is held.
     */
    public final synchronized void ensureLoaded(String locale) {
        if (this.rules.containsKey(locale)) {
            return;
        }
        Object result;
        try {
            result = loadPluralRules(locale);
        } catch (Throwable error) {
            // Any Throwable, including IOException from reading resources, is wrapped in
            // kotlin.Result.Failure and then handled like a null result.
            result = new Failure(error);
        }
        LanguageRules rules = (LanguageRules) (result instanceof Failure ? null : result);
        // Nothing is cached here, so a later call for the same locale loads again.
        if (rules == null) {
            return;
        }
        this.rules.put(locale, rules);
    }
}
