/*
 * Lets the user choose which widget elements appear on one widget line, in what order, and how
 * many of them are visible. readWidgetId picks the line and an optional title from the launching
 * intent, and createSettings builds the element list from that line's saved order followed by the
 * other elements the provider knows. handleIntent wires the element list and the grid-size
 * spinner, and bindSettings rebinds both whenever the settings change. applyPendingChanges writes
 * the visible element ids back for the line, and finish reports RESULT_OK only when the element
 * order changed.
 */
package ru.yandex.searchlib.widget.ext.preferences.informersorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RemoteViews;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import androidx.core.content.ContextCompat;
import ru.yandex.searchlib.util.Utils;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.searchlib.widget.ext.WidgetElementProviderImpl;
import ru.yandex.searchlib.widget.ext.WidgetLayoutSettings;
import ru.yandex.searchlib.widget.ext.WidgetPreferences;
import ru.yandex.searchlib.widget.ext.WidgetSettings;
import ru.yandex.searchlib.widget.ext.WidgetSettingsImpl;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.preferences.BaseConfigurationActivity;
import ru.yandex.searchlib.widget.ext.preferences.BaseDeactivateItemDecoration;
import ru.yandex.searchlib.widget.ext.preferences.PreferencesItemsListController;
import ru.yandex.searchlib.widget.ext.preferences.WidgetPreviewSettings;
import ru.yandex.translate.R;

/**
 * {@link Activity} that configures order of elements on the widget
 */

public class InformersOrderConfigurationActivity extends BaseConfigurationActivity {

    /**
     * Line edited when the launching intent has no "LINE" extra.
     */
    public static final int DEFAULT_LINE = 0;

    /**
     * Index of the widget line being edited, set by readWidgetId and used by createSettings,
     * createLayoutSettings and applyPendingChanges.
     */
    public int line;

    public RecyclerView newsList;
    public Spinner gridSizeSpinner;

    /**
     * Created by the first bindSettings call and reused after that; the spinner listener also
     * moves its selected position.
     */
    public PreferencesItemsListController<WidgetElementsAdapter> recyclerViewController;

    @Override
    public final void finish() {

        // The settings report the "ELEMENTS" key only when they have changes, so the caller gets
        // RESULT_OK for a changed order and RESULT_CANCELED otherwise.
        boolean changed = ((InformersOrderPreviewSettings) getSettings())
                .collectChangedPrefs().changedKeys.contains("ELEMENTS");

        setResult(changed ? Activity.RESULT_OK : Activity.RESULT_CANCELED);

        super.finish();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.searchlib_widget_informers_configuration_activity_content;
    }

    @Override
    public final int getPreviewSize() {
        return 1;
    }

    @Override
    public final void showPreview(RemoteViews widget,
                               boolean needsRefresh) {

        // The preview hides the search line and the control buttons, so only the element line
        // being configured is drawn.
        widget.setViewVisibility(R.id.searchlib_search_line, View.GONE);
        widget.setViewVisibility(R.id.widget_control_buttons_line, View.GONE);

        super.showPreview(widget, needsRefresh);
    }

    @Override
    public final WidgetPreviewSettings createSettings() {
        int widgetId;
        WidgetSettingsImpl widgetSettings = new WidgetSettingsImpl(widgetId = appWidgetId);
        WidgetElementProviderImpl provider = elementProvider;
        // remainingIds holds the ids not placed yet; the list capacity covers the case where every
        // element is placed.
        HashSet<String> remainingIds = new HashSet<>(provider.getAllElementIds());
        ArrayList<WidgetElement> elements = new ArrayList<>(remainingIds.size());

        // saved order of the line goes first
        for (String id : WidgetPreferences.getElementsForLine(this, line, widgetId)) {
            // A saved id is used only while the provider still lists it, does not exclude it and
            // can resolve it. Because the id is then removed from remainingIds, a duplicate in the
            // saved list is added once.
            if (remainingIds.contains(id) && !provider.isExcluded(id)) {
                WidgetElement element = provider.getElement(id);
                if (element != null) {
                    elements.add(element);
                    remainingIds.remove(id);
                }
            }
        }

        // then the elements that are not placed yet
        for (String id : remainingIds) {
            // Excluded ids stay out of the list. remainingIds is a HashSet, so these trailing
            // elements come in no defined order.
            if (!provider.isExcluded(id)) {
                WidgetElement element = provider.getElement(id);
                if (element != null) {
                    elements.add(element);
                }
            }
        }

        int spanCount = WidgetPreferences.getSpanCount(this, appWidgetId);
        boolean needsRefresh = WidgetPreferences.needsRefresh(this, appWidgetId);
        boolean showBorders = WidgetPreferences.showBorders(this, appWidgetId);
        // The count is the size of the saved list for the line before any filtering, and it
        // becomes the visible count given to the settings; for example, a saved line of three ids
        // gives 3.
        int elementCount = WidgetPreferences.getElementsForLine(this, line, widgetSettings.appWidgetId).size();
        boolean showTitles = widgetSettings.showTitles(this);
        // The key combines "searchline_enabled_default" with the widget id, and an unset value
        // counts as enabled.
        boolean searchLineEnabled = WidgetPreferences.getPreferences(this).getBoolean(
                WidgetPreferences.getKey("searchline_enabled_default",
                        widgetSettings.appWidgetId), true);

        return new InformersOrderPreviewSettings(elements, line,
                elementCount,
                spanCount,
                needsRefresh,
                showBorders,
                showTitles,
                searchLineEnabled);
    }

    @Override
    public final WidgetLayoutSettings createLayoutSettings() {
        WidgetPreviewSettings settings = getSettings();
        // The preview layout holds a single line of at most 4 columns.
        return new OneLineLayoutSettings(settings, line, 4);
    }

    @Override
    public final void handleIntent(Intent intent) {

        super.handleIntent(intent);

        newsList = (RecyclerView) ViewUtils.findView(this, R.id.elements_list);
        newsList.setNestedScrollingEnabled(false);

        gridSizeSpinner = (Spinner) ViewUtils.findView(this,
                R.id.widget_grid_size_spinner);

        final String[] sizes = getResources().getStringArray(
                R.array.searchlib_widget_preferences_grid_size);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.searchlib_widget_preferences_spinner_item,
                sizes);

        gridSizeSpinner.setAdapter(adapter);
        gridSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner entries are strings, so the chosen item is parsed. For example, "3" sets
                // the controller's selected position and the settings' currentCount to 3 before
                // the preview is redrawn.
                String item = (String) parent.getItemAtPosition(position);

                try {
                    Integer spanCount = Integer.valueOf(item);

                    recyclerViewController.setSelectedPosition(spanCount);
                    ((InformersOrderPreviewSettings) getSettings()).currentCount = spanCount;
                    updatePreview();

                } catch (NumberFormatException e) {
                    // not a number, the current selection stays
                }
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {

            }

        });

        // Runs after the spinner listener is attached, so bindSettings can set the spinner
        // selection and create the list controller.
        bindSettings((InformersOrderPreviewSettings) getSettings());
    }

    @Override
    public final void readWidgetId(Intent intent) {

        super.readWidgetId(intent);

        // The "LINE" extra chooses the line to edit, and a non-empty "TITLE" extra replaces the
        // activity title.
        line = intent.getIntExtra("LINE", DEFAULT_LINE);

        if (intent.hasExtra("TITLE")) {
            String title = intent.getStringExtra("TITLE");

            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
        }
    }

    @Override
    public final void notifySettingsChanged() {

        super.notifySettingsChanged();

        // Rebinding keeps the list, the decoration boundary and the spinner in step with the new
        // settings.
        bindSettings((InformersOrderPreviewSettings) getSettings());
    }

    @Override
    public final void applyPendingChanges() {

        // getElementIds returns only the visible part of the list, so hidden elements are not
        // saved for this line.
        WidgetPreferences.saveElements(this,
                ((InformersOrderPreviewSettings) getSettings()).getElementIds(),
                line, appWidgetId);
    }

    /**
     * Binds the visible count to three places: the decoration or selected position of the list
     * controller, the spinner selection and the mode of a new list adapter.
     */
    public final void bindSettings(InformersOrderPreviewSettings settings) {
        int visibleCount = settings.getElementIds().size();

        // The decoration is created once with the current visible count. Later calls only move the
        // controller's selected position to the new count.
        if (recyclerViewController == null) {
            recyclerViewController =
                    new PreferencesItemsListController<>(newsList,
                            this, new ElementDecoration(this, visibleCount), false);
        } else {
            recyclerViewController.setSelectedPosition(visibleCount);
        }

        // Spinner index is the visible count minus one and never below zero: 3 visible selects
        // index 2, and 0 visible selects index 0.
        gridSizeSpinner.setSelection(Math.max(visibleCount - 1, 0));
        // A new adapter is built on each bind. Its mode is the visible count, which onItemMove
        // treats as the end of the visible part.
        WidgetElementsAdapter listAdapter = new WidgetElementsAdapter(settings.items,
                settings.getVisibleCount());
        recyclerViewController.setupAdapter(listAdapter);
    }

    public static class OneLineLayoutSettings implements WidgetLayoutSettings {

        public final WidgetSettings settings;
        public final int columnCount;
        public final int line;

        public OneLineLayoutSettings(WidgetSettings settings,
                              int line,
                              int columnCount) {
            this.settings = settings;
            this.columnCount = columnCount;
            this.line = line;
        }

        @Override
        public final int getMaxLinesCount() {
            return 1;
        }

        @Override
        public final List<String> getLineElements(Context context, int line) {
            return (line == 0) ?
                    settings.getLineElements(context, this.line)
                    : Collections.<String>emptyList();
        }

        public final int getStartLine() {
            return 0;
        }

        @Override
        public final int getMinLinesCount() {
            return 1;
        }

        @Override
        public final int getMaxElementsInLine() {
            return columnCount;
        }

        /**
         * GUESS: the extended widget's version, as WidgetExtInfoProvider reports it.
         */
        @Override
        public final int getVersion() {
            return 2;
        }

    }

    /**
     * Draws a divider and an uppercased section title above the first inactive item, and adds
     * spacing around that boundary.
     */
    public static class ElementDecoration extends BaseDeactivateItemDecoration {

        public final int sectionPadding;
        public final int linePaddingVertical;
        public final String sectionTitle;
        public final int sectionTextSize;
        public final int sectionTextPaddingLeft;
        public final int sectionTextPaddingTop;
        public final TextPaint textPaint;
        public final Paint linePaint;
        public final int dividerHalfSize;

        public ElementDecoration(Context context, int visibleCount) {

            super(context, visibleCount);

            Resources resources = context.getResources();

            sectionPadding = resources.getDimensionPixelSize(
                    R.dimen.searchlib_widget_preferences_element_list_section_padding);

            linePaddingVertical = resources.getDimensionPixelSize(
                    R.dimen.searchlib_widget_informers_line_padding_vertical);

            sectionTitle = resources.getString(
                    R.string.searchlib_widget_preferences_element_list_section_title)
                    .toUpperCase(Utils.getLocale(context));

            sectionTextSize = resources.getDimensionPixelSize(
                    R.dimen.searchlib_widget_preferences_element_list_section_text_size);

            sectionTextPaddingLeft = resources.getDimensionPixelSize(
                    R.dimen.searchlib_widget_preferences_element_list_section_text_padding_left);

            sectionTextPaddingTop = resources.getDimensionPixelSize(
                    R.dimen.searchlib_widget_preferences_element_list_section_text_padding_top);

            int dividerSize = resources.getDimensionPixelSize(
                    R.dimen.searchlib_widget_preferences_element_list_divider_size);

            // Half the divider width, used to centre the stroke inside the gap above the first
            // inactive item.
            dividerHalfSize = dividerSize / 2;

            int sectionTextColor = ContextCompat.getColor(context,
                    R.color.searchlib_widget_preferences_element_list_section_text);

            int lineColor = ContextCompat.getColor(context, R.color.searchlib_divider_color);

            textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(sectionTextColor);
            textPaint.setSubpixelText(true);
            textPaint.setTextSize(sectionTextSize);
            textPaint.setFakeBoldText(true);

            linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(dividerSize);
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view,
                             RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            int position = parent.getChildAdapterPosition(view);

            // The first inactive item gets only a top gap of sectionPadding, and outRect.set
            // replaces any offsets the base class set. The item just before it keeps the base
            // offsets and gains linePaddingVertical at the bottom.
            if (position == firstInactivePosition) {
                outRect.set(0, sectionPadding, 0, 0);
            } else if (position + 1 == firstInactivePosition) {
                outRect.bottom += linePaddingVertical;
            }
        }

        @Override
        public final void onDraw(Canvas c, RecyclerView parent,
                           RecyclerView.State state) {
            super.onDraw(c, parent, state);

            // The boundary is drawn only when firstInactivePosition is below the number of
            // attached children. That position is used directly as a child index.
            if (firstInactivePosition < parent.getChildCount()) {
                View view = parent.getChildAt(firstInactivePosition);
                // The line sits inside the top gap. For example, top 200, sectionPadding 48 and
                // divider 2 (half 1) give y = 200 - 47 = 153.
                float y = view.getTop() - (sectionPadding - dividerHalfSize);
                c.drawLine(view.getLeft(), y, view.getRight(), y, linePaint);
                // The text baseline is placed below the line by the top text padding plus the text
                // size.
                c.drawText(sectionTitle, view.getLeft() + sectionTextPaddingLeft,
                        y + sectionTextPaddingTop + sectionTextSize,
                        textPaint);
            }
        }

    }

}
