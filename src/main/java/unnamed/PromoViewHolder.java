/*
 * Shows a promo row in a results list: the holder looks up its views once and binds a ResultItem's
 * texts, icon and accessibility description to them. Clicks on the container, title and icon go to
 * PromoClickListener instances told apart by a byte tag. onItemClicked maps the current position
 * back to the list item through the owning ResultsListAdapter and passes it to that adapter's
 * event handler.
 */
package unnamed;

import ru.yandex.translate.R;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class PromoViewHolder extends BaseViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final TextView descriptionView;
    public final ViewGroup container;
    public final ResultsListAdapter listener;
    public final ImageView icon;
    public final TextView secondaryView;
    public final TextView titleView;
    public final GestureDetectorCompat clickHandler;

    public PromoViewHolder(View view, ResultsListAdapter resultsListAdapter) {
        super(view);
        this.listener = resultsListAdapter;
        // requireViewById throws when an id is missing, so the layout must contain all five promo
        // views.
        this.container = (ViewGroup) ViewCompat.requireViewById(view, R.id.promo_container);
        this.icon = (ImageView) ViewCompat.requireViewById(view, R.id.promo_icon);
        this.titleView = (TextView) ViewCompat.requireViewById(view, R.id.promo_title);
        this.descriptionView = (TextView) ViewCompat.requireViewById(view, R.id.promo_description);
        this.secondaryView = (TextView) ViewCompat.requireViewById(view, R.id.promo_secondary_button);
        this.clickHandler = new GestureDetectorCompat(view.getContext(), new PagerGestureListener(this, (byte) 3), null);
        this.container.setOnClickListener(new PromoClickListener(this, (byte) 0));
        this.titleView.setOnClickListener(new PromoClickListener(this, (byte) 1));
        this.icon.setOnClickListener(new PromoClickListener(this, (byte) 2));
    }

    @Override
    public final void bind(ListItem item) {
        // Casting through Object compiles for any ListItem; an item that is not a ResultItem fails
        // here with ClassCastException.
        bind((ResultItem) (Object) item);
    }

    public final void bind(ResultItem promoItem) {
        CharSequence title = promoItem.text;
        this.titleView.setText(title);
        this.descriptionView.setText(promoItem.description);
        CharSequence secondaryText = promoItem.secondaryText;
        // 0 is View.VISIBLE and 8 is View.GONE, so a null or empty secondary text hides the button
        // without leaving space.
        this.secondaryView.setVisibility(secondaryText != null && secondaryText.length() != 0 ? 0 : 8);
        this.secondaryView.setText(secondaryText);
        this.titleView.setOnTouchListener(new ViewTouchListener(this, (byte) 4));
        Number a11yTitleRes = promoItem.a11yTitleRes;
        String a11yTitleStr = a11yTitleRes != null ? this.titleView.getContext().getString(a11yTitleRes.intValue()) : null;
        if (a11yTitleStr != null) {
            StringBuilder stringBuilder = new StringBuilder(a11yTitleStr);
            String str = ", ";
            stringBuilder.append(str);
            stringBuilder.append(title);
            // With a prefix "Promo" and a title "Try", the container description becomes "Promo,
            // Try", while the title view keeps its own text.
            title = stringBuilder.toString();
        }
        this.container.setContentDescription(title);
        Integer iconResId = promoItem.iconResId;
        if (iconResId != null) {
            this.icon.setImageResource(iconResId.intValue());
        } else {
            // Clearing the drawable keeps a reused holder from showing the previous item's icon.
            this.icon.setImageDrawable(null);
        }
    }

    public final void onItemClicked() {
        ResultItem promoItem ;
        int adapterPosition = currentPosition();
        // A position of -1 is skipped, so nothing is looked up or reported.
        if (adapterPosition != -1) {
            DictionaryResultAdapter translateAdapter = this.listener.adapter;
            ListItem listItem = null;
            if (translateAdapter != null) {
                listItem = translateAdapter.itemAt(adapterPosition);
            }
            // With no adapter, or an item of another type, no click is reported.
            if (listItem instanceof ResultItem) {
                promoItem = (ResultItem) listItem;
                this.listener.eventHandler.onPromoClicked(promoItem);
            }
        }
    }
}
