/*
 * Binds a numbered dictionary translation row whose text holds clickable spans. A custom movement
 * method finds the span under the finger when a touch ends, calls its onClick, and then lets the
 * scrolling handling run. A group id of -1 hides the number.
 */
package ru.yandex.translate.ui.viewholder;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.adapters.DictRecyclerAdapter$DictClickableSpan;
import ru.yandex.translate.ui.adapters.DictRecyclerAdapter$DictItem;

public class DictTranslationItemViewHolder extends DictItemViewHolder {

    private final TextView numberView;
    private final TextView translationView;

    public static DictTranslationItemViewHolder create(ViewGroup parent) {
        return new DictTranslationItemViewHolder(inflateView(parent, R.layout.item_dict_translation));
    }

    private DictTranslationItemViewHolder(View view) {
        super(view);

        numberView = (TextView) view.findViewById(R.id.number);

        translationView = (TextView) view.findViewById(2131362016);
        translationView.setMovementMethod(new DictLinkMovementMethod());
        translationView.setSpannableFactory(spannableFactory);
    }

    public void bind(DictRecyclerAdapter$DictItem item) {
        int number = item.getGroupId();
        numberView.setText(String.valueOf(number));
        // INVISIBLE rather than GONE keeps the number view's layout space when it is hidden.
        numberView.setVisibility(number == -1 ? View.INVISIBLE : View.VISIBLE);
        translationView.setText(item.getText(), TextView.BufferType.SPANNABLE);
    }

    private static class DictLinkMovementMethod extends ScrollingMovementMethod {

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Only ACTION_UP fires a span click, and every event still goes to the superclass
            // afterwards, so scrolling and selection keep working.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                DictRecyclerAdapter$DictClickableSpan spanUnderFinger = findClickableSpan(widget, buffer, event);
                if (spanUnderFinger != null) {
                    spanUnderFinger.onClick(widget);
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }

        /**
         * Turns touch coordinates into layout coordinates by adding the scroll offset and removing
         * the padding, then maps y to a line and x to a character offset; e.g. a touch at (50, 30)
         * with padding 10 on each side and no scroll looks up y 20 and x 40.
         */
        private DictRecyclerAdapter$DictClickableSpan findClickableSpan(TextView widget, Spannable buffer, MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            x += widget.getScrollX();
            y += widget.getScrollY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Only spans covering the character at that offset count; when several overlap, the
            // first one returned wins.
            DictRecyclerAdapter$DictClickableSpan[] spans = buffer.getSpans(off, off + 1, DictRecyclerAdapter$DictClickableSpan.class);
            return spans.length > 0 ? spans[0] : null;
        }

        /**
         * Returning true allows arbitrary text selection in this view.
         */
        @Override
        public boolean canSelectArbitrarily() {
            return true;
        }
    }
}
