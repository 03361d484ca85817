package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The content of the realtime OCR mode hint (RealtimeOcrView's flow hint ComposeView): the text of
 * the string id that hintText holds, which follows the hint state (the realtime mode hint first).
 * The hint's view is shown and hidden by OcrHintController; this only draws the text. GUESS: the
 * text is white and centred, as it lies over the camera preview.
 */
public final class OcrHintContent implements Function2<Composer, Integer, Unit> {
    /** The string id to show, as a StateFlow of Integer. */
    public final StateFlow hintText;

    public OcrHintContent(StateFlow hintText) {
        this.hintText = hintText;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        State textId = SnapshotStateKt.collectAsState(this.hintText, null, composer, 0, 1);
        String text = StringResources_androidKt.stringResource(((Integer) textId.getValue()).intValue(), composer, 0);
        // Given: color (bit 2) and textAlign (bit 10); every other parameter takes its default.
        int defaults = (1 << 1) | (1 << 4) | (1 << 6) | (1 << 7) | (1 << 8) | (1 << 11) | (1 << 12) | (1 << 13)
                | (1 << 14) | (1 << 15) | (1 << 16) | (1 << 17);
        // 0xFFFFFFFF00000000 is Color.White packed; 3 is TextAlign.Center.
        ComposeValueCalls.text(text, null, 0xFFFFFFFF00000000L, 0L, null, null, 0L, 3, 0L, 0, true, 0, 0, null, null,
                defaults, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
