/*
 * Holder for a horizontal carousel of turbo-app suggests that can switch into a list mode.
 * createView looks up the group view, shadow and divider, and configures the group view. bind sets
 * the container padding by whether the query is blank, posts the current mode, and hands the
 * suggests to the group view. setState and bind share currentState, which onDetach resets to 0.
 * setImageLoader needs createView to have run, since it forwards to suggestsView.
 */
package com.yandex.suggest.richview.adapters.holders;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.suggest.adapter.BaseHorizontalViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.model.TurboAppSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.horizontal.HorizontalGroupSuggestsView;
import com.yandex.suggest.richview.horizontal.TurboAppTextCropper;
import com.yandex.suggest.richview.view.floating.FloatingViewHolder;
import com.yandex.suggest.utils.StringUtils;
import com.yandex.suggest.utils.ViewUtils;

import runnables.ListModeRunnable;

import java.util.List;

import ru.yandex.translate.R;

public class SsdkTurboCarouselViewHolder extends BaseHorizontalViewHolder<TurboAppSuggest> implements FloatingViewHolder {

    public HorizontalGroupSuggestsView suggestsView;
    public View shadowView;
    public View dividerView;
    /**
     * The last state applied. 1 means list mode, and 0 is the value after construction and after
     * detach.
     */
    public int currentState = 0;

    public SsdkTurboCarouselViewHolder() {
    }

    @Override
    public final void setState(final int state) {
        // A repeated state is ignored, so the same mode switch is not posted twice.
        if (currentState == state) {
            return;
        }
        this.currentState = state;
        // State 1 is the list mode
        final boolean listMode = currentState == 1;
        // The mode change is posted rather than run at once, so it runs later through the view's
        // message queue on the UI thread.
        view.post(new ListModeRunnable(this, listMode, 0));
    }

    @Override
    public final void createView(final LayoutInflater inflater,
                     final SuggestsAttrsProvider attributes,
                     final ViewGroup parent,
                     final SuggestViewActionListener viewActionListener) {

        super.createView(inflater, attributes, parent, viewActionListener);

        suggestsView = (HorizontalGroupSuggestsView) view.findViewById(R.id.suggest_richview_horizontal_group_view);
        shadowView = view.findViewById(R.id.suggest_richview_shadow);
        dividerView = view.findViewById(R.id.suggest_richview_divider);

        // Configures the group view once: dynamic measuring is off, and a minimum item margin
        // comes from a dimension resource.
        suggestsView.setDynamicMeasuringEnabled(false);
        suggestsView.setMinItemMarginRes(R.dimen.suggest_richview_horizontal_item_turbo_app_margin);

        suggestsView.setTextCropper(new TurboAppTextCropper());
        // Passes the holder's actionListener on, so taps on carousel items reach the same
        // listener.
        suggestsView.setActionListener(actionListener);
    }

    @Override
    public final void bind(final String userQuery, final List<TurboAppSuggest> suggestV2, final SuggestPosition position) {
        super.bind(userQuery, suggestV2, position);
        boolean isQueryBlank = StringUtils.isBlank(userQuery);

        // A blank query picks the "_zero" top and bottom padding dimensions, and a non-blank query
        // picks the regular ones.
        int paddingTopRes = isQueryBlank ?
                R.dimen.suggest_richview_horizontal_item_turbo_app_container_padding_top_zero :
                R.dimen.suggest_richview_horizontal_item_turbo_app_container_padding_top;
        int paddingBottomRes = isQueryBlank ?
                R.dimen.suggest_richview_horizontal_item_turbo_app_container_padding_bottom_zero :
                R.dimen.suggest_richview_horizontal_item_turbo_app_container_padding_bottom;

        View container = suggestsView;
        Resources res = container.getContext().getResources();
        // Each side passes its current padding as the default to ViewUtils.getDimensionOrDefault.
        // The right side passes -1 instead of a dimension id.
        container.setPadding(
                ViewUtils.getDimensionOrDefault(res,
                        R.dimen.suggest_richview_horizontal_item_turbo_app_container_padding_left,
                        container.getPaddingLeft()),
                ViewUtils.getDimensionOrDefault(res, paddingTopRes, container.getPaddingTop()),
                ViewUtils.getDimensionOrDefault(res, -1, container.getPaddingRight()),
                ViewUtils.getDimensionOrDefault(res, paddingBottomRes, container.getPaddingBottom()));

        // The stored mode is re-posted on every bind. A rebound row then shows the mode held in
        // currentState, even though setState skips unchanged states.
        final boolean listMode = currentState == 1;
        view.post(new ListModeRunnable(this, listMode, 0));
        // Suggests and their position go to the group view, which draws the individual turbo-app
        // items.
        suggestsView.bindSuggests(suggestV2, position);
    }

    @Override
    public final void onDetach() {
        // After this reset, a later setState with any nonzero state is not skipped as a repeat.
        currentState = 0;
    }

    @Override
    public final int getLayoutId() {
        // Direction 2 selects the top container layout, and any other direction gets the bottom
        // one.
        return attrsProvider.getDirection() == 2 ?
                R.layout.suggest_richview_horizontal_turbo_app_container_top :
                R.layout.suggest_richview_horizontal_turbo_app_container_bottom;
    }

    @Override
    public final void setImageLoader(final SuggestImageLoader imageLoader) {
        // suggestsView is null until createView runs, so this must be called after it.
        suggestsView.setImageLoader(imageLoader);
    }
}
