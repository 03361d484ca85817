package com.yandex.promolib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The app's layout for a text banner: the app names the child views the banner's icon, text,
 * title and close button go into.
 */
public class NativeTextLayout extends FrameLayout {

    private ImageView mImageView;
    private TextView mTextView;
    private TextView mTitleView;
    private View mCloseView;

    public NativeTextLayout(Context context) {
        super(context);
    }

    public NativeTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageView(ImageView imageView) {
        mImageView = imageView;
    }

    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    public void setTitleView(TextView titleView) {
        mTitleView = titleView;
    }

    public void setCloseView(View closeView) {
        mCloseView = closeView;
    }
}
