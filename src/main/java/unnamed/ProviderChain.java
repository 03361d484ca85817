package unnamed;

import android.content.res.Resources;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;

/**
 * ScreenComponent2's nine-input bindings (kinds 0, 1 and 3; kind 1 is its renderer). Kind 3 (its card
 * presenter) builds the translation's TTS controls; what kinds 0 and 1 build is not shown.
 */
public final class ProviderChain extends KindedBinding {
    public ProviderChain(ValueProvider4 input1, ValueProvider4 input2, ValueProvider4 input3, ValueProvider4 input4, ValueProvider4 input5, ValueProvider4 input6, ValueProvider4 input7, ValueProvider4 input8, ValueProvider4 input9, byte kind) {
        super(null, kind, input1, input2, input3, input4, input5, input6, input7, input8, input9);
    }

    @Override
    public Object get() {
        if (kind == 3) {
            // The nine inputs are TtsControlsPresenter's nine parameters in order: the screen's view,
            // the activity's resources, the icon control (DependencyFactory2 kind 3), the view's
            // lifecycle owner, the settings, the app environment, the loader holder (ProviderSwitch2
            // kind 5), the model holder (ProviderSwitch2 kind 13) and the offline TTS state.
            return new TtsControlsPresenter((View) inputs[0].get(), (Resources) inputs[1].get(), (IconControlBinder) inputs[2].get(), (LifecycleOwner) inputs[3].get(), (ActivityHolder) inputs[4].get(), (DataSourceHolder2) inputs[5].get(), (LoaderHolder) inputs[6].get(), (ModelHolder3) inputs[7].get(), (TranslatorState) inputs[8].get());
        }
        return super.get();
    }
}
