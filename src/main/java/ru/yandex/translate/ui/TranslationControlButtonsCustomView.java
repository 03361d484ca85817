/*
 * A compound control row that inflates its own layout into itself and wires touch and click
 * handlers that forward user actions to a TranslationControlListener. It holds a status area (a
 * status icon and a progress bar), a favorites switcher, a history container, a secondary icon and
 * an action button, each shown, hidden or enabled by small public methods. applyState stores the
 * TranslationState that onTouch later reads to choose between a toast and a listener call. setRTL
 * mirrors alignment and margins and then notifies the listener. Every constructor runs initViews,
 * and setListener must be called before the first touch, because onTouch calls the listener
 * without a null check.
 */
package ru.yandex.translate.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import ru.yandex.translate.R;
import ru.yandex.translate.core.TranslationControlListener;

import unnamed.ViewUtils;
import unnamed.TranslationState;
import unnamed.AvailabilityState;

public class TranslationControlButtonsCustomView extends LinearLayout implements View.OnClickListener, View.OnTouchListener {

    TranslationControlListener listener;
    RelativeLayout leftContainer, historyContainer;
    ImageView statusIcon, favoritesOnIcon, favoritesOffIcon, secondaryIcon;
    ViewSwitcher favoritesSwitcher;
    ProgressBar progressBar;
    ImageButton actionButton;
    /**
     * -1 marks an index not yet found; indexOfChild also returns -1 when the icon is not a direct
     * child of the switcher, and setFavoritesTr then falls back to fixed positions.
     */
    int favoritesOnIndex = -1, favoritesOffIndex = -1;

    /**
     * Starts non-null so that onTouch can read the availability even before applyState has been
     * called.
     */
    private TranslationState state = new TranslationState();

    public TranslationControlButtonsCustomView(final Context context) {
        super(context);
        initViews(context);
    }

    public TranslationControlButtonsCustomView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    @TargetApi(11)
    public TranslationControlButtonsCustomView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public void setListener(final TranslationControlListener listener) {
        this.listener = listener;
    }

    public void initViews(final Context ctx) {
        // LayoutParams here resolves to LinearLayout.LayoutParams; setRTL later replaces them with
        // RelativeLayout params.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        final LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With this view as the root, inflate attaches the layout and returns the root itself, so
        // baseView is this view and the cast holds.
        final LinearLayout baseView = (LinearLayout) inflater.inflate(R.layout.translation_control_buttons_custom, this);

        // In the layout editor preview the child lookups and listeners are skipped, so every child
        // field stays null there.
        if (isInEditMode()) {
            return;
        }

        leftContainer = (RelativeLayout) baseView.findViewById(R.id.btn_translations_info_container);
        leftContainer.setOnTouchListener(this);

        statusIcon = (ImageView) baseView.findViewById(R.id.img_translation_status);
        // Must run after statusIcon and leftContainer are assigned; the left container stays
        // hidden until applyState shows it.
        hideContainer();

        progressBar = (ProgressBar) baseView.findViewById(R.id.progress_bar_translation_status);
        hideProgress();

        favoritesSwitcher = (ViewSwitcher) baseView.findViewById(R.id.btn_try_add_to_fav);
        favoritesSwitcher.setOnTouchListener(this);
        // These lookups go through this view, which is the same view as baseView.
        favoritesOnIcon = (ImageView) findViewById(R.id.img_is_favorites_item);
        favoritesOffIcon = (ImageView) findViewById(R.id.img_is_not_favorites_item);
        favoritesOnIndex = favoritesSwitcher.indexOfChild(favoritesOnIcon);
        favoritesOffIndex = favoritesSwitcher.indexOfChild(favoritesOffIcon);

        historyContainer = (RelativeLayout) baseView.findViewById(R.id.btn_try_show_in_history);
        historyContainer.setOnTouchListener(this);

        secondaryIcon = (ImageView) baseView.findViewById(R.id.img_show_in_history);

        actionButton = (ImageButton) baseView.findViewById(R.id.texted_languages_header_button);
        actionButton.setOnClickListener(this);
    }

    public void applyState(final TranslationState state) {
        this.state = state;
        // Only AVAILABLE gets the ok icon; any other availability value gets the warning icon.
        statusIcon.setImageResource(state.getAvailability() == AvailabilityState.AVAILABLE ? R.drawable.ic_float_ok : R.drawable.ic_float_warn);
        leftContainer.setVisibility(View.VISIBLE);
    }

    public void hideContainer() {
        leftContainer.setVisibility(GONE);
    }

    public void setRTL(final boolean isRTL) {
        final RelativeLayout.LayoutParams baseParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Right-to-left pins the whole row to the parent's left edge, left-to-right pins it to the
        // right edge; the rule takes effect only when the parent is a RelativeLayout.
        baseParams.addRule(isRTL ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
        setLayoutParams(baseParams);

        // 4 dp converted to pixels and truncated by the cast, e.g. 8 px at density 2.0.
        final int margin = (int) ViewUtils.dpToPx(4.0F, getContext());

        final RelativeLayout.LayoutParams statusParams = (RelativeLayout.LayoutParams) statusIcon.getLayoutParams();
        // The margin goes on the leading side: left in left-to-right mode, right in right-to-left
        // mode, and 0 on the other side. Each cast below must match the child's parent layout
        // type.
        statusParams.setMargins(isRTL ? 0 : margin, 0, isRTL ? margin : 0, 0);
        statusIcon.setLayoutParams(statusParams);

        final RelativeLayout.LayoutParams progressBarParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        progressBarParams.setMargins(isRTL ? 0 : margin, 0, isRTL ? margin : 0, 0);
        progressBar.setLayoutParams(progressBarParams);

        // The favorites icons sit inside the ViewSwitcher, which is a FrameLayout, so their params
        // are FrameLayout params.
        final FrameLayout.LayoutParams favoritesOnParams = (FrameLayout.LayoutParams) favoritesOnIcon.getLayoutParams();
        favoritesOnParams.setMargins(isRTL ? 0 : margin, 0, isRTL ? margin : 0, 0);
        favoritesOnIcon.setLayoutParams(favoritesOnParams);

        final FrameLayout.LayoutParams favoritesOffParams = (FrameLayout.LayoutParams) favoritesOffIcon.getLayoutParams();
        favoritesOffParams.setMargins(isRTL ? 0 : margin, 0, isRTL ? margin : 0, 0);
        favoritesOffIcon.setLayoutParams(favoritesOffParams);

        final RelativeLayout.LayoutParams secondaryImageParams = (RelativeLayout.LayoutParams) secondaryIcon.getLayoutParams();
        secondaryImageParams.setMargins(isRTL ? 0 : margin, 0, isRTL ? margin : 0, 0);
        secondaryIcon.setLayoutParams(secondaryImageParams);

        final RelativeLayout.LayoutParams actionButtonParams = (RelativeLayout.LayoutParams) actionButton.getLayoutParams();
        actionButtonParams.setMargins(isRTL ? 0 : margin, 0, isRTL ? margin : 0, 0);
        actionButton.setLayoutParams(actionButtonParams);

        // Notified only after every margin has been applied; a missing listener is skipped here.
        if (listener != null) {
            listener.onRtlChanged(isRTL);
        }
    }

    public void disableControls() {
        setState(false);
    }

    public void enableControls() {
        setState(true);
    }

    /**
     * The parameter shadows the field name but only sets enabled flags; the stored
     * TranslationState is untouched. Disabled views do not pass touches to their OnTouchListener.
     */
    private void setState(final boolean state) {
        leftContainer.setEnabled(state);
        statusIcon.setEnabled(state);
        progressBar.setEnabled(state);
        favoritesSwitcher.setEnabled(state);
        secondaryIcon.setEnabled(state);
        historyContainer.setEnabled(state);
        actionButton.setEnabled(state);
    }

    public void setFavoritesTr(final boolean isFavorites) {

        // Assumes the on icon is the first child and the off icon the second.
        if (favoritesOnIndex == -1 || favoritesOffIndex == -1) { // fall back to the default child order
            favoritesOnIndex = 0;
            favoritesOffIndex = 1;
        }

        // Switches only when the opposite child is showing, e.g. isFavorites true while the off
        // index is displayed shows the on index; if the matching child is already displayed,
        // nothing changes.
        if (isFavorites && favoritesSwitcher.getDisplayedChild() == favoritesOffIndex) {
            favoritesSwitcher.setDisplayedChild(favoritesOnIndex);
        } else if (!isFavorites && favoritesSwitcher.getDisplayedChild() == favoritesOnIndex) {
            favoritesSwitcher.setDisplayedChild(favoritesOffIndex);
        }
    }

    public void hideProgress() {
        progressBar.setVisibility(GONE);
    }

    public void hideStatusIcon() {
        // INVISIBLE keeps the icon's space in the layout, unlike the GONE that hideProgress uses.
        statusIcon.setVisibility(INVISIBLE);
    }

    public void showStatusIcon() {
        statusIcon.setVisibility(VISIBLE);
    }

    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }

    public void showSecondaryIcon() {
        secondaryIcon.setVisibility(VISIBLE);
    }

    public void hideSecondaryIcon() {
        secondaryIcon.setVisibility(GONE);
    }

    public void showFavoritesSwitcher() {
        favoritesSwitcher.setVisibility(VISIBLE);
    }

    public void hideFavoritesSwitcher() {
        favoritesSwitcher.setVisibility(GONE);
    }

    public void showActionButton() {
        actionButton.setVisibility(VISIBLE);
    }

    public void hideActionButton() {
        actionButton.setVisibility(GONE);
    }

    public void showStatusOnly() {
        hideProgress();
        showStatusIcon();
    }

    public void showProgressOnly() {
        hideStatusIcon();
        showProgress();
    }

    /**
     * Runs the same steps as showProgressOnly.
     */
    public void showLoading() {
        hideStatusIcon();
        showProgress();
    }

    @Override
    public void onClick(final View v) {
        // With no listener the click is ignored; otherwise the action depends on the clicked
        // view's id.
        if (listener != null) {
            switch (v.getId()) {
                case R.id.btn_try_add_to_fav:
                    listener.onFavoritesClick();
                    break;
                case R.id.texted_languages_header_button:
                    listener.onActionButtonClick();
                    break;
            }
        }
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Only the finger-up event acts and is consumed; other actions return false, so the view's
        // own touch handling still runs.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (v.getId()) {
                case R.id.btn_translations_info_container:
                    // A DISABLED state shows the state's message as a toast instead of calling the
                    // listener; every other availability calls the listener.
                    if (state.getAvailability() == AvailabilityState.DISABLED) {
                        MessageToast.makeText(getContext(), state.getMessage(), 1).show();
                    } else {
                        listener.onTranslationInfoClick();
                    }
                    break;
                case R.id.btn_try_add_to_fav:
                    listener.onFavoritesClick();
                    break;
                case R.id.btn_try_show_in_history:
                    listener.onHistoryClick();
                    break;
            }
            // Any ACTION_UP is reported as handled, including one from a view id not listed above.
            return true;
        }
        return false;
    }
}
