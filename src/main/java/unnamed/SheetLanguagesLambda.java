/*
 * Serves two combine callbacks chosen by classId. Kind 2 turns a query and a direction into a
 * SyncRequest of matching language items. Kind 3 passes a direction and an ActionParams to
 * SheetViewModel.buildLanguageItems. Each invoke makes a new instance, stores the two values in
 * first and second, and runs invokeSuspend on it at once, so nothing suspends.
 */
package unnamed;

import android.util.Pair;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The two combine lambdas of SheetViewModel: kind 2 lists the languages matching the typed query
 * for a direction, kind 3 builds the language items for a direction and language pair.
 */
public final class SheetLanguagesLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Only 2 and 3 have a body; any other value makes both invoke and invokeSuspend return null.
     */
    public final byte classId;
    /**
     * The field types depend on classId: kind 2 stores the query string and the Direction, kind 3
     * the Direction and the ActionParams.
     */
    public Object first;
    public Object second;
    public final SheetViewModel captured;

    public SheetLanguagesLambda(byte b, Continuation continuation, SheetViewModel obj) {
        super(3, continuation);
        this.classId = b;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.classId;
        Continuation continuation = (Continuation) obj3;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.captured;
        switch (b) {
        case 2:
            // A new instance per call keeps each call's arguments in its own fields.
            SheetLanguagesLambda suspendActorLambda3 = new SheetLanguagesLambda(b, continuation, (SheetViewModel) obj4);
            suspendActorLambda3.first = (String) obj;
            suspendActorLambda3.second = (Direction) obj2;
            return suspendActorLambda3.invokeSuspend(unit);
        case 3:
            SheetLanguagesLambda suspendActorLambda4 = new SheetLanguagesLambda(b, continuation, (SheetViewModel) obj4);
            suspendActorLambda4.first = (Direction) obj;
            suspendActorLambda4.second = (ActionParams) obj2;
            return suspendActorLambda4.invokeSuspend(unit);
            default:
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.classId;
        Object obj2 = this.captured;
        switch (b) {
        case 2: {
            SheetViewModel sheetViewModel = (SheetViewModel) obj2;
            String str4 = (String) this.first;
            Direction direction = (Direction) this.second;
            ResultKt.throwOnFailure(obj);
            // FROM selects the source side; every other direction is treated as the target side,
            // both for the language list and for the filter.
            boolean z3 = direction == Direction.FROM;
            ModelHolder3 languageRepository = sheetViewModel.repository;
            ArrayList languages = ((EventHolder) languageRepository.recents).languages(z3);
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : languages) {
                LanguageEntry languageEntry = (LanguageEntry) obj3;
                if (sheetViewModel.languageFilter.test(languageEntry.code, z3)) {
                    arrayList2.add(obj3);
                }
            }
            // Hidden entries are removed only on the source side; the target side keeps them.
            if (z3) {
                ArrayList arrayList3 = new ArrayList();
                for (Object next : arrayList2) {
                    if (!((LanguageEntry) next).hidden) {
                        arrayList3.add(next);
                    }
                }
                arrayList2 = arrayList3;
            }
            ArrayList themeItems;
            // The check uses the untrimmed text, so a query of only spaces takes this branch with
            // an empty trimmed query. The empty string is found at index 0 of every name, so every
            // entry is kept, with a match length of 0.
            if (str4.length() > 0) {
                String query = StringsKt.trim((CharSequence) str4).toString();
                ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                for (Object obj5 : arrayList2) {
                    LanguageEntry languageEntry2 = (LanguageEntry) obj5;
                    String displayName = languageEntry2.displayName();
                    String str5 = languageEntry2.name;
                    // Case-insensitive position of the trimmed query in the display name, or -1
                    // when it is absent; for example, query "ru" in "Russian" gives 0.
                    int n0 = StringsKt.indexOf(displayName, query, 0, true);
                    // When the query is found somewhere other than the start, or is absent, but
                    // equals the entry's name ignoring case, the range is built from 0 and the
                    // position rather than from the position twice.
                    arrayList4.add(new Pair(languageEntry2, (n0 != 0 && str5.equalsIgnoreCase(query)) ? new TextRange(0, n0) : new TextRange(n0, n0)));
                }
                ArrayList arrayList5 = new ArrayList();
                for (Object obj6 : arrayList4) {
                    // Entries whose range has a negative order are dropped before sorting.
                    if (((TextRange) ((Pair) obj6).second).order >= 0) {
                        arrayList5.add(obj6);
                    }
                }
                Iterable sorted = (Iterable) CollectionsKt.sortedWith(arrayList5, new MatchRankComparator());
                themeItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sorted, 10));
                for (Pair pair : (Iterable<Pair>) sorted) {
                    LanguageEntry languageEntry3 = (LanguageEntry) pair.first;
                    TextRange textRange = (TextRange) pair.second;
                    // Each item carries the match position and the trimmed query's length,
                    // together with the display name.
                    themeItems.add(new ThemeItem(languageEntry3.code, textRange.index, query.length(), languageEntry3.displayName()));
                }
            } else {
                // With an empty query, every filtered entry is listed in the repository's order,
                // without match data.
                themeItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                for (Object obj7 : arrayList2) {
                    LanguageEntry languageEntry4 = (LanguageEntry) obj7;
                    themeItems.add(new ThemeItem(languageEntry4.code, languageEntry4.displayName()));
                }
            }
            // The request keeps the query as typed, not trimmed.
            return new SyncRequest(str4, direction, CollectionsKt.toList(themeItems));
        }
        case 3: {
            Direction direction = (Direction) this.first;
            ActionParams actionParams = (ActionParams) this.second;
            ResultKt.throwOnFailure(obj);
            return ((SheetViewModel) obj2).buildLanguageItems(direction, actionParams);
        }
            default:
                return null;
        }
    }
}
