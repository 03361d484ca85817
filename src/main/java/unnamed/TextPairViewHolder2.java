/*
 * List row holder that shows a primary and a secondary text, each with clickable link spans and an
 * accessibility helper that explores chip spans on hover. create inflates the row layout, and bind
 * fills both texts from a TextPairMessage, hiding the secondary text when it is empty.
 */
package unnamed;

import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.yandex.translate.R;

public final class TextPairViewHolder2 extends BaseViewHolder {
    public final TextView primaryText;
    public final TextView secondaryText;
    public TextPairViewHolder2(View view, boolean isPrimaryTextSelectable) {
        super(view);
        TextView primaryView= view.findViewById(R.id.messagearea_vst_primary_text);
        primaryText = primaryView;
        // setTextIsSelectable installs its own movement method; the setMovementMethod call below
        // then replaces it.
        primaryView.setTextIsSelectable(isPrimaryTextSelectable);
        secondaryText = view.findViewById(R.id.messagearea_vst_secondary_text);
        // Important: to make link spans clickable,  we must set link movement method
        primaryView.setMovementMethod(new ContextLinkMovementMethod(view.getContext()));
        // Needed because setText below passes BufferType.SPANNABLE, which builds the Spannable
        // through this factory.
        primaryView.setSpannableFactory(BaseViewHolder.spannableFactory);
        secondaryText.setMovementMethod(new ContextLinkMovementMethod(view.getContext()));
        secondaryText.setSpannableFactory(BaseViewHolder.spannableFactory);
        ChipSpanExploreHelper primaryHoverHelper = new ChipSpanExploreHelper(primaryView);
        // The same helper serves as the accessibility delegate and is also passed to the hover
        // listener.
        ViewAccessibility.setAccessibilityDelegate(primaryView, primaryHoverHelper);
        primaryView.setOnHoverListener(new HoverListener(primaryHoverHelper, (byte) 0));
        ChipSpanExploreHelper secondaryHoverHelper = new ChipSpanExploreHelper(secondaryText);
        ViewAccessibility.setAccessibilityDelegate(secondaryText, secondaryHoverHelper);
        secondaryText.setOnHoverListener(new HoverListener(secondaryHoverHelper, (byte) 1));
    }
    public static TextPairViewHolder2 create(ViewGroup parent, boolean isPrimaryTextSelectable) {
        return new TextPairViewHolder2(BaseViewHolder.inflate(parent, R.layout.messagearea_vst_message_with_flash), isPrimaryTextSelectable);
    }
    @Override
    public final void bind(ListItem item) {
        // item must be a TextPairMessage, or this cast throws ClassCastException.
        bindTexts((TextPairMessage) item);
    }
    public final void bindTexts(TextPairMessage item) {
        SpannableString primary = item.primary;
        primaryText.setText(primary, TextView.BufferType.SPANNABLE);
        SpannableString secondary = item.secondary;
        secondaryText.setText(secondary, TextView.BufferType.SPANNABLE);
        // Both a null text and a zero-length text count as empty and hide the view.
        boolean hasSecondary = secondary != null && secondary.length() > 0;
        ViewUtils.setVisible(secondaryText, hasSecondary);
    }
}
