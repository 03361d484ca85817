/*
 * Assembles an ErrorSlabBase-based section that holds a progress view, a hidden WebView and an
 * inflated error layout as children. The constructor creates and adds the three children in that
 * order. It also hooks a window-insets listener on the activity's decor view, and that listener
 * shares the web view's layout params. bindModel later attaches a constraint callback to each
 * child, and applyRootStyle paints the root background.
 */
package com.yandex.passport.internal.ui.common.web;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.passport.R;
import com.yandex.passport.api.PassportSetting;
import com.yandex.passport.common.ui.ProgressViews;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.ui.UiUtils;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabConstraints;
import com.yandex.passport.internal.ui.challenge.delete.MarginCallback;

import java.util.WeakHashMap;

import unnamed.ComposeUtils2;
import unnamed.ConstraintSetHelper;
import unnamed.ContextWrappers;
import unnamed.ErrorSlabBase;
import unnamed.InsetsListeners;

public final class WebViewLayout extends ErrorSlabBase {
    public final ProgressProperties properties;
    public final View contentView;
    public final PassportSetting passportApi;
    public final WebView webView;
    public final ViewGroup errorLayout;

    public WebViewLayout(Activity activity, ProgressProperties properties, PassportProperties passportProperties) {
        super(activity);
        this.properties = properties;
        this.contentView = ProgressViews.create(this, activity, properties, passportProperties.progress, 1.0f, 16);
        this.passportApi = properties.size.toApi();
        int webViewId = R.id.webview;
        Integer noStyle = 0;
        // Both style arguments are zero, so the factory takes its unstyled path to build the web
        // view.
        View view = (View) ViewFactory.createViewRef.invoke(ContextWrappers.themed(this.context, 0), noStyle, noStyle);
        if (webViewId != -1) {
            view.setId(webViewId);
        }
        addChild(view);
        WebView webView = (WebView) view;
        webView.setBackgroundColor(UiUtils.getThemeColor(webView.getContext(), 2130968854));
        // 8 is View.GONE, so the web view starts hidden and takes no layout space.
        webView.setVisibility(8);
        ViewGroup.LayoutParams createLayoutParams = createLayoutParams(-2, -2);
        ViewGroup.MarginLayoutParams slabLayoutParams = (ViewGroup.MarginLayoutParams) createLayoutParams;
        // The params start as wrap-content (-2) and are then set to 0 in both directions, which
        // ConstraintLayout reads as sizing by constraints. The cast requires createLayoutParams to
        // return MarginLayoutParams.
        slabLayoutParams.width = 0;
        slabLayoutParams.height = 0;
        View decorView = activity.getWindow().getDecorView();
        // The listener holds this same params object, so whatever it writes on inset changes lands
        // in the params the web view is given just below.
        MarginCallback listener = new MarginCallback(slabLayoutParams, (byte) 2);
        InsetsListeners.set(decorView, listener);
        webView.setLayoutParams(createLayoutParams);
        this.webView = webView;
        int currentModeType = ((UiModeManager) this.context.getSystemService("uimode")).getCurrentModeType();
        ContextWrapper context = this.context;
        ViewGroup viewGroup;
        // The same error layout is inflated on TV and on other devices.
        if (currentModeType == 4) {
            int i = R.layout.passport_activity_web_view_error_layout;
            // Inflated with no parent and attachToRoot false, then attached by addChild; the cast
            // requires the layout's root element to be a ViewGroup.
            View inflated = ((LayoutInflater) ContextWrappers.themed(context, 0).getSystemService("layout_inflater"))
                    .inflate(i, null, false);
            addChild(inflated);
            viewGroup = (ViewGroup) inflated;
        } else {
            int i2 = R.layout.passport_activity_web_view_error_layout;
            View inflated = ((LayoutInflater) ContextWrappers.themed(context, 0).getSystemService("layout_inflater"))
                    .inflate(i2, null, false);
            addChild(inflated);
            viewGroup = (ViewGroup) inflated;
        }
        this.errorLayout = viewGroup;
    }

    @Override
    public final void bindModel(ConstraintSetHelper c) {
        // The progress view and the error layout share ContentCallback, told apart by its byte
        // argument, while the web view gets ErrorSlabConstraints.
        c.invokeWithId(this.contentView, new ContentCallback(this, c, (byte) 0));
        c.invokeWithId(this.webView, new ErrorSlabConstraints(c, (byte) 2));
        c.invokeWithId(this.errorLayout, new ContentCallback(this, c, (byte) 1));
    }

    @Override
    public final void applyRootStyle(ConstraintLayout root) {
        ComposeUtils2.applyBackgroundColor(root, R.color.passport_roundabout_background);
    }
}
