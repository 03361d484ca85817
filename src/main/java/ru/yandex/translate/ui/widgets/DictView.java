/*
 * Shows a dictionary result as a RecyclerView list inside a FrameLayout: a dictionary section of
 * header items, followed by an examples section. setDict turns each definition into a header line
 * followed by one line per translation, stores the lines in the adapter's headerItems and returns
 * to the top. The dict and examples buttons scroll to the start of their sections, and
 * updateButtonState checks the button whose section holds the first visible item. In edit mode
 * only the layout is inflated, and the methods that need the adapter or the layout manager then do
 * nothing. A view that is not interactive takes every touch itself, and destroy unhooks the
 * listener and the adapter.
 */
package ru.yandex.translate.ui.widgets;

import androidx.core.view.ViewCompat;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.common.json.JsonYandexExamples;
import ru.yandex.mt.core.Destroyable;
import unnamed.DictItem;
import unnamed.DictItemListener;
import unnamed.DictScrollListener;
import unnamed.ItemClickSpan;
import unnamed.ItemListAdapter;
import unnamed.Metrica;
import unnamed.ResultKeys;
import unnamed.TextUtils3;
import unnamed.TypefaceSpan2;

public class DictView extends FrameLayout implements Destroyable, View.OnClickListener {
    /**
     * When false, onInterceptTouchEvent claims every touch, so list items never get taps.
     */
    public boolean interactive = true;

    public RecyclerView recyclerView;
    public ItemListAdapter adapter;
    public View emptyView;
    public LinearLayoutManager layoutManager;
    public CompoundButton dictButton;
    public CompoundButton examplesButton;
    /**
     * Key of the last dictionary applied; setDict skips any call whose key equals it, and
     * TextUtils.equals counts two nulls as equal.
     */
    public String currentDictKey;
    /**
     * Offset used for section jumps; it puts the target item at the top edge of the list.
     */
    public static final int NO_VALUE = 0;

    /**
     * Inflates the layout and, outside edit mode, wires the list, adapter and layout manager
     * together.
     */
    private void setupLayout(Context context) {
        LayoutInflater.from(context).inflate(2131559943, this);
        if (!isInEditMode()) {
            recyclerView = (RecyclerView) ViewCompat.requireViewById(this, 2131363287);
            ItemListAdapter adapter = new ItemListAdapter(context);
            this.adapter = adapter;

            // A failing isInMultiWindowMode is reported and treated as not multi-window; a context
            // that is not an Activity leaves the adapter's default compact mode.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                boolean isMultiWindow = false;
                try {
                    isMultiWindow = activity.isInMultiWindowMode();
                } catch (Exception exception) {
                    Metrica.reportError(null, exception);
                }
                adapter.compactMode = isMultiWindow;
            }

            emptyView = findViewById(2131362234);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            this.layoutManager = layoutManager;
            layoutManager.setSmoothScrollbarEnabled(false);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(this.adapter);
            // Fixed size lets item changes skip re-measuring the list itself.
            recyclerView.setHasFixedSize(true);
            recyclerView.addOnScrollListener(new DictScrollListener(this));

            dictButton = (CompoundButton) findViewById(2131362238);
            examplesButton = (CompoundButton) findViewById(2131362318);
            // Both sections start empty. The buttons are then hidden explicitly, because setDict
            // returns early when the key matches and would leave the dict button untouched.
            setExamples(null);
            setDict(null);

            if (dictButton != null) {
                dictButton.setVisibility(View.GONE);
                dictButton.setOnClickListener(null);
            }

            if (examplesButton != null) {
                examplesButton.setVisibility(View.GONE);
                examplesButton.setOnClickListener(null);
            }
        }
    }

    public DictView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout(context);
    }

    public DictView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupLayout(context);
    }

    public DictView(Context context) {
        super(context);
        setupLayout(context);
    }

    /**
     * Returns true only when a jump is asked for: with the first visible item at 4,
     * scrollToPosition(4) returns false, while scrollToPosition(0) moves the list.
     */
    public final boolean scrollToPosition(int position) {
        if (layoutManager != null && position != layoutManager.findFirstVisibleItemPosition()) {
            LinearLayoutManager layoutManager = this.layoutManager;
            // set the pending scroll position, drop any saved anchor and relayout
            layoutManager.scrollToPositionWithOffset(position, NO_VALUE);
            return true;
        }
        return false;
    }

    /**
     * A first visible index of -1 changes nothing. With 5 header items, a first visible item of 3
     * checks the dict button and 5 checks the examples button; a button already checked is left
     * alone, and neither button is ever unchecked here.
     */
    public final void updateButtonState(boolean z) {
        int i;
        if (adapter != null && layoutManager != null && (i = this.layoutManager.findFirstVisibleItemPosition()) != -1) {
            if (i < this.adapter.headerItems.size()) {
                if (this.dictButton != null && !this.dictButton.isChecked()) {
                    this.dictButton.setChecked(true);
                }
            } else if (this.examplesButton != null && !this.examplesButton.isChecked()) {
                this.examplesButton.setChecked(true);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // The dict button jumps to item 0, and the examples button jumps to the first item after
        // the header items, e.g. position 5 when there are 5 of them.
        int id = view.getId();
        if (id == 2131362238) {
            scrollToPosition(0);
        } else if (id == 2131362318) {
            ItemListAdapter adapter = this.adapter;
            if (adapter != null) {
                scrollToPosition(adapter.headerItems.size());
            }
        }
    }

    /**
     * Rebuilds the header list from scratch unless the dictionary's key equals the current one,
     * then refreshes the adapter, the dict button and the scroll position.
     */
    public void setDict(JsonYandexDictNew dict) {
        ItemListAdapter adapter = this.adapter;
        if (adapter != null) {
            String dictKey = ResultKeys.keyOf(dict);
            if (TextUtils.equals(currentDictKey, dictKey)) {
                return;
            }
            this.currentDictKey = dictKey;
            List<JsonYandexDictNew.Def> entries = null;
            ArrayList<DictItem> items = adapter.headerItems;
            // The adapter's own list is cleared and refilled in place, so the adapter sees the new
            // items once notifyDataSetChanged runs.
            items.clear();
            boolean hasEntries = false;
            int k = 0;
            List<JsonYandexDictNew.Def> entries2;
            int l;
            if (dict != null) {
                // def wins, and defs is used only when def is null, not when it
                // is empty. An empty list leaves hasEntries false.
                entries = dict.getDef();
                entries2 = entries;
                if (entries == null) {
                    entries2 = dict.getDefs();
                }
                if (entries2 != null) {
                    // hasEntries becomes true for any non-empty list, even when every element is
                    // null and no item is added.
                    if (!entries2.isEmpty()) {
                        l = entries2.size();
                        for (int i = 0; i < l; i++) {
                            JsonYandexDictNew.Def entry = entries2.get(i);
                            if (entry != null) {
                                DictItem item = new DictItem();
                                SpannableStringBuilder sb = new SpannableStringBuilder();
                                // Each header line is the text, then " [transcription]" when
                                // present, then the part of speech, gender and form as
                                // subtitles.
                                sb.append(entry.getText());
                                String transcription = entry.getTs();
                                if (!TextUtils3.isBlank(transcription)) {
                                    sb.append(" ");
                                    // The transcription is wrapped in brackets and styled with a
                                    // colour, a typeface and a size that depends on compactMode.
                                    ItemListAdapter.appendSpans(sb, "[" + transcription + "]", adapter.colorSpan(2130969655), new TypefaceSpan2((Typeface) adapter.styleHelper.typeface.getValue(), (byte) 0), adapter.sizeSpan(!adapter.compactMode ? 2131165392 : 2131165393));
                                }
                                // Part of speech and gender are added as subtitles when present;
                                // the fl text is added only when not blank, after a space.
                                JsonYandexDictNew.Attribute example = entry.getPos();
                                if (example != null) {
                                    adapter.appendSubtitle(sb, example.getText());
                                }
                                example = entry.getGen();
                                if (example != null) {
                                    adapter.appendSubtitle(sb, example.getText());
                                }
                                String note = entry.getFl();
                                if (!TextUtils3.isBlank(note)) {
                                    sb.append(" ");
                                    adapter.appendSubtitle(sb, note);
                                }
                                item.text = SpannableString.valueOf(sb);
                                // A header item always has kind 0 and position -1.
                                item.position = -1;
                                item.kind = 0;
                                item.clickable = true;
                                items.add(item);
                                List<JsonYandexDictNew.Tr> meanings = entry.getTr();
                                if (meanings != null) {
                                    int j = meanings.size();
                                    for (int i2 = 0; i2 < j; i2++) {
                                        JsonYandexDictNew.Tr dictMeaning = meanings.get(i2);
                                        if (dictMeaning != null) {
                                            int i3;
                                            // A lone translation gets position -1. With several,
                                            // positions run from 1 by list index and null elements
                                            // are counted, so [null, tr] gives tr position 2.
                                            if (j == 1) {
                                                i3 = -1;
                                            } else {
                                                i3 = i2 + 1;
                                            }
                                            item = new DictItem();
                                            sb = new SpannableStringBuilder();
                                            adapter.appendEntry(dictMeaning, sb);
                                            // Synonyms follow the translation, each after ", ";
                                            // null synonyms are skipped along with their
                                            // separator.
                                            List<JsonYandexDictNew.TextItem> arrayList = dictMeaning.getSyn();
                                            if (arrayList != null) {
                                                k = arrayList.size();
                                                for (int i4 = 0; i4 < k; i4++) {
                                                    JsonYandexDictNew.TextItem syn = arrayList.get(i4);
                                                    if (syn != null) {
                                                        sb.append(", ");
                                                        adapter.appendEntry(syn, sb);
                                                    }
                                                }
                                            }

                                            // Meanings go on a new line, separated by commas. Each
                                            // non-null text gets a click span built with
                                            // adapter.listener as it is at this moment, so a
                                            // listener set later does not reach items that are
                                            // already built.
                                            arrayList = dictMeaning.getMean();
                                            if (arrayList != null) {
                                                sb.append("\n");
                                                k = arrayList.size();
                                                for (int i5 = 0; i5 < k; i5++) {
                                                    if (i5 > 0) {
                                                        ItemListAdapter.appendSpans(sb, ", ", adapter.colorSpan(2130969655), adapter.sizeSpan(!adapter.compactMode ? 2131165390 : 2131165391));
                                                    }
                                                    JsonYandexDictNew.TextItem synonym = arrayList.get(i5);
                                                    if (synonym != null) {
                                                        String s = synonym.getText();
                                                        ItemListAdapter.appendSpans(sb, s, adapter.colorSpan(2130969655), new ItemClickSpan(s, false, adapter.listener));
                                                    }
                                                }

                                            }

                                            item.text = SpannableString.valueOf(sb);
                                            item.position = i3;
                                            item.kind = 1;
                                            item.clickable = true;
                                            items.add(item);
                                        }
                                    }
                                }
                            }
                        }
                        hasEntries = true;
                    }
                }
            }


            // The dict button is shown and takes clicks from this view only when entries were
            // found; then the list returns to the top and the button state is refreshed.
            adapter.notifyDataSetChanged();
            if (dictButton != null) {
                dictButton.setVisibility(hasEntries ? View.VISIBLE : View.GONE);
                dictButton.setOnClickListener(hasEntries ? this : null);
            }

            scrollToPosition(0);
            updateButtonState(false);
        }
    }

    /**
     * Empties both sections, as a view with no result shows.
     */
    public void clear() {
        setExamples(null);
        setDict(null);
    }

    /**
     * A view that is not interactive takes the touches itself, so its items do not answer taps
     * (the quick translate overlay shows the dictionary read-only).
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
        // Returning true sends the gesture to this view's own onTouchEvent instead of its
        // children; when the view is interactive, FrameLayout's default decides.
        return !this.interactive || super.onInterceptTouchEvent(event);
    }

    /**
     * Does nothing before the adapter exists; otherwise it replaces the listener that the next
     * rebuild passes to new click spans.
     */
    public void setDictListener(DictItemListener listener) {
        ItemListAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.listener = listener;
    }

    public void setExamples(JsonYandexExamples examples) {
        if (adapter != null) {
            // both keys are always null, so examples are never applied
            if (TextUtils.equals(null, null)) {
                return;
            }
            adapter.bodyItems.clear();
            adapter.notifyDataSetChanged();

            if (examplesButton != null) {
                examplesButton.setVisibility(View.GONE);
                examplesButton.setOnClickListener(null);
            }

            scrollToPosition(0);
            updateButtonState(false);
        }
    }

    /**
     * Sets the height outright rather than capping it; the view must already have layout params,
     * since they are read and changed in place.
     */
    public void setMaxHeight(int maxHeight) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = maxHeight;
        setLayoutParams(params);
    }

    /**
     * Drops the item listener and detaches the list, so the view holds no callbacks of its owner.
     */
    @Override
    public void destroy() {
        setDictListener(null);
        // The list is detached from its adapter and its scroll listeners; the adapter itself stays
        // in the field.
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
            recyclerView.setAdapter(null);
        }
    }

}
