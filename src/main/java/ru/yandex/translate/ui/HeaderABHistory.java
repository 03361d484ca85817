package ru.yandex.translate.ui;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.translate.R;

public class HeaderABHistory extends RelativeLayout implements View.OnClickListener {
    public Activity activity;
    ImageButton leftButton;
    ImageButton backButton;
    ImageButton trashButton;

    RelativeLayout rootView;

    TabLayout tabLayout;

    private OnClickListener trashClickListener;

    public boolean backBlocked = false;

    public HeaderABHistory(Context context) {
        super(context);
        initView(context);
    }

    public HeaderABHistory(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeaderABHistory(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // inflate with this as root returns this view, so rootView and the plain findViewById
        // below search the same tree.
        rootView = (RelativeLayout) li.inflate(R.layout.header_history, this);

        if (!isInEditMode()) {
            // The context must be an Activity, or this cast throws.
            activity = (Activity) context;

            leftButton = (ImageButton) rootView.findViewById(R.id.header_history_left_button);
            // The left button gets only a description; no click listener is set on it here.
            leftButton.setContentDescription(getResources().getString(R.string.accessibility_btn_back));

            trashButton = (ImageButton) rootView.findViewById(R.id.action_trash);
            trashButton.setOnClickListener(this);

            backButton = (ImageButton) rootView.findViewById(R.id.action_back);
            backButton.setOnClickListener(this);

            TextView sText = (TextView) rootView.findViewById(R.id.title);
            // The title is optional in the layout. When present, it shows only if standalone_mode
            // is true.
            if (sText != null)
                sText.setVisibility(
                        getResources().getBoolean(R.bool.standalone_mode) ? View.VISIBLE : View.GONE);

            tabLayout = (TabLayout) findViewById(R.id.history_tabs);
        }
    }

    /**
     * Requires that initView ran outside edit mode, since tabLayout is null otherwise. Tabs are
     * first linked to the pager, then rebuilt from the adapter.
     */
    public void attachPager(ViewPager pager, PagerAdapter adapter) {
        tabLayout.setupWithViewPager(pager);
        tabLayout.setTabsFromPagerAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.action_back:
                // backBlocked turns back navigation off completely, as this header has no custom
                // back listener.
                if (!backBlocked)
                    activity.onBackPressed();
                break;

            case R.id.action_trash:
                // Trash clicks are dropped when no listener is set.
                if (trashClickListener != null)
                    trashClickListener.onClick(view);
                break;

            default:
                break;
        }
    }

    public void setOnClickTrashListener(OnClickListener listener) {
        trashClickListener = listener;
    }

    public void hideTrashButton() {
        trashButton.setVisibility(GONE);
    }

    public void showTrashButton() {
        trashButton.setVisibility(VISIBLE);
    }

    public void setFragmentType(boolean isFavFragment) {
        int id = isFavFragment ? R.string.accessibility_btn_trash_history:R.string.accessibility_btn_trash_favs;
        trashButton.setContentDescription(getResources().getString(id));
    }
}
