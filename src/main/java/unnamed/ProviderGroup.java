package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.lifecycle.LifecycleOwner;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.mt.ui.history_suggest.suggest.MtUiSuggestView;
import ru.yandex.translate.R;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.ui.widgets.YaTtsSpeakerView;
import ru.yandex.translate.ui.widgets.YaVoiceInputView;

/**
 * ScreenComponent2's seventeen-input bindings: kind 1 is its main presenter (the bottom sheet), kind 0
 * its root presenter (TranslationInputController, read so by the fragment).
 */
public final class ProviderGroup extends KindedBinding {
    public ProviderGroup(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8, ValueProvider4 input9, ValueProvider4 input10, ValueProvider4 input11, ValueProvider4 input12, ValueProvider4 input13, ValueProvider4 input14, ValueProvider4 input15, ValueProvider4 input16, ValueProvider4 input17, byte kind) {
        super(null, kind, input1, input2, input3, input4, input5, input6, input7, input8, input9, input10, input11, input12, input13, input14, input15, input16, input17);
    }

    @Override
    public Object get() {
        if (kind == 1) {
            // The main presenter, which the fragment starts as a screen part (ScreenPartsInitializer.r)
            // and TtsControlsPresenter / TranslationEventListener cast to BottomSheetController: the
            // screen's bottom sheet. Its inputs are what the sheet's original body used (not in the tree).
            return new TranslationBottomSheet();
        }
        if (kind == 0) {
            return inputController();
        }
        return super.get();
    }

    /**
     * The translate input's controller. Inputs matched to its parameters by type: the root view (1, also
     * the context), the view's lifecycle owner (2), the input views (5, navigatorProvider), the clear and
     * mic button states (10 and 11, SwitchingProvider2 kinds 13 and 16), the keyboard helper (12), the
     * bottom sheet (15), the offline state (16) and the network monitor (17).
     */
    private TranslationInputController inputController() {
        View root = (View) inputs[0].get();
        LifecycleOwner owner = (LifecycleOwner) inputs[1].get();
        InputViews inputViews = (InputViews) inputs[4].get();
        ClearState clearState = (ClearState) inputs[9].get();
        MicButtonState micState = (MicButtonState) inputs[10].get();
        KeyboardHelper keyboardHelper = (KeyboardHelper) inputs[11].get();
        BottomSheetController sheet = (BottomSheetController) inputs[14].get();
        OfflineStateController offline = (OfflineStateController) inputs[15].get();
        NetworkMonitor network = (NetworkMonitor) inputs[16].get();
        Context context = root.getContext();
        InputPanelViews views = panelViews(root);
        // GUESS: inputs 3 and 4 (the app component's backgroundProvider / localeProvider) have no
        // binding; the font set and the settings are built the way the rest of the app builds them.
        FontSet fonts = new FontSet(context);
        AppPreferences settings = AppPreferences.getInstance();
        // GUESS: the edit field the controller drives is the input views' one (InputViews holds the
        // screen's only MonitoringEditText).
        EditProvider editProvider = () -> inputViews.editText;
        // GUESS: the controller keeps its InputController and reads nothing of it; the part's builder
        // (DelegatingProvider kind 1) needs the input presenter, which is not among these inputs.
        InputController inputController = new InputController(null, null, null, null, null, owner);
        // The action button: the controller listens to its clicks, and of the ids its onClick handles
        // show_menu is the one no other of its views carries (the screen's translation action button has
        // the fragment's own listener). GUESS: the voice button is the panel's voice input.
        ActivityBinding binding = new ActivityBinding(root.findViewById(R.id.show_menu), views.voiceInput);
        NoStoriesEntry stories = new NoStoriesEntry();
        // GUESS: the extended restyle (icons, margins) belongs to the redesigned layout, which the
        // classic screen does not use.
        return new TranslationInputController(context, views, fonts, settings, editProvider, inputController,
                keyboardHelper, binding, clearState, micState, owner, stories, stories, sheet, offline, network,
                false);
    }

    /**
     * The views around the input in the screen's layout (fragment_translation*.xml, input panel). The
     * optional ones (second voice button, swap button, side panels, clear container, spaces) are in no
     * layout of the tree: null.
     */
    static InputPanelViews panelViews(View root) {
        return new InputPanelViews(
                (ViewGroup) root.findViewById(R.id.input_panel_container),
                (MtUiControlView) root.findViewById(R.id.clear_button),
                (MtUiControlView) root.findViewById(R.id.paste_button),
                (MtUiControlView) root.findViewById(R.id.camera_button),
                (MtUiControlView) root.findViewById(R.id.keyboard_button),
                (YaVoiceInputView) root.findViewById(R.id.input_voice_button),
                (MtUiSuggestView) root.findViewById(R.id.input_suggest_view),
                (YaVoiceInputView) null, (MtUiControlView) null, (FrameLayout) null, (FrameLayout) null,
                (View) null, (Space) null, (Space) null, (Space) null,
                (YaTtsSpeakerView) root.findViewById(R.id.speaker_view));
    }

    /**
     * The stories entry and the app config part the controller keeps for its presenter. GUESS: their
     * classes (StoriesEntryController, waiting in src/pending) are not built on this screen; the stories
     * entry keeps its hidden flag and shows nothing, refresh does nothing.
     */
    static final class NoStoriesEntry implements StoriesEntryVisibility, AppConfigHolder {
        private boolean hidden;

        @Override
        public boolean isHidden() {
            return hidden;
        }

        @Override
        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        @Override
        public void updateVisibility() {
        }

        @Override
        public void refresh() {
        }
    }
}
