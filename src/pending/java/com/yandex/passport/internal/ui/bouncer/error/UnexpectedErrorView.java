/*
 * Builds the widgets of an unexpected-error slab in its constructor: an image, a centred
 * multi-line message and a back button with a selectable background. createRootView then arranges
 * them inside a vertical, centred SlabLinearLayout. The constructor creates each widget through a
 * function object with zero style values, assigns its id, and adds it when this object is a
 * ViewAdder; createRootView attaches the three stored widgets with per-child layout params.
 * ProgressProperties decides whether the back button is attached, and LoginNotAvailableState later
 * rewrites the message and button text.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.passport.R;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.ui.UiUtils;

import unnamed.ComposeUtils2;
import unnamed.ConstraintLink;
import unnamed.ContextThemes;
import unnamed.ScreenMetrics;
import unnamed.SlabLinearLayout;
import unnamed.SlabViewBuilder;
import unnamed.ViewAdder;

public final class UnexpectedErrorView extends ConstraintLink {

    /**
     * Kept for createRootView, which reads it after construction.
     */
    public final ProgressProperties properties;
    public final ImageView errorImage;
    public final TextView errorText;
    public final Button backButton;

    public UnexpectedErrorView(Activity activity, ProgressProperties properties) {
        super(activity, (byte) 7);
        this.properties = properties;
        int i = R.id.passport_error_image;
        Integer integer = 0;
        View view = (View) ImageViewCreator.INSTANCE.invoke(ContextThemes.wrap(activity, 0), integer, integer);
        // An id of -1 leaves the view's id untouched.
        if (i != -1) {
            view.setId(i);
        }
        // Checked once and reused for all three widgets.
        boolean addsViews = (Object) this instanceof ViewAdder;
        if (addsViews) {
            ((ViewAdder) (Object) this).addView(view);
        }
        ImageView imageView = (ImageView) view;
        imageView.setImageResource(R.drawable.passport_domik_webam_unexpected_error);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        errorImage = imageView;
        int i2 = R.id.text_error_message;
        View view2 = (View) ViewCreator.INSTANCE.invoke(ContextThemes.wrap(activity, 0), integer, integer);
        if (i2 != -1) {
            view2.setId(i2);
        }
        if (addsViews) {
            ((ViewAdder) (Object) this).addView(view2);
        }
        TextView textView = (TextView) view2;
        textView.setText(R.string.passport_webview_unexpected_error_text);
        // The size is in scaled pixels, the unit setTextSize(float) uses; gravity 17 is
        // Gravity.CENTER.
        textView.setTextSize(16.0f);
        ComposeUtils2.setTextViewColor(textView, R.color.passport_error_slab_text_primary);
        ComposeUtils2.setTextViewFont(textView, R.id.passport_endemic_regular);
        textView.setSingleLine(false);
        textView.setGravity(17);
        errorText = textView;
        int i3 = R.id.button_back;
        View view3 = (View) ButtonViewCreator.INSTANCE.invoke(ContextThemes.wrap(activity, 0), integer, integer);
        if (i3 != -1) {
            view3.setId(i3);
        }
        if (addsViews) {
            ((ViewAdder) (Object) this).addView(view3);
        }
        Button button = (Button) view3;
        button.setText(R.string.passport_webview_cancel_button_text);
        button.setTextSize(16.0f);
        ComposeUtils2.setTextViewColor(button, R.color.passport_error_slab_text_secondary);
        ComposeUtils2.setTextViewFont(button, R.id.passport_endemic_regular);
        button.setSingleLine(true);
        button.setAllCaps(false);
        button.setBackgroundResource(UiUtils.resolveAttr(button.getContext(), android.R.attr.selectableItemBackground));
        // 14 dp in pixels, e.g. 42 at density 3.0. Top padding is set here and bottom padding in
        // the next call, each keeping the other sides.
        int dimension = (int) (ScreenMetrics.displayMetrics.density * 14.0f);
        button.setPadding(button.getPaddingLeft(), dimension, button.getPaddingRight(), button.getPaddingBottom());
        int dimension2 = (int) (ScreenMetrics.displayMetrics.density * 14.0f);
        button.setPadding(button.getPaddingLeft(), button.getPaddingTop(), button.getPaddingRight(), dimension2);
        button.setGravity(17);
        backButton = button;
    }

    @Override
    public final View createRootView(SlabViewBuilder builder) {
        int i = R.id.passport_zero_page;
        Context context = ContextThemes.wrap(builder.getCtx(), 0);
        // Built from the builder's context rather than the constructor's activity.
        SlabLinearLayout view = new SlabLinearLayout(context, 0, 0);
        if (i != -1) {
            view.setId(i);
        }
        if (builder instanceof ViewAdder) {
            ((ViewAdder) builder).addView(view);
        }
        // Orientation 1 is LinearLayout.VERTICAL, so the children stack image, text and button
        // from top to bottom, centred by gravity 17.
        view.setOrientation(1);
        view.setGravity(17);
        // Each child gets its own ErrorViewLayoutParams, told apart by the byte 0, 1 or 2.
        ErrorViewLayoutParams imageParams = new ErrorViewLayoutParams(view, (byte) 0);
        view.addChild(errorImage, imageParams);
        ErrorViewLayoutParams textParams = new ErrorViewLayoutParams(view, (byte) 1);
        view.addChild(errorText, textParams);
        // When showCancelButton is false the button is not attached, so text or clicks set on
        // backButton have no visible effect.
        if (properties.showCancelButton) {
            ErrorViewLayoutParams buttonParams = new ErrorViewLayoutParams(view, (byte) 2);
            view.addChild(backButton, buttonParams);
        }
        return view;
    }
}
