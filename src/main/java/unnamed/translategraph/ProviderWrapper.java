package unnamed.translategraph;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;

/**
 * ScreenComponent2's binding over one input, by kind (8, 23 to 29). Not unnamed.ProviderWrapper
 * (a JSON state set). Kind 23 is kept by the translation fragment; what the other kinds build is not shown.
 */
public final class ProviderWrapper extends KindedBinding {
    public ProviderWrapper(ValueProvider4 input, byte kind) {
        super(null, kind, input);
    }

    @Override
    public Object get() {
        if (kind == 23) {
            // The subtitle provider over the title holder, which the fragment only keeps (its w96,
            // focusController). GUESS: a part that does nothing; its input is not asked.
            return new unnamed.UnshownScreenPart("ProviderWrapper kind 23");
        }
        if (kind == 28) {
            // The navigator provider over the root view: the fragment reads it as InputViews (vjg), and
            // SwitchingProvider2 kinds 13 / 16 take it as their first input. InputViews reads its two
            // views from an InputBinding, which no class of the tree implements: here the binding over
            // the root view. GUESS: the text view shown under the input is the translation's
            // ScrollableTextView (translation_text, the layouts' only one).
            final android.view.View root = (android.view.View) inputs[0].get();
            return new unnamed.InputViews(new unnamed.InputBinding() {
                @Override
                public ru.yandex.translate.ui.widgets.MonitoringEditText getEditText() {
                    return root.findViewById(ru.yandex.translate.R.id.edit);
                }

                @Override
                public ru.yandex.translate.ui.widgets.ScrollableTextView getTextView() {
                    return root.findViewById(ru.yandex.translate.R.id.translation_text);
                }
            });
        }
        return super.get();
    }
}
