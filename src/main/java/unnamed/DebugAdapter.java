package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.mt.ui.MtUiMenuItemSwitch;
import ru.yandex.mt.ui.MtUiSectionAdapter;

/**
 * The flag list: one section per flag type, each under its type name. Boolean flags show as a
 * switch row, every other flag as a "title=value" row that opens the edit dialog when tapped. The
 * rows look like the pinned row of the flag screen.
 */
public final class DebugAdapter extends MtUiSectionAdapter<FlagItem, RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_SWITCH = 1;
    private static final int TYPE_VALUE = 2;

    public DebugListener listener;

    /**
     * Empties every section, so a section that gets no new items shows nothing.
     */
    public final void clearSections() {
        destroy();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        AdapterItem item = getItemAt(position);
        if (item instanceof TitleAdapterItem) {
            return TYPE_TITLE;
        }
        FlagItem flagItem = getItem(position);
        return flagItem != null && flagItem.type == 0 ? TYPE_SWITCH : TYPE_VALUE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_TITLE) {
            TextView title = new TextView(parent.getContext());
            int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding, padding, padding / 2);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            view = title;
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // 2131559187 is the switch row, 2131559190 the value row, as on the flag screen.
            view = inflater.inflate(viewType == TYPE_SWITCH ? 2131559187 : 2131559190, parent, false);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterItem item = getItemAt(position);
        if (item instanceof TitleAdapterItem) {
            ((TextView) holder.itemView).setText(((TitleAdapterItem) item).getTitle());
            return;
        }
        FlagItem flagItem = getItem(position);
        if (flagItem == null) {
            return;
        }
        if (holder.itemView instanceof MtUiMenuItemSwitch) {
            MtUiMenuItemSwitch switchItem = (MtUiMenuItemSwitch) holder.itemView;
            switchItem.setTitleText(flagItem.title);
            // The bound state must not reach the listener of the item this row showed before.
            switchItem.setListener(SwitchChangeListener.NONE);
            switchItem.setChecked(flagItem.value.equals("true"));
            switchItem.setListener(this.listener != null ? new SwitchChangeHandler(this.listener, flagItem, (byte) 0) : null);
            return;
        }
        TextView valueView = (TextView) holder.itemView;
        valueView.setText(flagItem.title + "=" + flagItem.value);
        valueView.setOnClickListener(this.listener != null ? new FlagClickHandler(this.listener, flagItem) : null);
    }
}
