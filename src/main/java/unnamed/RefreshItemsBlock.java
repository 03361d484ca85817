/*
 * Runs as a coroutine state machine whose label says where to resume. The first step either takes
 * the source list as is or hands filterByLanguage to withContext on the view model's abtManager
 * context. If that call suspends, the block returns COROUTINE_SUSPENDED and is resumed later with
 * the filtered list. Both paths then meet at the same tail, which counts the selected items and
 * publishes the count and the list to the view model.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Shows the collection's items under a language filter (SuspendBody.refreshCollectionItems): with
 * no language (null) the list is shown as is; otherwise only the items whose record has that
 * source or target language, filtered on the view model's filter context. The selected count is
 * updated with the list.
 */
public final class RefreshItemsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionViewModel owner;
    public final List source;
    public final String language;
    /**
     * 0 before the first step, 1 while waiting for the filtered list; any other value throws in
     * invokeSuspend.
     */
    public int label;

    public RefreshItemsBlock(CollectionViewModel owner, List source, String language, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.source = source;
        this.language = language;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh block bound to completion that carries the same owner, list and language;
        // the scope value is not kept.
        return new RefreshItemsBlock(this.owner, this.source, this.language, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call starts a new block and runs its first step with Unit as the incoming result.
        return ((RefreshItemsBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** The items whose record has the language on either side. */
    public static ArrayList filterByLanguage(List source, String language) {
        // Keeps the source order; with source items (en→ru) and (de→fr) and language "ru", only
        // the first is kept.
        ArrayList items = new ArrayList();
        for (Object item : source) {
            EventInfo record = ((CollectionRecordItem) item).record;
            // The call is made on language, which is never null here, so a record with a null side
            // simply does not match.
            if (language.equals(record.sourceLanguage) || language.equals(record.targetLanguage)) {
                items.add(item);
            }
        }
        return items;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        List items;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                final String language = this.language;
                if (language == null) {
                    items = this.source;
                } else {
                    final List source = this.source;
                    // The label is set before withContext so that, if it suspends, the resume
                    // enters case 1.
                    this.label = 1;
                    Object filtered = BuildersKt.withContext(this.owner.abtManager.context, (scope, continuation) -> filterByLanguage(source, language), this);
                    // When withContext finishes without suspending, its return value is already
                    // the filtered list.
                    if (filtered == suspended) {
                        return suspended;
                    }
                    items = (List) filtered;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                // On resume the incoming result is the list that filterByLanguage returned.
                items = (List) result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Only the shown items are counted: if 2 of 3 filtered items are selected the counter
        // becomes 2, and selected items hidden by the filter add nothing.
        int selected = 0;
        for (Object item : items) {
            if (((CollectionRecordItem) item).selected) {
                selected++;
            }
        }
        this.owner.counterState.setValue(Integer.valueOf(selected));
        this.owner.setItems(items);
        return Unit.INSTANCE;
    }
}
