/*
 * A YaToolBar variant for a collection screen with more, share and create buttons. Each of the
 * three uses this toolbar as its click listener. onClick first lets the base handle the back
 * button. If a ToolbarListener is set, it then casts it to CollectionToolbarListener and routes
 * clicks to its CollectionFragment. More and share go to the presenter's current fragment when
 * that is a CollectionDetailFragment, and create opens the create dialog.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import unnamed.CollectionDetailFragment;
import unnamed.CollectionFragment;
import androidx.fragment.app.Fragment;
import unnamed.ToolbarListener;
import unnamed.CollectionToolbarListener;

public class YaToolBarHistory extends YaToolBar {
    /**
     * Must be a CollectionToolbarListener when set, because onClick casts it.
     */
    public ToolbarListener toolbarListener;

    public AppCompatImageButton moreButton;
    public AppCompatImageButton shareButton;
    public AppCompatImageButton createButton;

    public YaToolBarHistory(Context context) {
        super(context);
    }

    public YaToolBarHistory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YaToolBarHistory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        return 2131559946;
    }

    @Override
    public final RelativeLayout inflateLayout(Context context) {
        RelativeLayout root = super.inflateLayout(context);
        // Null only in edit mode, in which case the extra buttons stay null.
        if (root == null) {
            return null;
        }

        moreButton = (AppCompatImageButton) root.findViewById(2131362419);
        // The three buttons must exist in the layout, since the lookups are used without null
        // checks.
        moreButton.setOnClickListener(this);

        shareButton = (AppCompatImageButton) root.findViewById(2131362422);
        shareButton.setOnClickListener(this);

        createButton = (AppCompatImageButton) root.findViewById(2131362418);
        createButton.setOnClickListener(this);

        return root;
    }

    @Override
    public final void clearListeners() {
        // The extra button fields are used without null checks here, so this must follow a normal,
        // non-edit-mode inflation.
        super.clearListeners();

        setToolbarListener(null);
        moreButton.setOnClickListener(null);
        shareButton.setOnClickListener(null);
        createButton.setOnClickListener(null);
    }

    public final void onClick(View view) {
        super.onClick(view);

        // Without a listener only the back button reacts.
        if (toolbarListener == null) {
            return;
        }
        Fragment currFragment;

        switch (view.getId()) {
            case 2131362419:
                currFragment = ((CollectionFragment) ((CollectionFragment) ((CollectionToolbarListener) toolbarListener).fragment).
                        getPresenter().second).getCurrentFragment();
                // Current fragments of any other type ignore the more and share buttons.
                if (currFragment instanceof CollectionDetailFragment) {
                    ((CollectionDetailFragment) currFragment).requestItemUpdate();
                }
                break;
            case 2131362422:
                currFragment = ((CollectionFragment) ((CollectionFragment) ((CollectionToolbarListener) toolbarListener).fragment).
                        getPresenter().second).getCurrentFragment();
                if (currFragment instanceof CollectionDetailFragment) {
                    ((CollectionDetailFragment) currFragment).saveCollectionItem();
                }
                break;
            case 2131362418:
                ((CollectionFragment) ((CollectionToolbarListener) toolbarListener).fragment).showCreateDialog();
                break;
        }
    }

    @Override
    public void setButtonsSize(int size) {
        // Resizes the back button through the base, then gives the three extra buttons the same
        // square size.
        super.setButtonsSize(size);

        setViewSize(moreButton, size);
        setViewSize(shareButton, size);
        setViewSize(createButton, size);
    }

    public void setToolbarListener(ToolbarListener listener) {
        this.toolbarListener = listener;
    }

    /**
     * Like the other visibility setters, this needs the buttons to have been inflated.
     */
    public void setCreateVisibility(boolean visible) {
        createButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setMoreVisibility(boolean visible) {
        moreButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShareVisibility(boolean visible) {
        shareButton.setVisibility(visible ? VISIBLE : GONE);
    }
}
