package unnamed;

import android.view.View;
import android.widget.TextView;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.R;

/**
 * The views of one card of the card-learn stack (CardListAdapter): the front face with the source
 * text, its language and its speak control, the back face with the translation, its language and
 * its speak control. The card view keeps it in its tag, and item is set anew on every bind.
 */
public final class ControlPair {
    public EventInfo item;
    public final View frontCard;
    public final View backCard;
    public final TextView sourceText;
    public final TextView sourceLanguage;
    public final TextView targetText;
    public final TextView targetLanguage;
    public final MtUiControlView sourceControl;
    public final MtUiControlView targetControl;
    public final FontSet fonts;
    /** Whether the card shows its back (the translation): CardTapListener turns it over. */
    public boolean flipped;

    public ControlPair(View cardView, EventInfo item) {
        this.item = item;
        this.frontCard = cardView.findViewById(R.id.favo_card_front);
        this.backCard = cardView.findViewById(R.id.favo_card_back);
        this.sourceText = cardView.findViewById(R.id.favo_card_front_text);
        this.sourceLanguage = cardView.findViewById(R.id.favo_card_front_langs);
        this.targetText = cardView.findViewById(R.id.favo_card_back_text);
        this.targetLanguage = cardView.findViewById(R.id.favo_card_back_langs);
        this.sourceControl = cardView.findViewById(R.id.favo_card_front_control);
        this.targetControl = cardView.findViewById(R.id.favo_card_back_control);
        this.fonts = new FontSet(cardView.getContext());
    }
}
