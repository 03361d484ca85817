/*
 * Runs one of four actions when invoked, picked by the kind byte; first, second and param are cast
 * to whatever that branch needs. Kind 0 builds a PackedOffset from two State values that hold
 * PackedSize. Kind 1 launches a HolderTask coroutine on a scope. Kind 2 builds an array of param
 * object descriptors. Any other kind pushes a homography update into an OCR presenter's views. The
 * two constructors set the same fields and differ only in argument order.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;

public final class DeferredTask implements Function0 {

    public final byte kind;
    public final Object first;
    public final Object second;

    public final int param;


    public DeferredTask(Object first, Object second, int param, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.param = param;
    }


    public DeferredTask(int param, Object first, Object second, byte kind) {
        this.kind = kind;
        this.param = param;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                State firstLine = (State) this.first;
                State lastLine = (State) this.second;
                long result;
                // If either size packs to 0L, the offset is 0L and nothing is computed.
                if (PackedSize.areEqual(((PackedSize) firstLine.getValue()).packed, 0L) || PackedSize.areEqual(((PackedSize) lastLine.getValue()).packed, 0L)) {
                    result = 0L;
                } else {
                    // High 32 bits come from the first value shifted by half of param, low 32 bits from the second value.
                    int i = (int) (((PackedSize) firstLine.getValue()).packed >> 32);
                    // The int is masked after it widens to long, so its sign never leaks into the
                    // high half. For example, a first high half of 100 and a param of 40 give a
                    // high half of 80. An odd param of 41 also gives 20 as its half, because
                    // integer division truncates.
                    result = ((4294967295L & ((int) (((PackedSize) lastLine.getValue()).packed & 0xFFFFFFFFL))) | ((long) (i - (this.param / 2))) << 32);
                }
                return new PackedOffset(result);

            case 1:
                CoroutineScope coroutineScopeOwner = (CoroutineScope) this.first;
                LazyListState accountListHolder = (LazyListState) this.second;

                // launch returns as soon as the coroutine is scheduled, so invoke returns Unit
                // before HolderTask runs. HolderTask gets the list state and param, and no
                // continuation.
                BuildersKt.launch(coroutineScopeOwner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HolderTask(accountListHolder, this.param, null, (byte) 1));

                return unit;

            case 2:
                String prefix = (String) this.first;
                EnumDescriptor structure = (EnumDescriptor) this.second;
                // param is the element count, and it must not exceed the element count of
                // structure, since each index is read with getElementName.
                SerialDescriptor[] fields = new SerialDescriptor[this.param];

                for (int i = 0; i < this.param; i++) {
                    // Each name is the prefix, a dot and the element name, so a prefix "Color" and
                    // an element "RED" give "Color.RED".
                    fields[i] = PaddingHelper.build(
                            new StringBuilder(prefix).append('.').append(structure.getElementName(i)).toString(),
                            kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE,
                            new SerialDescriptor[0]
                    );
                }
                return fields;

            default:
                OcrSessionPresenter ocrSessionPresenter = (OcrSessionPresenter) this.first;
                HomographyUpdate info = (HomographyUpdate) this.second;
                // The homography is always set. Tracked points are passed on only when both they
                // and the OCR crop view are non-null, with param passed along unchanged.
                ocrSessionPresenter.getCurrentResultView().setHomographyValues(info.homography);
                TrackedPointInput[] points = info.trackedPoints;
                if (points != null) {
                    CropView cropView = ocrSessionPresenter.getCurrentOcrView();
                    if (cropView != null) {
                        cropView.setTrackedPoints(points, this.param);
                    }
                }
                return unit;
        }
    }
}
