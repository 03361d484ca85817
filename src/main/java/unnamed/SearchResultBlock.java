/*
 * Maps each search query to the matching collection items. The open collection's id and the query
 * are read on the caller's context, the database read runs on the owner's IO dispatcher, and the
 * list comes back as the coroutine's result.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The collection search: for each query the records of the open collection whose text or
 * translation contains it (all records for an empty query) are read on the IO dispatcher, newest
 * first, as collection screen items.
 */
public final class SearchResultBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionViewModel owner;
    public Object query;
    public int label;

    public SearchResultBlock(CollectionViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    /**
     * Each query gets its own block holding that query, so concurrent or later emissions do not
     * share state.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        SearchResultBlock block = new SearchResultBlock(this.owner, completion);
        block.query = value;
        return block;
    }

    @Override
    public final Object invoke(Object query, Object continuation) {
        return ((SearchResultBlock) create(query, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** Reads the records of the collection that match the query and closes the cursor. */
    public static ArrayList readRecords(long collectionId, CharSequence query) {
        // size is read once before the loop. The finally clause closes the cursor even when
        // building an item throws.
        RecordCursorList records = (RecordCursorList) new CollectionQuery(collectionId, query, DatabaseManager.getInstance()).call();
        ArrayList items = new ArrayList();
        try {
            int size = records.size();
            for (int i = 0; i < size; i++) {
                items.add(new CollectionRecordItem(records.get(i), false));
            }
        } finally {
            records.close();
        }
        return items;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Both values are captured before the context switch, so the IO lambda reads fixed
                // values and does not touch the owner's state.
                final long collectionId = this.owner.currentState().id;
                final CharSequence query = (CharSequence) this.query;
                // Set first, so a suspended withContext resumes into case 1, which returns the
                // list it was given.
                this.label = 1;
                Object items = BuildersKt.withContext(this.owner.ioDispatcher, (scope, continuation) -> readRecords(collectionId, query), this);
                // If withContext finishes without suspending, the list is returned at once and
                // case 1 is never reached.
                return items == suspended ? suspended : items;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
