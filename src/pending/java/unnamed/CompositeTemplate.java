/*
 * Template made of ordered parts that renders by evaluating each part and concatenating the
 * results. The constructor concatenates every part's primary items, and separately their secondary
 * items, into two lists. An empty parts list is rejected. When the base string contains ://, color
 * values are written in URL-encoded hex. Equality and hashing use the parts and the base string.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CompositeTemplate extends TemplateBase {
    public final String baseUrl;
    public final ArrayList parts;
    public final List primaryItems;
    public final List secondaryItems;

    /**
     * The parts list is stored without copying, but both item lists are computed here. Later edits
     * to the list change rendering but not primaryItems or secondaryItems.
     */
    public CompositeTemplate(String str, ArrayList arrayList) {
        super(str);
        this.parts = arrayList;
        this.baseUrl = str;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((TemplateBase) it.next()).getPrimaryItems());
        }
        Iterator primaryIterator = arrayList2.iterator();
        // With no parts, Logger4.failOnEmpty is called and construction ends by throwing a
        // NullPointerException.
        if (!primaryIterator.hasNext()) {
            Logger4.failOnEmpty("Empty collection can't be reduced.");
            throw null;
        }
        // Concatenates in part order: parts with items [a] and [b, c] give [a, b, c].
        Object primaryAccumulator = primaryIterator.next();
        while (primaryIterator.hasNext()) {
            List next = (List) primaryIterator.next();
            primaryAccumulator = CollectionsKt.plus((Collection) (List) primaryAccumulator, (Iterable) next);
        }
        this.primaryItems = (List) primaryAccumulator;
        ArrayList arrayList3 = this.parts;
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            arrayList4.add(((TemplateBase) it2.next()).getSecondaryItems());
        }
        Iterator secondaryIterator = arrayList4.iterator();
        if (!secondaryIterator.hasNext()) {
            Logger4.failOnEmpty("Empty collection can't be reduced.");
            throw null;
        }
        Object secondaryAccumulator = secondaryIterator.next();
        while (secondaryIterator.hasNext()) {
            List next = (List) secondaryIterator.next();
            secondaryAccumulator = CollectionsKt.plus((Collection) (List) secondaryAccumulator, (Iterable) next);
        }
        this.secondaryItems = (List) secondaryAccumulator;
    }

    @Override // unnamed.TemplateBase
    public final Object render(TemplateWriter templateWriter) {
        ArrayList arrayList = new ArrayList();
        // Checked once per render; a :// anywhere in the base string enables color encoding for
        // every part.
        boolean zContains = StringsKt.contains(this.baseUrl, "://", false);
        ArrayList arrayList2 = this.parts;
        int size = arrayList2.size();
        for (int i = 0; i < size; i++) {
            TemplateBase templateBase = (TemplateBase) arrayList2.get(i);
            // Example for the color branch below: a color of 0x00ABCDEF becomes abcdef, is padded
            // to 00abcdef, and is written as %2300ABCDEF.
            Object objEvaluate = templateWriter.evaluate(templateBase);
            // Inside a URL a color is written as an encoded '#' followed by eight uppercase hex digits.
            arrayList.add(zContains && objEvaluate instanceof ColorValue
                    ? "%23".concat(StringsKt.padStart(Integer.toHexString(((ColorValue) objEvaluate).color), 8, '0').toUpperCase(Locale.ROOT))
                    : objEvaluate.toString());
            consume(templateBase.evaluationState);
        }
        // Joined with no separator, prefix or postfix and a limit of -1, so output is never
        // truncated.
        return CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
    }

    @Override // unnamed.TemplateBase
    public final List getSecondaryItems() {
        return this.secondaryItems;
    }

    @Override // unnamed.TemplateBase
    public final List getPrimaryItems() {
        return this.primaryItems;
    }

    @Override
    public final boolean equals(Object obj) {
        // Parts are compared first, then the base string, which matches the inputs of hashCode.
        if (this != obj) {
            return (obj instanceof CompositeTemplate) && this.parts.equals(((CompositeTemplate) obj).parts) && Intrinsics.areEqual(this.baseUrl, ((CompositeTemplate) obj).baseUrl);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.baseUrl.hashCode() + (this.parts.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Joins each part's toString rather than its rendered value, and leaves out the base
        // string.
        return CollectionsKt.joinToString(this.parts, "", "", "", -1, "...", null);
    }
}
