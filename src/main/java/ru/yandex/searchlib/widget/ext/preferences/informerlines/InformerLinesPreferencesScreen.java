/*
 * A fragment that lists the widget's informer lines for reordering and removal, drawing a divider
 * under each row. updateLines creates the list controller and its decoration once, and later calls
 * only update the visible-line position. Each call also builds a fresh adapter from the current
 * settings. updateLines runs when the activity is created and whenever the host reports changed
 * preview settings while this screen is observing. The delegate is bound to the host activity in
 * onAttach and unbound in onDetach, and observing follows onResume and onPause.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.searchlib.deeplinking.DefaultLaunchStrategy;
import ru.yandex.searchlib.deeplinking.LaunchStrategies;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.searchlib.widget.ext.WidgetElementProviderImpl;
import ru.yandex.searchlib.widget.ext.preferences.BaseConfigurationActivity;
import ru.yandex.searchlib.widget.ext.preferences.BaseDeactivateItemDecoration;
import ru.yandex.searchlib.widget.ext.preferences.PreferencesItemsListController;
import ru.yandex.searchlib.widget.ext.preferences.WidgetPreviewSettingsChangeListener;
import ru.yandex.searchlib.widget.ext.preferences.WidgetPreviewSettingsChangeObserver;
import ru.yandex.translate.R;
import ru.yandex.searchlib.deeplinking.LaunchStrategies$UriHandlerStep;
import ru.yandex.searchlib.deeplinking.LaunchStrategies$YBroLaunchStep;

public class InformerLinesPreferencesScreen extends Fragment implements
        WidgetPreviewSettingsChangeListener {

    public static class Factory implements PreferencesScreenFactory {

        @Override
        public int getTitleResId() {
            return R.string.searchlib_widget_preferences_screen_informers;
        }

        @Override
        public Fragment createScreen() {
            return new InformerLinesPreferencesScreen();
        }
    }

    /**
     * A dialog whose positive button opens the widget expand help page.
     */
    public static class AddNewLineDialog extends DialogFragment {

        @Override
        @NonNull
        public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.searchlib_widget_preferences_add_line_dialog_title);
            builder.setMessage(R.string.searchlib_widget_preferences_add_line_dialog_message);
            builder.setPositiveButton(R.string.searchlib_widget_preferences_add_line_dialog_go_button,
                    (dialog, which) -> launchExpandUrl());
            return builder.create();
        }

        /**
         * Both steps get the help URI parsed from resources; the YBroLaunchStep is added before
         * the UriHandlerStep.
         */
        protected void launchExpandUrl() {
            final Uri uri = Uri.parse(getString(R.string.searchlib_widget_expand_help_url));
            final DefaultLaunchStrategy launchStrategy = new DefaultLaunchStrategy();
            launchStrategy.steps.add(new LaunchStrategies$YBroLaunchStep(uri));
            launchStrategy.steps.add(new LaunchStrategies$UriHandlerStep(uri));
            launchStrategy.launch(getContext());
        }
    }

    /**
     * An inner class, so each instance belongs to an instance of this screen.
     */
    public class LineItemDecoration extends BaseDeactivateItemDecoration {

        public final int dividerSize;

        public final int dividerOffset;

        public final Paint paint;

        public LineItemDecoration(final Context context, final int firstActivePosition) {
            super(context, firstActivePosition);
            this.dividerSize = context.getResources().getDimensionPixelSize(
                    R.dimen.searchlib_widget_preferences_element_list_divider_size);
            // Half the divider size, so a stroke centred on this y fills the gap under each row.
            // For example, a size of 2 gives an offset of 1, and the line covers bottom to
            // bottom+2.
            this.dividerOffset = dividerSize / 2;

            final int dividerColor = ContextCompat.getColor(context,
                    R.color.searchlib_widget_configuration_line_divider);
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(dividerColor);
            paint.setStrokeWidth(dividerSize);
        }

        @Override
        public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent,
                                   final RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Adds room for the divider under every row, on top of the base class's offset.
            outRect.bottom += dividerSize;
        }

        @Override
        public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
            super.onDraw(c, parent, state);

            // Draws for every attached child, including the last row.
            for (int i = 0; i < parent.getChildCount(); i++) {
                final View child = parent.getChildAt(i);
                final int childBottom = child.getBottom();
                final float startY = childBottom + dividerOffset;
                final float childLeft = child.getLeft();
                final float childRight = child.getRight();
                c.drawLine(childLeft, startY, childRight, startY, paint);
            }
        }
    }

    /**
     * What a tap on a row of the lines list needs (LineClickListener does the work): this screen,
     * the list's adapter, the widget being configured and the line titles, matched by position.
     */
    public static class ElementsLineClickListener
            implements InformerLinesPreferencesAdapter.OnElementsLineClickListener {

        public final InformerLinesPreferencesScreen screen;

        public final String[] titles;

        public final int appWidgetId;

        /**
         * Set after construction, because the adapter and the listener each need the other.
         */
        public InformerLinesPreferencesAdapter adapter;

        public ElementsLineClickListener(final InformerLinesPreferencesScreen screen,
                                         final String[] titles, final int appWidgetId) {
            this.screen = screen;
            this.titles = titles;
            this.appWidgetId = appWidgetId;
        }
    }

    public PreferencesItemsListController<InformerLinesPreferencesAdapter> lineListController;
    public WidgetElementProviderImpl elementProvider;
    /**
     * Guards against adding or removing this listener twice.
     */
    public boolean observing;
    /**
     * Created with the fragment, filled in onAttach and emptied in onDetach.
     */
    public final PreferenceScreenDelegate delegate = new PreferenceScreenDelegate();

    public InformerLinesPreferencesScreen() {
    }

    public void updateLines() {
        final View view = getView();
        // Without a view there is no list to update.
        if (view == null) {
            return;
        }

        final RecyclerView linesList = (RecyclerView) ViewUtils.findView(view, R.id.elements_list);
        final InformerLinesPreviewSettings settings = delegate.getSettings();
        // The number of visible lines; it serves both as the adapter's size limit and as the
        // decoration's first active position.
        final int sizeLimit = settings.getVisibleCount();
        // The controller and its decoration are created once; later calls only move the
        // controller's selected position.
        if (lineListController == null) {
            lineListController = new PreferencesItemsListController<>(
                    linesList,
                    delegate.getPreviewChangeListener(),
                    new LineItemDecoration(getContext(), sizeLimit),
                    true);
        } else {
            lineListController.setSelectedPosition(sizeLimit);
        }

        final String[] lineNames = getResources().getStringArray(R.array.searchlib_widget_preferences_line_names);
        // The widget id comes from the preview listener, which must be a
        // BaseConfigurationActivity.
        final ElementsLineClickListener clickListener = new ElementsLineClickListener(this, lineNames,
                ((BaseConfigurationActivity) delegate.getPreviewChangeListener()).appWidgetId);
        final InformerLinesPreferencesAdapter adapter = new InformerLinesPreferencesAdapter(
                settings.items,
                lineNames,
                getString(R.string.searchlib_widget_preferences_line_summary_delimiter),
                sizeLimit,
                clickListener);
        clickListener.adapter = adapter;
        lineListController.setupAdapter(adapter);
    }

    @Override
    public void onPreviewSettingsChanged() {
        updateLines();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateLines();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // On success, observing is switched on around the settings notification and preview
        // update, so this screen is registered as a listener while they run, and is then switched
        // off again.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                startObserving();
                PreferenceScreenDelegate.checkAttached(delegate.settingsProvider);
                ((WidgetConfigurationActivity) delegate.settingsProvider).notifySettingsChanged();
                ((BaseConfigurationActivity) delegate.getPreviewChangeListener())
                        .updatePreview();
                stopObserving();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void startObserving() {
        if (!observing) {
            final Context context = getContext();
            // Only a host that implements WidgetPreviewSettingsChangeObserver can register;
            // otherwise observing stays false.
            if (context instanceof WidgetPreviewSettingsChangeObserver) {
                ((WidgetPreviewSettingsChangeObserver) context).addChangeListener(this);
                observing = true;
            }
        }
    }

    public void stopObserving() {
        if (observing) {
            final Context context = getContext();
            if (context instanceof WidgetPreviewSettingsChangeObserver) {
                ((WidgetPreviewSettingsChangeObserver) context).removeChangeListener(this);
                observing = false;
            }
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        final WidgetConfigurationActivity activity = (WidgetConfigurationActivity) getActivity();
        // The delegate is bound here, before onActivityCreated calls updateLines, which reads its
        // settings and preview listener.
        delegate.context = context;
        delegate.previewChangeListener = activity;
        delegate.settingsProvider = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity references; the context field is left as it was.
        delegate.previewChangeListener = null;
        delegate.settingsProvider = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        startObserving();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopObserving();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        ((RecyclerView) ViewUtils.findView(view, R.id.elements_list)).setNestedScrollingEnabled(false);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.searchlib_widget_informer_lines_preferences_screen,
                container, false);
    }
}
