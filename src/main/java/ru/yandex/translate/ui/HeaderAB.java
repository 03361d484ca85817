package ru.yandex.translate.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.translate.R;

public class HeaderAB extends RelativeLayout implements View.OnClickListener {

    public Activity activity;

    RelativeLayout backArea;
    ImageButton backButton;
    OnClickListener backListener;

    private TextView titleView;

    RelativeLayout rootView;

    public boolean backBlocked = false;

    public HeaderAB(Context context) {
        super(context);
        initView(context);
    }

    public HeaderAB(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeaderAB(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as root, the inflated views are attached here and inflate returns this view,
        // so rootView is this HeaderAB itself.
        rootView = (RelativeLayout) li.inflate(R.layout.header_cool, this);

        if (!isInEditMode()) {
            // Outside edit mode the context must be an Activity, or this cast throws. In edit mode
            // no views are looked up.
            activity = (Activity) context;

            backButton = (ImageButton) rootView.findViewById(R.id.action_back);
            backButton.setOnClickListener(this);
            backArea = (RelativeLayout) rootView.findViewById(R.id.action_back_area);
            backArea.setOnClickListener(this);

            titleView = (TextView) rootView.findViewById(R.id.title);
        }
    }

    @Override
    public void onClick(View view) {
        // Only action_back and action_back_area are handled; views with any other id do nothing here.
        switch (view.getId()) {

            case R.id.action_back_area:
            case R.id.action_back:
                // A custom back listener takes precedence and is called even when backBlocked is
                // set.
                if (backListener == null) {
                    if (!backBlocked)
                        activity.onBackPressed();
                } else {
                    backListener.onClick(view);
                }
                break;

            default:
                break;
        }
    }

    public void setTitleText(String s) {
        titleView.setText(s);
    }

    public void setOnClickBackListener(OnClickListener listener) {
        backListener = listener;
    }

    /**
     * Sets the activity the back button closes and whether back is blocked.
     */
    // GUESS: the flag is backBlocked (the older history screen passes false: back closes it).
    public void initHeader(Activity activity, boolean backBlocked) {
        this.activity = activity;
        this.backBlocked = backBlocked;
    }

}
