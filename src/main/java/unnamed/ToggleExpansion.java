package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics block of AbstractEncoder.ExpandableSection (the text selection handle, kind 0):
 * tells accessibility and tests which handle this is (start or end), where it is (the offset
 * provider's position, visible while specified) and which side it is anchored on (left or right).
 */
public final class ToggleExpansion implements Function1 {
    public final ContentSpec offsetProvider;
    public final boolean isStartHandle;
    public final boolean isLeft;
    public final byte kind;

    public ToggleExpansion(ContentSpec offsetProvider, boolean isStartHandle, boolean isLeft, byte kind) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.isLeft = isLeft;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        ComposeValueCalls.setSelectionHandleInfo((SemanticsPropertyReceiver) receiver, this.isStartHandle, this.offsetProvider.provide(), this.isLeft);
        return Unit.INSTANCE;
    }
}
