package unnamed;

import android.view.View;

/**
 * Click listener of one suggestion button. Passes the button's text and id to the view's
 * SuggestClickListener, if one is set at the time of the click.
 */
public final class SuggestClickAction implements View.OnClickListener {
    public final SuggestScrollView view;
    public final String text;
    public final int id;

    public SuggestClickAction(SuggestScrollView view, String text, int id) {
        this.view = view;
        this.text = text;
        this.id = id;
    }

    @Override
    public final void onClick(View v) {
        SuggestClickListener listener = this.view.suggestClickListener;
        if (listener != null) {
            listener.onSuggestClick(this.text, this.id);
        }
    }
}
