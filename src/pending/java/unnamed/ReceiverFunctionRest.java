/*
 * Dispatches a two-argument function reference by kind to one of three receivers. Kind 9 toggles a
 * suggestion's like verdict and reports it, kind 11 launches a job for a pending item, and kind 21
 * hands two text states to an editor. The receiver is set at construction by
 * FunctionReferenceImpl. invoke casts the receiver and both arguments to the types its kind
 * expects, and any other kind throws IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.Map;

/**
 * Split off ReceiverFunction: its kinds 9 (a suggestion's like), 11 (starts a pending item's job)
 * and 21 (forwards a text change to the editor), which nothing in the tree builds. Same field and
 * kinds as ReceiverFunction.
 */
final class ReceiverFunctionRest extends FunctionReferenceImpl implements Function2 {
    /**
     * Selects the branch that invoke runs; it cannot change after construction.
     */
    final byte kind;

    ReceiverFunctionRest(int arity, Object target, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, target, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 9: {
                String messageId = (String) obj;
                Verdict verdict = (Verdict) obj2;
                SuggestViewModel suggestViewModel = (SuggestViewModel) this.receiver;
                suggestViewModel.getClass();
                // Toggle rule: a current like becomes null (no verdict), and anything else,
                // including null or a different verdict, becomes a like.
                Verdict newVerdict = Intrinsics.areEqual(verdict, LikeVerdict.INSTANCE) ? null : LikeVerdict.INSTANCE;
                // Undoing a like logs only a revert. A new like logs a submission and also emits
                // the thanks message, so clearing a like shows no feedback.
                if (Intrinsics.areEqual(verdict, LikeVerdict.INSTANCE)) {
                    suggestViewModel.analytics.reporter.logReverted("c3po", "like", "like dislike", null, null, messageId, null, null, null);
                } else {
                    suggestViewModel.analytics.reporter.logSubmitted("c3po", "like", "like dislike", messageId, null, null, null);
                    suggestViewModel.feedbackMessages.emit(FeedbackMessage.THANKS_FOR_FEEDBACK);
                }
                // The verdict is stored only after reporting, keyed by the same message id that
                // the analytics calls received.
                suggestViewModel.setVerdict(messageId, newVerdict);
                return unit;
            }
            case 11: {
                long itemId = ((Number) obj).longValue();
                boolean booleanValue = (Boolean) obj2;
                PendingItemsHolder holder = (PendingItemsHolder) this.receiver;
                Map pendingById = holder.pendingById;
                // A job starts only when the id is already in the map and the flag is false; an
                // unknown id or a true flag does nothing.
                if (pendingById.containsKey(itemId) && !booleanValue) {
                    PendingItem item = (PendingItem) MapValues.getValue(pendingById, itemId);
                    // The job runs in the holder's view-model scope on the holder's dispatcher, so
                    // it is cancelled when that scope is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(holder), holder.dispatcher, CoroutineStart.DEFAULT, new PendingItemJob(holder, item, null, (byte) 1));
                }
                return unit;
            }
            case 21: {
                TextState previous = (TextState) obj;
                TextState next = (TextState) obj2;
                ((TextEditor) this.receiver).onChanged(previous, next);
                return unit;
            }
            default:
                throw new IllegalStateException("ReceiverFunctionRest has no kind " + this.kind);
        }
    }
}
