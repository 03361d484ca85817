package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The back callback body of BottomSheetFragment while it is started: back cancels the sheet's
 * dialog. The callback itself is not read.
 */
public final class SheetBackCancel implements Function1<OnBackPressedCallback, Unit> {
    public final BottomSheetDialog self;

    public SheetBackCancel(BottomSheetDialog self) {
        this.self = self;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback event) {
        self.cancel();
        return Unit.INSTANCE;
    }
}
