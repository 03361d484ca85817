package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ru.yandex.translate.ui.widgets.MonitoringEditText;

/**
 * Registered last by TranslationInputController (kind 12). On destroy it detaches the input
 * field's callbacks and drops the four presenter links, so nothing reaches the fragment after its
 * view is gone.
 */
public final class ControllerLifecycleObserver implements DefaultLifecycleObserver {
    public final byte kind;
    public final TranslationInputController controller;

    public ControllerLifecycleObserver(TranslationInputController translationInputController, byte b) {
        this.kind = b;
        this.controller = translationInputController;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        TranslationInputController controller = this.controller;
        MonitoringEditText edit = controller.inputEdit;
        edit.setClipboardListener(null);
        edit.setOnFocusChangeListener(null);
        edit.setOnEditorActionListener(null);
        edit.removeTextChangedListener(controller.getTextWatcher());
        controller.inputPresenter = null;
        controller.sourcePresenter = null;
        controller.targetPresenter = null;
        controller.presenter = null;
    }
}
