/*
 * Turns the input text holder's top-view match-parent mode on while the input text is empty and
 * off otherwise. The constructor looks up the edit text and the holder, then registers a watcher
 * with the input-text event source. It also attaches a lifecycle observer whose onDestroy
 * unregisters that watcher, so events stop reaching the holder afterwards. Text changes reach the
 * holder only through the watcher. syncWithInputText pushes the current text through the same path
 * without waiting for a change event.
 */
package ru.yandex.translate.ui.controllers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.InputTextHolderLayout;
import ru.yandex.translate.ui.widgets.MonitoringEditText;

import unnamed.InputTextChangedEvent;
import unnamed.InputTextViewProvider;

public final class NewScrollInputTextHeightController {

    private final InputTextChangedEvent inputTextChangedEvent;

    private final InputTextWatcher textWatcher;

    @NonNull
    private final MonitoringEditText inputTextView;
    @NonNull
    private final InputTextHolderLayout inputTextHolder;

    public NewScrollInputTextHeightController(
            @NonNull InputTextViewProvider inputTextAndTranslationViewProvider,
            @NonNull InputTextChangedEvent inputTextChangedEvent,
            @NonNull LifecycleOwner lifecycleOwner) {

        this.inputTextChangedEvent = inputTextChangedEvent;
        inputTextView = inputTextAndTranslationViewProvider.getInputTextView();
        // The view under this id must be an InputTextHolderLayout, or the cast throws
        // ClassCastException during construction.
        inputTextHolder = (InputTextHolderLayout) inputTextAndTranslationViewProvider.findView(R.id.input_text_edittext_holder);
        textWatcher = new InputTextWatcher();
        inputTextChangedEvent.addInputTextListener(textWatcher);
        lifecycleOwner.getLifecycle().addObserver(new LifecycleObserver());
    }

    /**
     * Feeds the watcher the current text directly, so the holder's mode matches the text even if
     * no change event has fired since the watcher was registered.
     */
    public final void syncWithInputText() {
        textWatcher.onTextChanged(inputTextView.getInputText());
    }

    private final class LifecycleObserver implements DefaultLifecycleObserver {

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            // GUESS: the obfuscated u() is onDestroy. Detaches the watcher so later text events no longer reach the holder.
            inputTextChangedEvent.removeInputTextListener(textWatcher);
        }

        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            // This callback and the ones below only forward to the interface defaults; onDestroy
            // is the only step this observer adds.
            DefaultLifecycleObserver.super.onCreate(owner);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStart(owner);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onResume(owner);
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onPause(owner);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStop(owner);
        }
    }

    private final class InputTextWatcher implements InputTextChangedEvent.Listener {

        @Override
        public void onTextChanged(@Nullable String text) {
            // Null and the empty string both count as empty: "" turns match-parent mode on, and
            // "a" turns it off.
            inputTextHolder.setTopViewMatchParentMode(text == null || text.length() == 0);
        }
    }

}
