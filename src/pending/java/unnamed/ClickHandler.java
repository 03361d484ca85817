package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import java.util.List;

import ru.yandex.mt.ui.dict.wordinflection.AdjectiveView;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * One click listener for many actions. The type selects the case, and first and second are cast to
 * whatever that case expects; a mismatch throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final byte type;
    public final Object first;
    public final Object second;

    public ClickHandler(Object a, Object b, byte kind) {
        this.type = kind;
        this.first = a;
        this.second = b;
    }

    @Override
    public void onClick(View view) {
        byte t = this.type;
        Intent result = null;
        // Used as a 0/1 flag in case 2 (the list ends with a view-type 14 item) and as the default
        // page in case 5.
        int zero = 0;
        switch (t) {
            case 1:
                String word = (String) this.second;
                AdjectiveView grp = (AdjectiveView) this.first;
                WordClickListener wcl = grp.adapterListener;
                if (wcl != null) {
                    wcl.onWordClick(word, false, ResultType.PARADIGM);
                }
                break;
            case 2:
                ButtonViewHolder holder = (ButtonViewHolder) this.first;
                ResultsListAdapter resAdapter = (ResultsListAdapter) this.second;
                List<ResultItem> list = resAdapter.mutableItems;
                int pos = holder.getAdapterPosition();
                // -1 means the holder has no adapter position, so the click is ignored.
                if (pos != -1) {
                    ListItem found = null;
                    DictionaryResultAdapter dict = resAdapter.adapter;
                    ListItem item = dict != null ? dict.itemAt(pos) : null;
                    if (item instanceof ResultItem) {
                        found = item;
                    }
                    ResultItem ri = (ResultItem) found;
                    if (ri != null) {
                        int start = ri.groupPosition;
                        int expanded = 0;
                        int idx = start;
                        int size = list.size();
                        // expand up to 12 collapsed items starting from this group
                        for (idx = start; idx < size; ++idx) {
                            ResultItem li = list.get(idx);
                            if (!li.expanded && li.itemType == 13) {
                                ++expanded;
                                li.expanded = true;
                            }
                            if (expanded == 12) {
                                break;
                            }
                        }
                        if (!list.isEmpty()) {
                            ResultItem last = CollectionsKt.last(list);
                            if (last.getViewType() == 14) {
                                zero = 1;
                            }
                        }
                        // When exactly one item was revealed and a trailing type-14 item exists,
                        // that trailing item is dropped and the clicked row refreshed. The break
                        // skips onDataChanged on this path.
                        if (expanded == 1 && zero != 0) {
                            DictionaryResultAdapter dict2 = resAdapter.adapter;
                            if (dict2 != null) {
                                dict2.notifyItemChanged(pos);
                            }
                            list.remove(list.size() - 1);
                            break;
                        }
                        else {
                            DictionaryResultAdapter dict3 = resAdapter.adapter;
                            if (dict3 != null) {
                                dict3.notifyItemRangeInserted(pos, expanded);
                            }
                            // Example: start 5, 12 expanded, trailing item present, size 18 gives
                            // 0. Nothing is left beyond the trailing item, so it is removed;
                            // otherwise groupPosition moves on so the next click continues after
                            // this batch.
                            if (list.size() - start - expanded - zero == 0) {
                                list.remove(list.size() - 1);
                                DictionaryResultAdapter dict4 = resAdapter.adapter;
                                if (dict4 != null) {
                                    dict4.notifyItemRemoved(pos + expanded);
                                }
                            }
                            else {
                                ri.groupPosition += expanded;
                            }
                        }
                        resAdapter.eventHandler.onDataChanged();
                    }
                }
                break;
            case 3:
                ChipViewHolder chipHolder = (ChipViewHolder) this.first;
                ChipListAdapter chipAdapter = (ChipListAdapter) this.second;
                int chipPos = chipHolder.getAdapterPosition();
                if (chipPos != -1) {
                    SuggestionsViewHolder suggestionVH = (SuggestionsViewHolder) chipAdapter.listener.target;
                    ResultsListAdapter rla = suggestionVH.listener;
                    // The result rows begin right after the suggestions row, hence the +1.
                    int suggestPos = suggestionVH.getAdapterPosition() + 1;
                    // Chip 0 means no group; chips 1 and up select groups 0 and up.
                    int newSelectedGroup = chipPos - 1;
                    List<ResultItem> items = rla.mutableItems;
                    int oldCount = 0;
                    // The count of rows shown before the change, used below to work out the
                    // change, remove and insert notifications.
                    for (ResultItem it : items) {
                        byte ty = it.itemType;
                        if ((ty == 13 || ty == 14) && it.expanded) {
                            ++oldCount;
                        }
                    }
                    int newCount;
                    if (newSelectedGroup < 0) {
                        // no group selected: show the first 10 items and a "more" item for the rest
                        int num = 0;
                        boolean done = false;
                        for (ResultItem li2 : items) {
                            if (li2.itemType != 13) {
                                continue;
                            }
                            // With no group, the first 10 type-13 items are expanded and the rest
                            // collapsed; done records that some were left out.
                            if (num < 10) {
                                li2.expanded = true;
                                ++num;
                            } else {
                                li2.expanded = false;
                                done = true;
                            }
                        }
                        int next = num + 1;
                        if (done) {
                            List<ResultItem> li3 = rla.mutableItems;
                            // A trailing item is added only when none of view type 14 exists yet;
                            // otherwise the existing one is reused with the new position.
                            if (li3.isEmpty() || CollectionsKt.last(li3).getViewType() != 14) {
                                items.add(DivRenderUtils.createErrorItem(next, rla.context.getString(2131952203)));
                            }
                            else {
                                ResultItem last2 = CollectionsKt.last(items);
                                last2.groupPosition = next;
                                last2.expanded = true;
                            }
                        }
                        // Includes the trailing item. Example: 15 type-13 items give 10 + 1 = 11.
                        newCount = num + (done ? 1 : 0);
                    } else {
                        newCount = 0;
                        for (ResultItem it2 : items) {
                            byte ty2 = it2.itemType;
                            if (ty2 == 13) {
                                int group = it2.groupPosition;
                                if (group == newSelectedGroup) {
                                    ++newCount;
                                }
                                it2.expanded = group == newSelectedGroup;
                            }
                            if (ty2 == 14) {
                                it2.expanded = false;
                            }
                        }
                    }
                    DictionaryResultAdapter adapter2 = rla.adapter;
                    // Overlapping rows are reported as changed and the difference as removed or
                    // inserted. Example: old 11, new 4 gives changed(suggestPos, 4) and
                    // removed(suggestPos + 4, 7).
                    if (oldCount > newCount) {
                        if (adapter2 != null) {
                            adapter2.notifyItemRangeChanged(suggestPos, newCount);
                        }
                        DictionaryResultAdapter adapter3 = rla.adapter;
                        if (adapter3 != null) {
                            adapter3.notifyItemRangeRemoved(suggestPos + newCount, oldCount - newCount);
                        }
                    }
                    else if (oldCount < newCount) {
                        if (adapter2 != null) {
                            adapter2.notifyItemRangeChanged(suggestPos, oldCount);
                        }
                        DictionaryResultAdapter adapter4 = rla.adapter;
                        if (adapter4 != null) {
                            adapter4.notifyItemRangeInserted(suggestPos + oldCount, newCount - oldCount);
                        }
                    }
                    else if (adapter2 != null) {
                        adapter2.notifyItemRangeChanged(suggestPos, newCount);
                    }
                    rla.eventHandler.onDataChanged();
                    // Only the previously selected chip is notified here.
                    int prevSelected = chipAdapter.selectedIndex;
                    chipAdapter.selectedIndex = chipPos;
                    chipAdapter.notifyItemChanged(prevSelected);
                }
                break;
            case 4:
                DismissableDialog dismissable = (DismissableDialog) this.first;
                Runnable cb = (Runnable) this.second;
                // The dialog is dismissed before the optional callback runs; a null callback is
                // allowed.
                dismissable.dismiss();
                if (cb != null) {
                    cb.run();
                    break;
                }
                break;
            case 5:
                Story story = (Story) this.first;
                StoryHost host = (StoryHost) this.second;
                if (story != null) {
                    StoryState state = (StoryState) host.state.getValue();
                    StoryDetails details = story.getDetails();
                    int kind = details != null ? details.type : 0;
                    // Missing details give kind 0, which maps to -1. A mapped value of 1 launches
                    // a StoryTask and leaves the activity open; anything else builds a result
                    // Intent.
                    if ((kind == 0 ? -1 : StoryTypeMappings.byOrdinal[Analytics.ordinal(kind)]) == 1) {
                        BuildersKt.launch(ClipUtils.scopeOf(state), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoryTask(state, 1, null));
                    } else {
                        StoryDetails details2 = story.getDetails();
                        if (details2 != null) {
                            KeyValue value = details2.value;
                            result = new Intent();
                            int n3 = Analytics.ordinal(details2.type);
                            // The classified type picks the extra key. Types with no case here
                            // still get STORY_ID and STORY_PAGE. OCR falls back to "ocr" when no
                            // value is present.
                            switch (n3) {
                                case 0: {
                                    String str = value != null ? value.getValue() : null;
                                    if (str == null) {
                                        str = "ocr";
                                    }
                                    result.putExtra("OCR", str);
                                    break;
                                }
                                case 1: {
                                    String str = (value != null) ? value.getValue() : null;
                                    result.putExtra("SITE_TRANSLATE", str);
                                    break;
                                }
                                case 2: {
                                    String str = (value != null) ? value.getValue() : null;
                                    result.putExtra("EMOJI", str);
                                    break;
                                }
                                case 3: {
                                    ValueTriple trip = (value instanceof ValueTriple) ? (ValueTriple) value : null;
                                    result.putExtra("IDIOM", (trip != null) ? trip.key : null);
                                    result.putExtra("IDIOM_TARGET_LANG", (trip != null) ? trip.path : null);
                                    result.putExtra("IDIOM_SOURCE_LANG", (trip != null) ? trip.label : null);
                                    break;
                                }
                                case 5: {
                                    String str = (value != null) ? value.getValue() : null;
                                    result.putExtra("PRACTICUM_KEY", str);
                                    break;
                                }
                            }
                            result.putExtra("STORY_ID", story.getId());
                            Integer pageIdx = (Integer) state.pageIndex.getValue();
                            // Defaults to page 0 when the state has no page index.
                            int page = pageIdx != null ? pageIdx : zero;
                            result.putExtra("STORY_PAGE", page);
                        }
                    }
                    if (result != null) {
                        Activity act = host.fragment.requireActivity();
                        // -1 is Activity.RESULT_OK; the activity finishes only when a result was
                        // built.
                        act.setResult(-1, result);
                        act.finish();
                    }
                    break;
                }
                break;
            case 6:
                View v = (View) this.first;
                Function1 action = (Function1) this.second;
                Activity act2 = ContextUnwrapper.unwrapActivity(v.getContext());
                // Falls back to MainCoroutineScope when the unwrapped activity is not an LifecycleOwner.
                LifecycleOwner owner = (act2 instanceof LifecycleOwner) ? ((LifecycleOwner) act2) : null;
                BuildersKt.launch(owner != null ? LifecycleOwnerKt.getLifecycleScope(owner) : MainCoroutineScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(action, null, (byte) 3));
                break;
            default:
                ActionHolder actionHolder = (ActionHolder) this.first;
                ActionPayload ap = (ActionPayload) this.second;
                actionHolder.action.invoke(ap.value);
                break;
        }
    }
}
