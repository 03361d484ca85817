/*
 * Binds a text card layout. It sets the title and subtitle views from the card data, puts
 * composable content built from the same data into a compose view, and installs a click listener
 * on the container. The layout and the binder key are passed to the base class.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextCardBinder extends LayoutBinder {
    public final TextCardData data;
    public final CardActionHandler actionHandler;

    @Override
    public final void bind(View view) {
        // Each lookup expects the child to exist with the cast type, and a view of another type
        // would throw ClassCastException.
        ComposeView compose = (ComposeView) ViewLookup.findChild(view, R.id.textCompose);

        ConstraintLayout container = (ConstraintLayout) ViewLookup.findChild(view, R.id.textCardContainer);

        TextView titleView = (TextView) ViewLookup.findChild(view, R.id.textCardTitle);

        TextView subtitleView = (TextView) ViewLookup.findChild(view, R.id.textCardSubtitle);

        TextCardData data = this.data;
        titleView.setText(data.title);
        subtitleView.setText(data.subtitle);

        CardContent content = new CardContent(data, (byte) 14);
        // The first argument is the composable's fixed key, and true marks the lambda as tracked.
        compose.setContent((Function2) new ComposableLambdaImpl(1068927537, true, content));
        // The listener receives this binder itself.
        container.setOnClickListener(new CardClickListener(this, (byte) 4));
    }

    public TextCardBinder(TextCardData data, CardActionHandler actionHandler) {
        super(R.layout.view_card_text, BinderKeys.TEXT_CARD);
        this.data = data;
        this.actionHandler = actionHandler;
    }
}
