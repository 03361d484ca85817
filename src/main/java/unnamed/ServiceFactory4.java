package unnamed;

import android.view.View;
import ru.yandex.mt.ui.MtUiControlView;

/**
 * ScreenComponent2's six-input bindings (kinds 2, 3, 7 to 18 and 22). SwitchProvider's kind 2 reads one
 * as the BitmapCallback of the OCR collect upload. Kinds 8, 15, 16 and 18 (parts the translation
 * fragment starts or keeps) are built below; what the other kinds build is not shown.
 */
public final class ServiceFactory4 extends KindedBinding {
    public ServiceFactory4(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, byte kind) {
        super(null, kind, input1, input2, input3, input4, input5, input6);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 15: {
                // The footer (the fragment's bookmarkController): its bookmark button. GUESS: the button
                // is the translation panel's favourite control (TtsControlsPresenter.secondaryControl,
                // which has the bookmark's states); a screen without it gets a detached control. The
                // other inputs (the activity, fragment, input views, lifecycle owner, screen
                // coordinator) are what its original body used, which is not in the tree.
                View root = (View) inputs[1].get();
                View favourite = root.findViewById(2131363013);
                return new BookmarkController(favourite instanceof MtUiControlView ? (MtUiControlView) favourite : new MtUiControlView(root.getContext(), null));
            }
            case 16:
                // The toolbar presenter (the fragment's layoutCoordinator) over the screen's view.
                return new TranslationLayoutCoordinator((View) inputs[0].get());
            case 18:
                // The banner part over the screen's translation_banner_stub (its fourth input,
                // ComponentProvider kind 21). No ads SDK is in the tree, so no banner is shown. GUESS.
                return new UnshownScreenPart("ServiceFactory4 kind 18 (the translation banner)");
            case 17:
                // ScreenComponent2's stateHolder, read by DelegatingProvider kind 0 as ClickTracker
                // (translategraph's, an empty interface: HeaderViewModel only keeps it). Its body is not
                // in the tree; its sixth input (DrawingUtils.DEFAULT) throws. GUESS: a tracker that keeps
                // nothing; the inputs are not asked.
                return new UnshownClickTracker();
            case 8:
                // The step presenter, which the fragment only gets (ScreenPartsInitializer.l). GUESS.
                return new UnshownScreenPart("ServiceFactory4 kind 8");
            default:
                return super.get();
        }
    }

    /** ServiceFactory4 kind 17's product, whose class is not in the tree (see get). */
    static final class UnshownClickTracker implements unnamed.translategraph.ClickTracker {
    }
}
