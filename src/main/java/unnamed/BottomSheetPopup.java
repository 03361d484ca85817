/*
 * A full-screen popup that shows a draggable bottom sheet with a list of selectable items and
 * positive and negative buttons. The constructor inflates the outer layout and builds the
 * presenter. showAtLocation then wires the sheet container, its bottom dialog behavior, the
 * buttons and the RecyclerView with the shared adapter. The presenter receives the chosen items
 * only through a positive click, and dismiss first moves the behavior to state 5 before the window
 * itself is dismissed.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.yandex.mt.ui.MtUiBottomDialogBehavior;
// The collection picker's names that stand for other classes than the same names in unnamed.
import unnamed.bsp.ItemData;
import unnamed.bsp.ItemSource;
import unnamed.bsp.Listenable;
import unnamed.bsp.RectangleShape;

public final class BottomSheetPopup extends PopupWindow implements View.OnClickListener, BottomSheetActions, Listenable, PopupActions {
    public final boolean draggable = true;
    public final boolean outsideTouchable = true;
    /**
     * Registered on whichever behavior showAtLocation obtains; removing it before adding means
     * repeated shows never register it twice.
     */
    public final BehaviorCallback behaviorCallback = new BehaviorCallback(this);
    /**
     * Read only at show time: the negative button is hidden unless this is true.
     */
    public boolean loading;
    public ViewGroup container;
    public View closeButton;
    public View positiveButton;
    public View negativeButton;
    public View extraView;
    public RecyclerView recyclerView;
    /**
     * Holds the single and the multiple selection that a positive click forwards to the presenter.
     */
    public final SelectableItemAdapter adapter = new SelectableItemAdapter(this);
    public MtUiBottomDialogBehavior behavior;
    public final LottieAssetLoader presenter;

    /**
     * Static because it runs inside the constructor's super call, before the popup exists.
     */
    private static View inflateContent(ContextThemeWrapper context) {
        Object systemService = context.getSystemService(LayoutInflater.class);
        // A missing inflater is reported, and then throw null raises a NullPointerException.
        if (systemService == null) {
            ErrorReporter.failNull("Required value was null.");
            throw null;
        }

        LayoutInflater inflater = (LayoutInflater) systemService;
        return inflater.inflate(2131559182, null);
    }

    @Override
    public final void onEvent(EventInfo event) {

    }

    @Override
    public final void setPositiveEnabled(boolean enabled) {
        View positiveButton = this.positiveButton;
        if (positiveButton != null) {
            positiveButton.setEnabled(enabled);
        }

    }

    @Override
    public final void setNegativeEnabled(boolean enabled) {
        // Disabling also hides extraView and dims the negative button to half opacity. This needs
        // negativeButton to have been looked up by showAtLocation first.
        ViewUtils.setHidden(this.extraView, !enabled);
        View negativeButton = this.negativeButton;
        Typeface typeface = Typeface.DEFAULT;
        negativeButton.setAlpha(enabled ? 1.0F : 0.5F);
        negativeButton.setEnabled(enabled);
    }

    @Override
    public final void setItems(ItemSource itemSource) {
        // Clearing the selection first keeps earlier choices from being forwarded for the new
        // items.
        SelectableItemAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.clearSelection();
        }

        if (adapter != null) {
            ItemData itemData = new ItemData(null, itemSource);
            ItemList itemList = adapter.itemList;
            // The holder at position 0 is released before the new data is inserted at that
            // position.
            ItemHolder firstItem = (ItemHolder) RectangleShape.getAt(itemList, 0);
            if (firstItem != null) {
                firstItem.release();
            }

            itemList.insertAt(0, itemData);
            adapter.notifyDataSetChanged();
        }

        // After every new item source the positive button starts out disabled.
        View positiveButton = this.positiveButton;
        if (positiveButton != null) {
            positiveButton.setEnabled(false);
        }
    }

    @Override
    public final void dismiss() {
        MtUiBottomDialogBehavior behavior = this.behavior;
        // Dismissal takes two steps. A first call only sets the behavior to state 5, and the
        // window closes only when dismiss is called while the behavior is already in that state.
        // With no behavior the call does nothing.
        if (behavior != null && behavior.getState() == 5) {
            super.dismiss();
        } else {
            if (behavior != null) {
                behavior.setState(5);
            }

        }
    }

    @Override
    public final void onClick(View view) {
        // Every click routed here closes the sheet. Only the positive button also calls
        // updateCollections with the single and the multiple selection, or with null for both if
        // there is no adapter.
        this.dismiss();
        if (view != this.negativeButton && view == this.positiveButton) {
            LottieAssetLoader presenter = this.presenter;
            if (presenter != null) {
                SelectableItemAdapter adapter = this.adapter;
                presenter.updateCollections(adapter != null ? adapter.getSelectedItems(adapter.singleSelection) : null,
                        adapter != null ? adapter.getSelectedItems(adapter.multiSelection) : null);
            }
        }

    }

    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        // The window is shown first, and everything below configures its already attached content.
        super.showAtLocation(parent, gravity, x, y);
        // On the first show behavior is still null, so this block only affects a behavior kept
        // from an earlier show.
        MtUiBottomDialogBehavior behavior4 = this.behavior;
        if (behavior4 != null) {
            behavior4.setState(3);
            behavior4.H(Integer.MAX_VALUE);
            MtUiBottomDialogBehavior behavior5 = this.behavior;
            if (behavior5 != null) {
                behavior5.J = true;
            }
        }

        View contentView = this.getContentView();
        int backgroundColor = ThemeUtils.resolveAttrInt(this.getContentView().getContext(), 2130968854, -16777216);
        if (contentView != null) {
            contentView.setBackgroundColor(backgroundColor);
        }

        this.setOutsideTouchable(this.outsideTouchable);
        // The background alpha comes from an integer resource and is applied after the background
        // color.
        this.getContentView().getBackground().setAlpha(this.getContentView().getContext().getResources().getInteger(2131427401));
        this.closeButton = this.getContentView().findViewById(2131362745);
        View closeButton = this.closeButton;
        if (closeButton != null) {
            closeButton.setOnClickListener(new ClickActionListener2(this, (byte) 10));
        }

        ViewGroup sheetContainer = (ViewGroup) this.getContentView().findViewById(2131362744);
        this.container = sheetContainer;
        // The behavior is looked up again from the sheet container on every show.
        this.behavior = MtUiBottomDialogBehavior.from(sheetContainer);
        BehaviorCallback callback = this.behaviorCallback;
        ArrayList callbacks = this.behavior.D0;
        callbacks.remove(callback);
        MtUiBottomDialogBehavior behavior = this.behavior;
        if (behavior != null) {
            callbacks = behavior.D0;
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }

        // The freshly inflated sheet body replaces whatever the container held from an earlier
        // show.
        View content = View.inflate(this.getContentView().getContext(), 2131559141, null);
        ViewGroup container = this.container;
        if (container != null) {
            container.removeAllViews();
        }

        container = this.container;
        if (container != null) {
            container.addView(content);
        }

        int defaultCorners = CornerOutlineProvider.DEFAULT_CORNERS;
        int radius = content.getResources().getDimensionPixelSize(2131166174);
        // Clipping to a rounded outline whose radius comes from a dimension resource gives the
        // sheet its rounded corners.
        content.setOutlineProvider(new CornerOutlineProvider((byte) 0, radius));
        content.setClipToOutline(true);
        behavior = this.behavior;
        if (behavior != null) {
            behavior.G(this.draggable);
        }

        behavior = this.behavior;
        if (behavior != null) {
            behavior.setState(3);
        }

        View root = this.getContentView();
        View button = root.findViewById(2131362195);
        this.negativeButton = button;
        if (button != null) {
            button.setOnClickListener(this);
        }

        button = root.findViewById(2131362036);
        this.positiveButton = button;

        if (button != null) {
            button.setOnClickListener(this);
        }

        this.extraView = root.findViewById(2131362197);
        // The list keeps a fixed size, has no item animations and lays its rows out vertically.
        this.recyclerView = (RecyclerView) root.findViewById(2131362152);

        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setHasFixedSize(true);
        }

        recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setItemAnimator(null);
        }

        recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
        }

        ViewUtils.setHidden(this.negativeButton, !this.loading);
        recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.adapter);
        }

        MtUiBottomDialogBehavior behavior2 = this.behavior;
        // If the behavior still reports state 5 once setup is done, it is set to state 4.
        if (behavior2 != null && behavior2.getState() == 5) {
            behavior2.setState(4);
        }
    }

    public BottomSheetPopup(ContextThemeWrapper context, ListController listController,
                            TokenHolder tokenHolder, TranslateResultView resultView) {
        // A width and height of -1 are the platform's MATCH_PARENT value, so the popup covers its
        // parent.
        super(inflateContent(context), -1, -1);
        // The presenter reports back through a CollectionController that wraps this popup.
        LottieAssetLoader presenter = new LottieAssetLoader(1, new CollectionController(this), listController, tokenHolder, resultView);
        this.presenter = presenter;
    }
}
