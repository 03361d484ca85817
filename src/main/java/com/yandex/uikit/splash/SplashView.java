/*
 * Vertical LinearLayout that inflates its splash content into itself and keeps the logo image view
 * so callers can swap the logo. Every constructor goes through initView, so the logo view exists
 * whether the view is built from code or from XML.
 */
package com.yandex.uikit.splash;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ru.yandex.translate.R;

public class SplashView extends LinearLayout {
    private ImageView logoView;

    public SplashView(Context context) {
        super(context);
        initView(context);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The four-argument superclass constructor exists only from API 21.
     */
    @TargetApi(21)
    public SplashView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Using this view as the root attaches the layout's children directly to it, so
        // findViewById then finds the logo.
        inflater.inflate(R.layout.yandex_widget_splash, this);

        logoView = (ImageView) findViewById(R.id.splash_logo);
    }

    public void setLogoResource(int logoRes) {
        logoView.setImageResource(logoRes);
    }

    public void setLogoResource(@NonNull Drawable logoDrawable) {
        logoView.setImageDrawable(logoDrawable);
    }
}
