/*
 * A vertical column of control views is inflated from a layout, and clicks on its status area,
 * favourites switcher, extra area and microphone button are forwarded to a TrControlListener.
 * Callers switch parts on and off with the show and hide methods and set the status icon through
 * setControlState. setRtl mirrors margins for right-to-left text. The ControlState given to
 * setControlState is stored and handed back to the listener when the status area is clicked.
 */
package ru.yandex.translate.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import ru.yandex.translate.R;
import ru.yandex.translate.core.TrControlListener;

import ru.yandex.translate.core.ControlState;
import ru.yandex.translate.core.tts.models.ViewState;
import unnamed.ViewUtils;

public class TrControlButtonsCustomView extends LinearLayout implements View.OnClickListener {
    ImageView statusIcon;
    ProgressBar progressBar;
    RelativeLayout actionLayout;

    ViewSwitcher favoritesSwitcher;

    ImageView favoriteOnIcon;
    ImageView favoriteOffIcon;
    /**
     * These are the positions of the two favourite icons inside the switcher. They are -1 until
     * setupView finds them, and setFavoritesTr falls back to 0 and 1 if either stays -1.
     */
    int favoriteOnIndex = -1;
    int favoriteOffIndex = -1;

    ImageView favoritesIcon;
    ImageButton micButton;
    RelativeLayout extraLayout;

    TrControlListener listener;

    /**
     * Starts as a default state, so a status click before setControlState still passes a non-null
     * object.
     */
    private ControlState state = new ControlState();

    public TrControlButtonsCustomView(Context context) {
        super(context);
        setupView(context);
    }

    public TrControlButtonsCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public TrControlButtonsCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    public void setListener(TrControlListener listener) {
        this.listener = listener;
    }

    public void setupView(Context context) {
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout to it and returns this view, so
        // layout.findViewById and findViewById search the same tree.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.control_btn_custom_view, this);

        // In the layout editor the children are left unwired, so every field below stays null
        // there.
        if (isInEditMode()) return;

        actionLayout = (RelativeLayout) layout.findViewById(R.id.status_icon_container);
        actionLayout.setOnClickListener(this);
        statusIcon = (ImageView) layout.findViewById(R.id.status_icon);
        // The status area and the progress bar start hidden; setControlState and showProgress
        // bring them back.
        hideActionLayout();

        progressBar = (ProgressBar) layout.findViewById(R.id.progress_bar);
        hideProgress();

        favoritesSwitcher = (ViewSwitcher) layout.findViewById(R.id.favorite_switcher);
        favoritesSwitcher.setOnClickListener(this);

        favoriteOnIcon = (ImageView) findViewById(R.id.fav_icon_on);
        favoriteOffIcon = (ImageView) findViewById(R.id.fav_icon_off);

        favoriteOnIndex = favoritesSwitcher.indexOfChild(favoriteOnIcon);
        favoriteOffIndex = favoritesSwitcher.indexOfChild(favoriteOffIcon);

        extraLayout = (RelativeLayout) layout.findViewById(R.id.extra_layout);
        extraLayout.setOnClickListener(this);

        favoritesIcon = (ImageView) layout.findViewById(R.id.favorites_icon);

        micButton = (ImageButton) layout.findViewById(R.id.mic_button);
        micButton.setOnClickListener(this);
    }

    /**
     * Shows the more icon when the status is ENABLED and the info icon for any other status. It
     * then makes the status area visible even if hideActionLayout or resetViews hid it.
     */
    public void setControlState(ControlState state) {
        this.state = state;
        statusIcon.setImageResource(state.getStatus() == ViewState.ENABLED ?
                R.drawable.ic_more : R.drawable.ic_info);
        actionLayout.setVisibility(View.VISIBLE);
    }

    public void hideActionLayout() {
        actionLayout.setVisibility(View.GONE);
    }

    /**
     * Replaces this view's layout params with RelativeLayout params, so the parent must be a
     * RelativeLayout. When enable is true the column is pinned to the parent's left edge,
     * otherwise to the right.
     */
    public void setRtl(boolean enable) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(enable ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT);
        setLayoutParams(params);

        // Each icon gets a 4dp margin on the right when enable is true and on the left otherwise;
        // at 3px per dp that is 12px.
        int px = (int) ViewUtils.dpToPx(4, getContext());

        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) statusIcon.getLayoutParams();
        iconParams.setMargins(enable ? 0 : px, 0, enable ? px : 0, 0);
        statusIcon.setLayoutParams(iconParams);

        params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        params.setMargins(enable ? 0 : px, 0, enable ? px : 0, 0);
        progressBar.setLayoutParams(params);

        // The favourite icons take FrameLayout params because they sit inside the ViewSwitcher.
        FrameLayout.LayoutParams favParams = (FrameLayout.LayoutParams) favoriteOnIcon.getLayoutParams();
        favParams.setMargins(enable ? 0 : px, 0, enable ? px : 0, 0);
        favoriteOnIcon.setLayoutParams(favParams);

        favParams = (FrameLayout.LayoutParams) favoriteOffIcon.getLayoutParams();
        favParams.setMargins(enable ? 0 : px, 0, enable ? px : 0, 0);
        favoriteOffIcon.setLayoutParams(favParams);

        params = (RelativeLayout.LayoutParams) favoritesIcon.getLayoutParams();
        params.setMargins(enable ? 0 : px, 0, enable ? px : 0, 0);
        favoritesIcon.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) micButton.getLayoutParams();
        params.setMargins(enable ? 0 : px, 0, !enable ? 0 : px, 0);
        micButton.setLayoutParams(params);

        // The listener hears of the change after all margins are applied; without a listener the
        // change is silent.
        if (listener != null) {
            listener.onRtlChanged(enable);
        }
    }

    public void disable() {
        setState(false);
    }

    public void enable() {
        setState(true);
    }

    /**
     * Enables or disables every child control together and leaves visibility untouched.
     */
    private void setState(boolean state) {
        actionLayout.setEnabled(state);
        statusIcon.setEnabled(state);
        progressBar.setEnabled(state);
        favoritesSwitcher.setEnabled(state);
        favoritesIcon.setEnabled(state);
        extraLayout.setEnabled(state);
        micButton.setEnabled(state);
    }

    /**
     * Example with indices 0 and 1: show true while child 0 is displayed switches to child 1, and
     * show false while child 1 is displayed switches back to 0. In every other case the displayed
     * child stays.
     */
    public void setFavoritesTr(boolean show) {
        if (favoriteOnIndex == -1 || favoriteOffIndex == -1) {
            favoriteOnIndex = 0;
            favoriteOffIndex = 1;
        }

        if (show && favoritesSwitcher.getDisplayedChild() == favoriteOnIndex) {
            favoritesSwitcher.setDisplayedChild(favoriteOffIndex);
        } else if (!show && favoritesSwitcher.getDisplayedChild() == favoriteOffIndex) {
            favoritesSwitcher.setDisplayedChild(favoriteOnIndex);
        }
    }

    public void hideProgress() {
        progressBar.setVisibility(GONE);
    }

    /**
     * INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the other parts.
     */
    public void hideStatusIcon() {
        statusIcon.setVisibility(INVISIBLE);
    }

    public void showStatusIcon() {
        statusIcon.setVisibility(VISIBLE);
    }

    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }

    public void showExtraLayout() {
        extraLayout.setVisibility(View.VISIBLE);
    }

    private void hideExtraLayout() {
        extraLayout.setVisibility(View.GONE);
    }

    public void showFavoritesSwitcher() {
        favoritesSwitcher.setVisibility(View.VISIBLE);
    }

    private void hideFavoritesSwitcher() {
        favoritesSwitcher.setVisibility(View.GONE);
    }

    public void showMicButton() {
        micButton.setVisibility(View.VISIBLE);
    }

    public void hideMicButton() {
        micButton.setVisibility(View.GONE);
    }

    /**
     * Hides every optional part. The status icon's own visibility is left as it was, and only its
     * container is hidden.
     */
    public void resetViews() {
        hideActionLayout();
        hideProgress();

        hideFavoritesSwitcher();
        hideExtraLayout();
        hideMicButton();
    }

    public void showDefaultState() {
        hideProgress();
        showStatusIcon();
    }

    /**
     * Same visible result as showWaitingState: the status icon is swapped for the progress bar.
     */
    public void showLoadingState() {
        hideStatusIcon();
        showProgress();
    }

    public void showWaitingState() {
        hideStatusIcon();
        showProgress();
    }

    /**
     * Clicks are dropped until setListener is called. Each case matches a view that setupView gave
     * this class as its click listener.
     */
    @Override
    public void onClick(View view) {
        if (listener == null) return;

        switch (view.getId()) {
            case R.id.status_icon_container:
                listener.onStatusClick(state);
                break;
            case R.id.favorite_switcher:
                listener.onFavoritesClick(getContext());
                break;
            case R.id.mic_button:
                listener.onMicClick();
                break;
            case R.id.extra_layout:
                listener.onExtraClick();
                break;
        }
    }
}
