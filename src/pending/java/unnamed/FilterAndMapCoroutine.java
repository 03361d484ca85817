/*
 * Holds three suspend lambdas of three arguments in one class, chosen by variant. invoke() makes a
 * new instance with the same variant, stores the first two arguments in items and query, and runs
 * invokeSuspend at once. Variant 0 filters suggestions by a trimmed query, variant 1 turns
 * optional params and a query into a Boolean, and variant 2 turns suggestions and history items
 * into rows and joins them into one list. No branch suspends, so each returns its result directly.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterAndMapCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * query and items hold the second and first invoke() arguments; their types depend on variant.
     */
    public Object query;
    public Object items;
    public final byte variant;

    /**
     * invoke() always passes arity 3 and the caller's continuation to SuspendLambda.
     */
    public FilterAndMapCoroutine(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // A new instance for each call keeps each call's items and query apart instead of
                // overwriting this instance's fields.
                FilterAndMapCoroutine filterAndMapCoroutine = new FilterAndMapCoroutine(3, (Continuation) obj3, (byte) 0);
                filterAndMapCoroutine.items = (List) obj;
                filterAndMapCoroutine.query = (String) obj2;
                return filterAndMapCoroutine.invokeSuspend(unit);
            case 1:
                FilterAndMapCoroutine filterAndMapCoroutine2 = new FilterAndMapCoroutine(3, (Continuation) obj3, (byte) 1);
                filterAndMapCoroutine2.items = (ActionParams) obj;
                filterAndMapCoroutine2.query = (String) obj2;
                return filterAndMapCoroutine2.invokeSuspend(unit);
            // Any variant other than 0 or 1 is treated as 2.
            default:
                FilterAndMapCoroutine filterAndMapCoroutine3 = new FilterAndMapCoroutine(3, (Continuation) obj3, (byte) 2);
                filterAndMapCoroutine3.items = (List) obj;
                filterAndMapCoroutine3.query = (List) obj2;
                return filterAndMapCoroutine3.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        Object obj2;
        List list2;
        switch (this.variant) {
            case 0:
                list = (List) this.items;
                String str = (String) this.query;
                // Rethrows if the resume value is a failed Result; invoke() always passes Unit.
                ResultKt.throwOnFailure(obj);
                // A blank query returns the same list instance unchanged; otherwise matching
                // ignores case, so items "Hello" and "world" with query " LO " keep only "Hello".
                if (!StringsKt.isBlank(str)) {
                    String string = StringsKt.trim(str).toString();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : list) {
                        if (StringsKt.contains(((Suggestion) obj3).text(), string, true)) {
                            obj2 = obj3;
                            arrayList.add(obj2);
                        }
                    }
                    list = arrayList;
                }
                return list;
            case 1:
                ActionParams actionParams = (ActionParams) this.items;
                String str2 = (String) this.query;
                ResultKt.throwOnFailure(obj);
                // Null params or a null or blank query give false; otherwise the result is true
                // exactly when MathUtils.isValid returns false.
                if (actionParams != null && str2 != null && !StringsKt.isBlank(str2)) {
                    return Boolean.valueOf(!MathUtils.isValid(str2, actionParams));
                }
                return Boolean.FALSE;
            default:
                list = (List) this.items;
                list2 = (List) this.query;
                ResultKt.throwOnFailure(obj);
                Iterable iterable = (Iterable) list;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Suggestion suggestion = (Suggestion) it.next();
                    // time is divided as a double, so 1500 becomes 1.5.
                    arrayList2.add(new TimedSuggestion(suggestion.title(), suggestion.time() / 1000.0d, suggestion.text()));
                }
                Iterable<HistoryItem> iterable2 = (Iterable) list2;
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (HistoryItem historyItem : iterable2) {
                    arrayList3.add(new HistoryRow(historyItem.title, historyItem.text, historyItem.translation, historyItem.lang, historyItem.favorite, historyItem.saved, historyItem.time));
                }
                // Suggestion rows come first and history rows after them, each in its source
                // order.
                return CollectionsKt.plus(arrayList2, arrayList3);
        }
    }
}
