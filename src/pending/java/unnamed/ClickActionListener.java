/*
 * One click listener shared by several unrelated buttons. kind picks the behaviour and also
 * decides what target is cast to, so a mismatched pair fails with ClassCastException on click.
 * Kind 0 forwards to a ClickTarget. Kind 1 routes an alert dialog button to its stored Message.
 * Kinds 2 to 4 drive SpeechKit recognition screens. Kind 5 collapses a toolbar's expanded action
 * view. Kind 6 opens card learning from an overlay. Any other kind hides the keyboard and
 * dismisses a Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.internal.PhraseSpotterJniImpl;
import ru.yandex.speechkit.internal.SKLog;

public final class ClickActionListener implements View.OnClickListener {

    public final byte kind;
    public final Object target;

    public ClickActionListener(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 7 has no case of its own, so clicks fall through to the default branch, which treats
     * target as a Dialog.
     */
    public ClickActionListener(Dialog dialog, DialogOwner owner) {
        super();
        this.kind = 7;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        CollapsibleMenuItem item = null;
        Message message = null;
        switch (this.kind) {
            case 0:
                ((ClickTarget) this.target).onClicked();
                return;
            case 1:
                {
                    AlertDialogController controller = (AlertDialogController) this.target;
                    Message source;
                    // Each stored Message is copied with Message.obtain before sending, because a
                    // Message can only be sent once and the stored one must stay reusable for
                    // later clicks.
                    if (view == controller.positiveButton && (source = controller.positiveMessage) != null) {
                        message = Message.obtain(source);
                    } else if (view == controller.negativeButton && (source = controller.negativeMessage) != null) {
                        message = Message.obtain(source);
                    } else if (view == controller.neutralButton) {
                        source = controller.neutralMessage;
                        if (source != null) {
                            message = Message.obtain(source);
                        }
                    }

                    if (message != null) {
                        message.sendToTarget();
                    }

                    // Sent on every click of this kind, after the button's own message if there
                    // was one.
                    controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                    return;
                }
            case 2:
                {
                    // The ready-button press is logged first. If there is no recognizer, the click
                    // is only logged.
                    ru.yandex.speechkit.SpeechKit.getInstance().getEventLogger().logButtonPressed("ysk_gui_button_ready_pressed", null);
                    hoa recognizer = ((o9d) this.target).recognizer;
                    if (recognizer != null) {
                        recognizer.stopRecording();
                    }
                    return;
                }
            case 3:
                {
                    ErrorDialogFragment fragment = (ErrorDialogFragment) this.target;
                    // isButtonBound is a one-shot guard. It is cleared before the retry work, so
                    // further taps do nothing until something sets it again.
                    if (fragment.isButtonBound) {
                        fragment.isButtonBound = false;
                        SpeechKit speechKit = ru.yandex.speechkit.SpeechKit.getInstance();
                        speechKit.getEventLogger().logButtonPressed("ysk_gui_button_repeat_pressed", null);
                        speechKit.getEventLogger().logUiTimingsEvent("retry");
                        ru.yandex.speechkit.PhraseSpotter spotter = fragment.phraseSpotter;
                        if (spotter != null) {
                            // Locking on the spotter means reading phraseSpotterImpl and stopping
                            // it cannot interleave with other code locked on the same spotter. A
                            // destroyed spotter, with a null impl, is logged as an error instead
                            // of stopped.
                            synchronized (spotter) {
                                PhraseSpotterJniImpl impl = spotter.phraseSpotterImpl;
                                if (impl == null) {
                                    SKLog.e("Illegal usage: PhraseSpotter has been destroyed");
                                } else {
                                    impl.stop();
                                }
                            }
                        }

                        // A fresh o9d instance is shown under the tag "o9d" only after the spotter
                        // has been stopped.
                        TranslateHelpers.showFragment(fragment.getHostManager(), o9d.newInstance(), "o9d");
                    }
                    return;
                }
            case 4:
                {
                    // Same retry flow as kind 3 but without the one-shot guard, so every tap logs
                    // again and shows another new instance.
                    SpeechKit speechKit = ru.yandex.speechkit.SpeechKit.getInstance();
                    speechKit.getEventLogger().logButtonPressed("ysk_gui_button_repeat_pressed", null);
                    speechKit.getEventLogger().logUiTimingsEvent("retry");
                    RepeatPromptFragment fragment = (RepeatPromptFragment) this.target;
                    ru.yandex.speechkit.PhraseSpotter spotter = fragment.phraseSpotter;
                    if (spotter != null) {
                        synchronized (spotter) {
                            PhraseSpotterJniImpl impl = spotter.phraseSpotterImpl;
                            if (impl == null) {
                                SKLog.e("Illegal usage: PhraseSpotter has been destroyed");
                            } else {
                                impl.stop();
                            }
                        }
                    }

                    TranslateHelpers.showFragment(fragment.getHostManager(), o9d.newInstance(), "o9d");
                    return;
                }
            case 5:
                {
                    // If the presenter read from the toolbar, or its current item, is null, the
                    // click does nothing.
                    ExpandedItemPresenter presenter = ((Toolbar) this.target).w0;
                    if (presenter != null) {
                        item = presenter.currentItem;
                    }

                    if (item != null) {
                        item.collapseActionView();
                    }
                    return;
                }
            case 6:
                {
                    // With no listener the click is ignored. Otherwise the learn screen opens when
                    // the holder has a fragment, and the overlay is then dismissed.
                    ListenerRef listener = ((OverlayController) this.target).listener;
                    if (listener != null) {
                        TranslationCardHolder holder = (TranslationCardHolder) listener.owner;
                        TranslationFragment fragment = holder.model;
                        if (fragment != null) {
                            TranslateInputPresenter presenter = fragment.presenter;
                            // current.state is read unconditionally, so a fragment that reaches
                            // this point needs a non-null presenter.
                            TranslateInputPresenter current = presenter == null ? null : presenter;
                            DragHelper.openCardLearn(fragment.requireContext(),
                                    ((ListController) current.state.listSource).getSelectedCollectionId());
                        }

                        OverlayController overlay = holder.presenterState;
                        if (overlay != null) {
                            overlay.dismiss();
                        }
                        // Cleared even when the overlay was already null, so the holder keeps no
                        // overlay after the click.
                        holder.presenterState = null;
                    }
                    return;
                }
            default:
                {
                    ((InputMethodManager) view.getContext().getSystemService("input_method"))
                            .hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // Runs after the keyboard has been hidden using the clicked view's window
                    // token. target must be a Dialog, as the Dialog constructor ensures.
                    DialogUtils.dismiss((Dialog) this.target);
                    return;
                }
        }
    }
}
