/*
 * Horizontally scrolling strip of suggestion buttons held in an inner LinearLayout. createButtons
 * fills that layout with a fixed number of hidden buttons. setSuggestItems and setSuggestSpans
 * then fill those buttons in order, counting from the right end when RTL is set. They show each
 * filled button, hide the rest, and scroll to the matching edge after a short delay. Button clicks
 * pass the answer text and request id to the suggest click listener. Touch interception and scroll
 * changes work together to fire the start-scroll listener once per touch gesture.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.List;

import ru.yandex.mt.ui.TypefaceProvider;
import ru.yandex.translate.R;

import unnamed.SuggestItem;
import unnamed.SuggestUtils;

public class HorizontalScrollViewSuggestsBase extends HorizontalScrollView {

    HorizontalScrollView suggestsContainer;
    private LinearLayout suggestsLayout;

    /**
     * Set by createButtons. The fill loops run up to this count, not up to the layout's child
     * count; it stays 0 until buttons are created.
     */
    private int suggestCount = 0;

    private boolean isRtl;

    private TypefaceProvider typefaceProvider;

    /**
     * isTouching covers the span from ACTION_DOWN to ACTION_UP or ACTION_CANCEL. scrollStarted
     * keeps the start-scroll callback to one call per touch.
     */
    private boolean isTouching;
    private boolean scrollStarted;

    private SuggestClickListener suggestClickListener;
    private StartScrollListener startScrollListener;

    public HorizontalScrollViewSuggestsBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    // Public methods

    public void hideSuggests() {
        // Only Button children are hidden; the strip itself is then hidden too.
        for (int i = 0; i < suggestsLayout.getChildCount(); i++) {
            View child = suggestsLayout.getChildAt(i);
            if (child != null && child instanceof Button) {
                child.setVisibility(GONE);
            }
        }
        hide();
    }

    /**
     * Disables every child that is not GONE; GONE children are skipped.
     */
    public void disableSuggests() {
        for (int i = 0; i < suggestsLayout.getChildCount(); i++) {
            View child = suggestsLayout.getChildAt(i);
            if (child != null) {
                if (child.getVisibility() == GONE) {
                    continue;
                }

                child.setEnabled(false);
                // The listener is removed along with the enabled state; setSuggestItems or
                // setSuggestSpans restore both.
                child.setOnClickListener(null);
            }
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    protected void setSuggestSpans(List<Spanned> suggestSpanList, final List<String> answerList, final int requestId) {
        for (int i = 0; i < suggestCount; i++) {
            // With RTL, position i maps to the i-th child from the end: with 5 children, i = 0
            // uses child 4 and i = 4 uses child 0.
            int childIndex = isRtl ? (suggestsLayout.getChildCount() - i - 1) : i;

            View child = suggestsLayout.getChildAt(childIndex);
            if (child == null) {
                continue;
            }

            // A null list hides every button. Otherwise positions past its end are hidden: with 2
            // spans and suggestCount 4, positions 2 and 3 become GONE.
            if (suggestSpanList == null || i > suggestSpanList.size() - 1) {
                child.setVisibility(GONE);

                continue;
            }

            Spanned suggest = suggestSpanList.get(i);

            // The tag holds the request id of the fill that last wrote this button.
            child.setTag(requestId);
            child.setEnabled(true);
            ((Button) child).setText(suggest, TextView.BufferType.SPANNABLE);

            // Without a matching answer, the button's click listener is cleared.
            if (answerList != null && i < answerList.size()) {
                final String answer = answerList.get(i);
                child.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        if (suggestClickListener != null) {
                            suggestClickListener.onSuggestClick(answer, requestId);
                        }
                    }
                });
            } else {
                child.setOnClickListener(null);
            }

            child.setVisibility(VISIBLE);
        }

        scrollToEdge(isRtl);
    }

    /**
     * Items are written first, so the buttons are updated even when the strip ends up hidden. With
     * showInstantly false the strip stays hidden until show or showIfAnySuggest is called.
     */
    public void showSuggests(List<SuggestItem> items, boolean showInstantly) {
        setSuggestItems(items);
        if (SuggestUtils.isEmpty(items)) {
            hideSuggests();
            return;
        }

        if (showInstantly) {
            show();
        } else {
            hide();
        }
    }

    protected void createButtons(int count, boolean hasIcon) {
        // All earlier buttons and their listeners are discarded, so any fill after this starts
        // from hidden, empty buttons.
        suggestCount = count;
        suggestsLayout.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A single params object, wrap-content wide and match-parent high, is shared by every
        // button.
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < count; i++) {
            Button switchButton = (Button) inflater.inflate(hasIcon ? R.layout.suggest_item_with_icon : R.layout.suggest_item, null);
            switchButton.setLayoutParams(params);
            switchButton.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            switchButton.setText("");
            switchButton.setTag(0);
            switchButton.setVisibility(GONE);
            switchButton.setTypeface(null, Typeface.NORMAL);

            // Buttons from the icon layout take the provider's typeface; all others keep the
            // normal default typeface.
            if (hasIcon && typefaceProvider != null) {
                switchButton.setTypeface(typefaceProvider.getTypeface());
            } else {
                switchButton.setTypeface(null, Typeface.NORMAL);
            }
            suggestsLayout.addView(switchButton);
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void showIfAnySuggest() {
        // Scans by raw index, whatever the RTL setting; the first visible button among the first
        // suggestCount children shows the strip.
        for (int i = 0; i < suggestCount; i++) {
            View child = suggestsLayout.getChildAt(i);
            if (child == null || child.getVisibility() != VISIBLE) {
                continue;
            }
            show();
            break;
        }
    }

    private void markTouchStart() {
        isTouching = true;
        scrollStarted = false;
    }

    private void markTouchEnd() {
        isTouching = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only records the gesture's start and end; the interception decision is left to
        // HorizontalScrollView.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                markTouchStart();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                markTouchEnd();
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Fires only during a touch and only on the first scroll change after ACTION_DOWN; scrolls
        // made by code outside a touch are ignored.
        if (isTouching && !scrollStarted && startScrollListener != null) {
            scrollStarted = true;
            startScrollListener.onScrollStart();
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * left selects FOCUS_RIGHT: in RTL the strip scrolls to its right end, where the first
     * suggestion sits, and otherwise to its left end. The scroll runs 100 ms after the call.
     */
    private void scrollToEdge(final boolean left) {
        postDelayed(new Runnable() {
            public void run() {
                fullScroll(left ? FOCUS_RIGHT : FOCUS_LEFT);
            }
        }, 100);
    }

    private void setupView(final Context context) {
        typefaceProvider = new TypefaceProvider(context);

        // Inflating with this view as root attaches the layout to it, and inflate then returns the
        // root, so suggestsContainer is this view itself.
        suggestsContainer = (HorizontalScrollView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.suggests_layout, this);

        // In the layout editor setup stops here and suggestsLayout stays null.
        if (isInEditMode()) {
            return;
        }

        suggestsLayout = (LinearLayout) suggestsContainer.findViewById(R.id.suggestsLayout);

        suggestsLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns true only for move events, so the layout's own touch handling is skipped
                // for moves and kept for all other actions.
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }

        });

        setSmoothScrollingEnabled(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling also hides the strip; enabling again does not show it.
        if (!enabled) {
            setVisibility(GONE);
        }
    }

    public void setRtl(boolean rtl) {
        this.isRtl = rtl;
    }

    public void setStartScrollChangeListener(StartScrollListener startScrollChangeListener) {
        this.startScrollListener = startScrollChangeListener;
    }

    public void setSuggestClickListener(SuggestClickListener chooseLanguageListener) {
        this.suggestClickListener = chooseLanguageListener;
    }

    /**
     * Places items like setSuggestSpans, but as plain text, and every filled button gets a click
     * listener that reports that item's text and id.
     */
    public void setSuggestItems(List<SuggestItem> suggestItemList) {
        for (int i = 0; i < suggestCount; i++) {
            int childIndex = isRtl ? (suggestsLayout.getChildCount() - i - 1) : i;

            View child = suggestsLayout.getChildAt(childIndex);
            if (child == null) {
                continue;
            }

            if (suggestItemList == null || i > suggestItemList.size() - 1) {
                child.setVisibility(GONE);

                continue;
            }

            SuggestItem suggestItem = suggestItemList.get(i);

            final int requestId = suggestItem.getId();
            final String answer = suggestItem.getText();

            child.setTag(requestId);
            child.setEnabled(true);
            ((Button) child).setText(answer);

            child.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (suggestClickListener != null) {
                        suggestClickListener.onSuggestClick(answer, requestId);
                    }
                }
            });

            child.setVisibility(VISIBLE);
        }

        scrollToEdge(isRtl);
    }

    SuggestClickListener getSuggestClickListener() {
        return suggestClickListener;
    }

    public interface SuggestClickListener {
        void onSuggestClick(String clickedSuggest, int requestId);
    }

    public interface StartScrollListener {
        void onScrollStart();
    }
}
