package ru.yandex.translate.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.List;

import ru.yandex.common.core.LocaleUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.core.AppContext;
import ru.yandex.translate.core.TranslateSettings;

import ru.yandex.translate.utils.FontUtils;
import unnamed.Logger;
import ru.yandex.translate.utils.NetworkUtils;

/**
 * Horizontally scrolling row of suggestion buttons. createButtons must run before the
 * set*Suggestions methods, because those loop up to suggestCount, which starts at 0.
 */
public class HorizontalScrollViewSuggestsBase extends HorizontalScrollView {
    HorizontalScrollView scrollContainer;
    private LinearLayout suggestsContainer;
    SuggestClickListener suggestClickListener;
    private int suggestCount = 0;

    public HorizontalScrollViewSuggestsBase(Context context) {
        super(context);
        setupView(context);
    }

    public HorizontalScrollViewSuggestsBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupView(context);
    }

    public HorizontalScrollViewSuggestsBase(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setupView(context);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Disabling also hides the view, but enabling again does not show it.
        if(!enabled) {
            setVisibility(GONE);
        }
    }

    private void setupView(Context context) {
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating into this returns this view, so scrollContainer refers to this scroll view
        // itself.
        scrollContainer = (HorizontalScrollView) li.inflate(R.layout.scroll_suggest, this);

        if(!isInEditMode()) {
            suggestsContainer = (LinearLayout) scrollContainer.findViewById(R.id.suggestions_container);
            // Move events on the container are consumed here
            suggestsContainer.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Other actions return false and reach the container's normal handling.
                    return event.getAction()==MotionEvent.ACTION_MOVE;
                }
            });

            setSmoothScrollingEnabled(true);
        }
    }

    /**
     * Replaces all buttons. Each starts hidden, with empty text and tag 0, until a set*Suggestions
     * call fills it. Buttons are inflated without a parent, so their params are set here, and all
     * of them share one LayoutParams instance.
     */
    protected void createButtons(int count, boolean custom) {
        suggestCount = count;
        suggestsContainer.removeAllViews();

        ColorStateList suggestVariationColor = ContextCompat.getColorStateList(getContext(), R.color.suggest_variation_0);

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.FILL_PARENT);
        for (int i = 0; i < count; i++) {
            Button suggestButton = (Button) inflater.inflate(custom?R.layout.scroll_suggest_view_button_custom:R.layout.scroll_suggest_view_button, null);
            suggestButton.setLayoutParams(lp);
            suggestButton.setShadowLayer(0, 0, 0, 0);

            suggestButton.setText("");
            suggestButton.setTag(0);
            suggestButton.setVisibility(GONE);
            suggestButton.setTypeface(null, Typeface.NORMAL);
            if (custom)
                FontUtils.setTengwarFont(suggestButton);
            else
                suggestButton.setTypeface(null, Typeface.NORMAL);
            suggestButton.setTextColor(suggestVariationColor);

            suggestsContainer.addView(suggestButton);
        }
    }

    /**
     * addRule(verb, 0) clears a rule, so only one side alignment is active at a time. The params
     * must be RelativeLayout ones; when there are none yet, nothing happens.
     */
    public void setRtlMode(boolean enabled) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();

        if (lp != null) {
            if (enabled) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }

            setLayoutParams(lp);
        }
    }

    public void setSuggestClickListener(SuggestClickListener listener) {
        suggestClickListener = listener;
    }

    protected void setSpannedSuggestions(List<Spanned> spanned, final List<String> suggests, final int tag) {
        boolean isRtl = LocaleUtils.isRtl(AppContext.getInstance().getSettings().getLanguage());
        ColorStateList suggestVariationColor = ContextCompat.getColorStateList(getContext(), R.color.suggest_variation_0);
        for (int i = 0; i < suggestCount; i++) {

            // In RTL, suggestion i goes to the button at childCount - 1 - i, so the first
            // suggestion is the rightmost button.
            int index = (!isRtl)? i: (suggestsContainer.getChildCount()-i-1);

            View v = suggestsContainer.getChildAt(index);
            // Suggest array may hold fewer items than there are buttons
            if (v != null) {
                // Buttons beyond the end of the list are hidden.
                if (spanned != null && i <= spanned.size()-1) {
                    final Spanned suggest = spanned.get(i);

                    v.setTag(tag);

                    ((Button)v).setText(suggest, TextView.BufferType.SPANNABLE);
                    ((Button)v).setTextColor(suggestVariationColor);
                    // The shown text comes from spanned; the value passed to the listener comes
                    // from suggests at the same index.
                    if (suggests != null && i < suggests.size()) {
                        final String output = suggests.get(i);
                        v.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (suggestClickListener != null)
                                    suggestClickListener.onSuggestClick(output, tag);
                            }
                        });
                    } else {
                        v.setOnClickListener(null);
                    }

                    v.setVisibility(VISIBLE);
                }
                else {
                    v.setVisibility(GONE);
                }
            }
        }
        // In RTL the row scrolls to the right edge, where the first suggestion sits.
        scrollToEdge(isRtl);
    }

    public void setPlainSuggestions(final List<String> suggests, final int tag) {
        boolean isRtl = LocaleUtils.isRtl(AppContext.getInstance().getSettings().getLanguage());
        ColorStateList suggestVariationColor = ContextCompat.getColorStateList(getContext(), R.color.suggest_variation_0);
        for (int i = 0; i < suggestCount; i++) {

            int index = (!isRtl)? i: (suggestsContainer.getChildCount()-i-1);

            View v = suggestsContainer.getChildAt(index);
            // Suggest array may hold fewer items than there are buttons
            if (v != null) {
                // Buttons beyond the end of the list are hidden, and a null list hides them all.
                if (suggests != null && i <= suggests.size()-1) {
                    final String suggest = suggests.get(i);
                    v.setTag(tag);
                    ((Button)v).setText(suggest);
                    ((Button)v).setTextColor(suggestVariationColor);
                    v.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override public void onClick(View view) {
                            if (suggestClickListener != null)
                                suggestClickListener.onSuggestClick(suggest, tag);
                        }
                    });

                    v.setVisibility(VISIBLE);
                }
                else {
                    v.setVisibility(GONE);
                }
            }
        }
        scrollToEdge(isRtl);
    }

    /**
     * The scroll is posted to run 100 ms later, not at once. true scrolls fully right, false fully
     * left.
     */
    private void scrollToEdge(final boolean edge) {
        Runnable rn = new Runnable() {
            @Override
            public void run() {
                fullScroll(edge?HorizontalScrollView.FOCUS_RIGHT:HorizontalScrollView.FOCUS_LEFT);
            }
        };
        postDelayed(rn, 100);
    }

    public void clearSuggests () {
        // Visible buttons keep their text but take the inactive colour and lose their click
        // listener. GONE children are skipped.
        int suggestVariationColor = ContextCompat.getColor(getContext(), R.color.suggest_variation_inactive);

        for (int i = 0; i < suggestsContainer.getChildCount(); i++) {
            View v = suggestsContainer.getChildAt(i);
            if (v != null) {
                if (v.getVisibility() == GONE)
                    continue;

                ((Button)v).setTextColor(suggestVariationColor);
                v.setOnClickListener(null);
            }
        }

        // The whole row is hidden only when no network is available.
        if (!NetworkUtils.isNetworkAvailable(getContext()))
            hideSuggests();
    }

    public void hideAllButtons() {
        // Turn off suggests and hide the suggest container
        for (int i = 0; i < suggestsContainer.getChildCount(); i++) {
            View v = suggestsContainer.getChildAt(i);
            if (v != null && v instanceof Button) {
                v.setVisibility(GONE);
            }
        }

        hideSuggests();
    }

    // Fills the suggest buttons, hides everything when the list is empty
    public void applySuggests(List<String> suggests, int tag, boolean showSuggests) {
        // This runs first even for a null or empty list, which hides every button; then the row
        // itself is hidden too.
        setPlainSuggestions(suggests, tag);
        if (suggests == null || suggests.size() == 0) {
            hideAllButtons();
            return;
        }

        // With showSuggests false, the row's visibility is left as it was.
        if (showSuggests)
            showSuggests();
    }

    public void updateVisibility(boolean isLandscapeForce) {
        // Does nothing unless isLandscapeForce is true. With suggests enabled, the row is shown if
        // any button is visible and is never hidden here.
        if (isLandscapeForce)
        {
            if (!TranslateSettings.getInstance().isSuggestsEnabled())
                hideSuggests();
            else {
                // show if we have suggests
                for (int i = 0; i < suggestCount; i++) {
                    View v = suggestsContainer.getChildAt(i);
                    if (v != null && v.getVisibility() == VISIBLE) {
                        showSuggests();
                        break;
                    }

                }
            }
        }
    }

    public void showSuggests() {
        setVisibility(VISIBLE);
        Logger.d("Suggests are visible!");

    }

    public void hideSuggests() {
        setVisibility(GONE);
        Logger.d("Suggests are hidden!");
    }

    /**
     * Returns the visible top in global coordinates minus this view's height, one view height
     * above it, or 0 when no part is visible. Example: top 500 and height 48 give 452.
     */
    public int getYLeftTop() {
        Rect visibleRect = new Rect();
        if (getGlobalVisibleRect(visibleRect)) {
            return visibleRect.top - getHeight();
        }
        return 0;
    }
}
