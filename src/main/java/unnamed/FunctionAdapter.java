/*
 * Adapts a RequestController method to an androidx Consumer. accept casts its argument according
 * to kind and hands it to the controller. getFunctionDelegate builds a reference to the matching
 * controller method, and equals and hashCode are built on that reference rather than on identity.
 */
package unnamed;

import androidx.core.util.Consumer;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.util.List;

/**
 * Kind 0 passes image patches to a RequestController and kind 1 (or any other kind) passes block
 * lists.
 */
public final class FunctionAdapter implements Consumer, kotlin.jvm.internal.FunctionAdapter {

    public final Object target;

    public final byte kind;

    public FunctionAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object p0) {
        switch(this.kind) {
            case 0:
                Patch patch = (Patch)p0;
                ((RequestController)this.target).onResponseReceived(patch);
                break;
            default:
                // Blocks are stored on the pending request before the elapsed timer stops and
                // dispatchResponse runs, so the dispatch sees the results.
                List blocks = (List)p0;
                RequestController controller = (RequestController)this.target;
                RecognitionPayload pendingRequest = controller.pendingRequest;
                if (pendingRequest != null) {
                    pendingRequest.results = blocks;
                    controller.elapsedTimer.stop();
                    controller.dispatchResponse();
                } else {
                    // With no pending request the blocks are dropped and only checkState receives
                    // the message.
                    PreconditionsKt.checkState("Required value was null.");
                }

                break;
        }

    }

    /**
     * Every kind compares the getFunctionDelegate results. other must implement both
     * Consumer and kotlin.jvm.internal.FunctionAdapter, or the result is false.
     */
    @Override
    public final boolean equals(Object other) {
        byte kind = this.kind;
        boolean result = false;
        switch(kind) {
            case 0:
                return other instanceof Consumer && other instanceof kotlin.jvm.internal.FunctionAdapter
                        ? Intrinsics.areEqual(this.getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()) : result;
            default:
                return other instanceof Consumer && other instanceof kotlin.jvm.internal.FunctionAdapter
                        ? Intrinsics.areEqual(this.getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate()) : result;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch(this.kind) {
            case 0:
                // A fresh FunctionReferenceImpl is created on each call, so equality relies on the
                // reference's own comparison of receiver and method, not on instance identity.
                return new FunctionReferenceImpl(1, (RequestController)this.target, RequestController.class, "handleImagePatch", "handleImagePatch(Lru/yandex/mt/translate/ocr/OcrImagePatch;)V", 0);
            default:
                return new FunctionReferenceImpl(1, (RequestController)this.target, RequestController.class, "handleProcessedBlocks", "handleProcessedBlocks(Ljava/util/List;)V", 0);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same delegate that equals compares, keeping the two consistent.
        switch(this.kind) {
            case 0:
                return this.getFunctionDelegate().hashCode();
            default:
                return this.getFunctionDelegate().hashCode();
        }
    }
}
