/*
 * Runs one of two coroutine bodies, chosen by mode, over the owner's story history. Mode 0 keeps
 * the first history entry for each id and turns entries that have a payload into StoryItems
 * through widgetRepository. It then saves those items' content ids to shownPrefs and returns the
 * item list. Mode 1 only calls getHistory and returns Unit. create copies the mode into the new
 * instance, so the restarted coroutine runs the same branch.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class LoadHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final StoryItemsBuilder owner;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps this owner and mode; the scope argument is not stored.
        switch (this.mode) {
            case 0: {
                return new LoadHistoryCoroutine(this.owner, continuation, (byte) 0);
            }
            default: {
                return new LoadHistoryCoroutine(this.owner, continuation, (byte) 1);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // Mode 0 returns the body's result, the item list.
                LoadHistoryCoroutine loadHistoryCoroutine = (LoadHistoryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return loadHistoryCoroutine.invokeSuspend(unit);
            }
            default: {
                LoadHistoryCoroutine loadHistoryCoroutine2 = (LoadHistoryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                // Mode 1 discards the body's result and returns Unit.
                loadHistoryCoroutine2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    public LoadHistoryCoroutine(StoryItemsBuilder history, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = history;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure; neither body suspends, so
                // each runs to completion in one call.
                ResultKt.throwOnFailure(obj);
                Iterable listEntries = (Iterable) this.owner.storyRepository.getHistory().entries;
                // Keep only the first entry for each id.
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : listEntries) {
                    // HashSet.add returns false for an id already seen, so later duplicates are
                    // skipped. For example, ids a, b, a keep the first and second entries.
                    if (hashSet.add(((StoryEntry) obj2).id)) {
                        arrayList.add(obj2);
                    }
                }
                StoryItemsBuilder storyItemsBuilder = this.owner;
                ArrayList result = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    JSONObject payload = ((StoryEntry) it.next()).payload;
                    StoryItem createStoryItem;
                    // Entries without a payload are skipped, and so are payloads for which
                    // createItem returns null. Example: payloads p1 and null give at most one
                    // item.
                    if (payload == null) {
                        createStoryItem = null;
                    } else {
                        createStoryItem = storyItemsBuilder.widgetRepository.createItem(payload);
                    }
                    if (createStoryItem != null) {
                        result.add(createStoryItem);
                    }
                }
                // The list is pre-sized to the item count, since there is exactly one id per item.
                ArrayList result2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(result, 10));
                Iterator it2 = result.iterator();
                while (it2.hasNext()) {
                    result2.add(((StoryItem) it2.next()).content.getId());
                }
                // The saved ids are the items' content ids, in item order, not the history entry
                // ids.
                storyItemsBuilder.shownPrefs.save(result2);
                return result;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                // Mode 1 reads the history only for the call's effect and drops the result.
                this.owner.storyRepository.getHistory();
                return Unit.INSTANCE;
            }
        }
    }
}
