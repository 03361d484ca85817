/*
 * RecyclerView adapter for a debug panel list. Each item class picks a layout resource, and that
 * layout id doubles as the view type. onCreateViewHolder inflates it and builds the matching
 * holder, wired to callbacks on one shared RequestHelper. Binding hands the item at the position
 * to the holder's bind.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.mobile.ads.R$layout;

public final class DebugPanelAdapter extends BaseListAdapter {

  public final RequestHelper viewHolderFactory;
  public final AdOptions itemTypeMapper;

  public DebugPanelAdapter(DispatchingFunction2 dispatchingFunction2, MediationAdapterInfo2 mediationAdapterInfo2) {
    super(new ItemDiffCallback((byte) 4));
    // The callbacks built in onCreateViewHolder all wrap this one RequestHelper, so every holder
    // shares it.
    viewHolderFactory = new RequestHelper(dispatchingFunction2, mediationAdapterInfo2);
    itemTypeMapper = new AdOptions((byte) 12, false);
  }

  /**
   * Returns a layout resource id, which onCreateViewHolder passes straight to inflate, so every
   * view type must be an inflatable layout. An item of any other class ends in
   * ThrowHelper.throwUnexpectedBranch.
   */
  @Override
  public final int getItemViewType(int position) {
    EquatableBase item = (EquatableBase) getItem(position);
    if (item instanceof ActionButtonItem) {
      return R$layout.debug_panel_item_action_button;
    }
    if (item instanceof SwitchItem) {
      return R$layout.debug_panel_item_switch;
    }
    if (item instanceof DividerItem) {
      return R$layout.debug_panel_item_divider;
    }
    if (item instanceof HeaderItem) {
      return R$layout.deubg_panel_item_header;
    }
    if (item instanceof KeyValueItem) {
      return R$layout.deubg_panel_item_key_value;
    }
    if (item instanceof MediationAdapterItem) {
      return R$layout.debug_panel_item_mediation_adapter;
    }
    if (item instanceof AdUnitsItem) {
      return R$layout.debug_panel_item_ad_units;
    }
    if (item instanceof AdUnitItem) {
      return R$layout.debug_panel_item_ad_unit;
    }
    ThrowHelper.throwUnexpectedBranch();
    return 0;
  }

  /**
   * The cast requires each holder created below to be a ViewHolderBase.
   */
  @Override
  public final void onBindViewHolder(ViewHolder viewHolder, int position) {
    ((ViewHolderBase) viewHolder).bind((EquatableBase) getItem(position));
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
    // Action buttons and headers share LabelViewHolder and differ only by the byte passed to it.
    if (viewType == R$layout.debug_panel_item_action_button) {
      return new LabelViewHolder(view, (byte) 0);
    }
    if (viewType == R$layout.debug_panel_item_switch) {
      return new CallbackViewHolder(view, new IndexedCallback(viewHolderFactory, (byte) 11));
    }
    if (viewType == R$layout.deubg_panel_item_header) {
      return new LabelViewHolder(view, (byte) 1);
    }
    if (viewType == R$layout.deubg_panel_item_key_value) {
      return new KeyValueViewHolder(view);
    }
    if (viewType == R$layout.debug_panel_item_mediation_adapter) {
      return new MediationAdapterViewHolder(
          view,
          (MediationAdapterInfo2) viewHolderFactory.mediationAdapterInfo,
          new RequestHelperAction(viewHolderFactory, (byte) 0),
          new RequestHelperAction(viewHolderFactory, (byte) 1));
    }
    if (viewType == R$layout.debug_panel_item_ad_units) {
      return new CallbackViewHolder(view, new IndexedFunction(viewHolderFactory, (byte) 15));
    }
    if (viewType == R$layout.debug_panel_item_ad_unit) {
      return new AdUnitViewHolder(new RequestHelperAction(viewHolderFactory, (byte) 2), view);
    }
    // The divider layout, and any id not matched above, falls through to DividerViewHolder.
    return new DividerViewHolder(view);
  }
}
