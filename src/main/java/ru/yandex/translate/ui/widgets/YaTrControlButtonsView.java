/*
 * A vertical strip of speaker, share, fullscreen and favourite controls, inflated from a layout
 * resource into this view. Each click method forwards to one listener callback, and the speaker
 * click carries the state last passed to setTtsState. Every click is dropped while no listener is
 * set.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ru.yandex.translate.core.tts.models.ControlTtsState;

public class YaTrControlButtonsView extends LinearLayout {
    public YaTrControlButtonsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupView(context);
    }

    private void setupView(Context context) {
        // WRAP_CONTENT (-2) both ways; orientation 1 is LinearLayout.VERTICAL.
        setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        setOrientation(1);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131558874, this);
    }

    // Bound by YaTrControlButtonsView_ViewBinding from the inflated layout.
    YaTtsSpeakerView yaSpeaker;
    ImageView ibShare;
    ImageView ibFS;
    YaFavView yaFavView;

    /**
     * Null until setListener; each click handler checks it before calling.
     */
    private YaTrControlButtonsView$ITrControlButtonsListener listener;

    // The speaker's last control state (setTtsState), reported with its click.
    private ControlTtsState speakerControlState = new ControlTtsState();

    public void setListener(YaTrControlButtonsView$ITrControlButtonsListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the speaker's control state; the next speaker click reports it.
     */
    public void setTtsState(ControlTtsState state) {
        // Stored as given, null included, and passed unchanged with the next speaker click.
        this.speakerControlState = state;
    }

    void onClickSpeaker() {
        if (listener != null) {
            listener.onSpeakerClick(speakerControlState);
        }
    }

    void onClickShare() {
        if (listener != null) {
            listener.onShareClick();
        }
    }

    void onClickFullscreen() {
        if (listener != null) {
            listener.onFullscreenClick();
        }
    }

    void onClickFav() {
        if (listener != null) {
            // The favourite callback also receives this view's Context.
            listener.onFavClick(getContext());
        }
    }
}
