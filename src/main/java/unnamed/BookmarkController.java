package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import ru.yandex.mt.ui.MtUiControlView;

/**
 * The translation's footer (ScreenComponent2.footerPresenter): its bookmark button, whose state
 * shows whether the translation is saved (1 not saved, 2 saved, 3 disabled, as OcrTranslatePresenter
 * sets it), and the events it sends the screen, which the fragment collects while its view is started.
 */
public class BookmarkController implements ScreenPart {
    public final MtUiControlView button;
    public final MutableSharedFlow<ModelEvent> events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** R8 name the fragment reads the events by. */
    public final SharedFlow<ModelEvent> g = events;

    public BookmarkController(MtUiControlView button) {
        this.button = button;
    }

    /** Shows the not-saved state until the translation's saved state is known (GUESS). */
    @Override
    public void start() {
        button.setState(1);
    }
}
