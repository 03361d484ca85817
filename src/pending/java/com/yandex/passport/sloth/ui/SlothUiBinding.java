/*
 * Builds a Sloth screen's views in the constructor and arranges them in createLayout. The
 * constructor makes a progress view (a Lottie animation or an indicator, depending on the progress
 * type), plus a hidden icon, a hidden title and a hidden action button. Each is styled from
 * SlothUiSettings and registered when this object is a ViewRegistry. createLayout stacks those
 * same instances on the configured background and adds the button only when the settings ask for
 * it.
 */
package com.yandex.passport.sloth.ui;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.yandex.passport.common.ui.view.LottieAnimationViewBuilder;
import com.yandex.passport.common.ui.view.ProgressIndicatorView;
import com.yandex.passport.data.network.NetworkAction;
import com.yandex.passport.internal.ui.UiUtils;
import com.yandex.passport.internal.ui.bouncer.error.ChildParamsConfigurer;
import com.yandex.passport.internal.ui.sloth.SlothStrings;
import com.yandex.passport.sloth.ui.dependencies.BackgroundType;
import com.yandex.passport.sloth.ui.dependencies.DefaultProgressProperties;
import com.yandex.passport.sloth.ui.dependencies.LottieProgress;
import com.yandex.passport.sloth.ui.dependencies.ProgressType;
import com.yandex.passport.sloth.ui.dependencies.ResourceBackground;
import com.yandex.passport.sloth.ui.dependencies.SlothHandler;
import com.yandex.passport.sloth.ui.dependencies.SlothUiSettings;
import com.yandex.passport.sloth.ui.string.SlothStringResolver;

import unnamed.ComposeUtils2;
import unnamed.ConstraintLink;
import unnamed.LinearContainer;
import unnamed.ScreenMetrics;
import unnamed.ThemedContexts;
import unnamed.UiBuilder;
import unnamed.viewbuild.ViewRegistry;

public final class SlothUiBinding extends ConstraintLink {
    public final View loader;
    public final SlothHandler handler;
    public final ImageView iconView;
    public final TextView titleView;
    public final Button actionButton;
    public final SlothUiSettings config;

    /**
     * stringResolver must be a SlothStrings, because the button text is read through that cast;
     * config is kept for createLayout.
     */
    public SlothUiBinding(Activity activity, SlothStringResolver stringResolver, SlothUiSettings config) {
        super(activity, (byte) 7);
        // Every factory call receives this boxed zero for both style arguments, which selects the
        // unstyled constructors; with ViewFactoryFunction that makes the title an
        // AppCompatTextView.
        Integer noStyle = 0;
        this.config = config;
        ProgressType visual = config.getProgressType();
        View progress;
        // A LottieProgress gets a visible animation that repeats endlessly (repeat count -1) from
        // its animation field; any other type gets an indicator wrapped by
        // UiUtils.createProgressView.
        if (visual instanceof LottieProgress) {
            View lottieView = (View) LottieViewFactoryFunction.INSTANCE.invoke(ThemedContexts.wrap(activity, 0), noStyle, noStyle);
            if ((Object) this instanceof ViewRegistry) {
                ((ViewRegistry) (Object) this).register(lottieView);
            }
            // The same factory result is cast to LottieAnimationViewBuilder for configuration and
            // then to LottieAnimationView for storage, so it has to be both types.
            LottieAnimationViewBuilder builder = (LottieAnimationViewBuilder) lottieView;
            builder.setVisibility(0);
            builder.setRepeatCount(-1);
            builder.setAnimation(((LottieProgress) visual).animation);
            progress = (LottieAnimationView) lottieView;
        } else {
            // Only whether the progress properties are DefaultProgressProperties is passed on to
            // createProgressView, not the properties themselves.
            boolean defaultProperties = config.getProgressProperties() instanceof DefaultProgressProperties;
            View indicatorView = (View) ProgressViewFactoryFunction.INSTANCE.invoke(ThemedContexts.wrap(activity, 0), noStyle, noStyle);
            if ((Object) this instanceof ViewRegistry) {
                ((ViewRegistry) (Object) this).register(indicatorView);
            }
            ProgressIndicatorView indicator = (ProgressIndicatorView) indicatorView;
            indicator.setColorResource(config.getColors().primary);
            progress = UiUtils.createProgressView(this, activity, defaultProperties, indicator, 1.0F, 0L);
        }
        this.loader = progress;
        this.handler = config.getComponents().getHandler();
        View iconRaw = (View) ImageViewFactoryFunction.INSTANCE.invoke(ThemedContexts.wrap(activity, 0), noStyle, noStyle);
        boolean registers = (Object) this instanceof ViewRegistry;
        if (registers) {
            ((ViewRegistry) (Object) this).register(iconRaw);
        }
        ImageView icon = (ImageView) iconRaw;
        // The icon, title and button all start GONE (8), so on first layout only the progress view
        // takes space.
        icon.setVisibility(8);
        icon.setImageResource(2131231843);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.iconView = icon;
        View titleRaw = (View) ViewFactoryFunction.INSTANCE.invoke(ThemedContexts.wrap(activity, 0), noStyle, noStyle);
        if (registers) {
            ((ViewRegistry) (Object) this).register(titleRaw);
        }
        TextView title = (TextView) titleRaw;
        title.setVisibility(8);
        title.setTextSize(16.0F);
        ComposeUtils2.setTextColorResource(title, config.getColors().primary);
        title.setSingleLine(false);
        title.setGravity(17);
        DisplayMetrics metrics = ScreenMetrics.displayMetrics;
        // Top padding is 12 density-independent pixels scaled by display density and truncated by
        // the int cast: at density 2.75 that is 33.0, giving 33 pixels, and at 1.5 it gives 18.
        int titleTop = (int) (12.0F * metrics.density);
        title.setPadding(title.getPaddingLeft(), titleTop, title.getPaddingRight(), title.getPaddingBottom());
        this.titleView = title;
        View buttonRaw = (View) ButtonFactoryFunction.INSTANCE.invoke(ThemedContexts.wrap(activity, 0), noStyle, noStyle);
        if (registers) {
            ((ViewRegistry) (Object) this).register(buttonRaw);
        }
        Button button = (Button) buttonRaw;
        button.setText(((SlothStrings) stringResolver).get(4));
        button.setTextSize(16.0F);
        ComposeUtils2.setTextColorResource(button, config.getColors().primary);
        button.setSingleLine(true);
        button.setAllCaps(false);
        // The button background is the theme's selectableItemBackground, resolved against the
        // button's own context.
        button.setBackgroundResource(UiUtils.resolveAttribute(button.getContext(),
                android.R.attr.selectableItemBackground));
        int buttonTop = (int) (metrics.density * 14.0F);
        // Top and bottom padding are set in two calls. The second call reads getPaddingTop back,
        // so the top value from the first call survives; at density 3.0 both are 42 pixels.
        button.setPadding(button.getPaddingLeft(), buttonTop, button.getPaddingRight(), button.getPaddingBottom());
        int buttonBottom = (int) (14.0F * metrics.density);
        button.setPadding(button.getPaddingLeft(), button.getPaddingTop(), button.getPaddingRight(), buttonBottom);
        button.setVisibility(8);
        button.setGravity(17);
        this.actionButton = button;
    }

    @Override
    public final View createLayout(UiBuilder $receiver) {
        // The layout's context comes from the builder's context, not from the activity given to
        // the constructor.
        Context context = ThemedContexts.wrap($receiver.getCtx(), 0);
        LinearContainer layout = new LinearContainer(context, 0, 0);
        if ($receiver instanceof ViewRegistry) {
            ((ViewRegistry) $receiver).register(layout);
        }
        layout.setOrientation(1);
        layout.setGravity(17);
        SlothUiSettings c = this.config;
        BackgroundType bg = c.getBackground();
        // A ResourceBackground supplies a drawable resource; any other background type falls back
        // to the configured background color resource.
        if (bg instanceof ResourceBackground) {
            layout.setBackgroundResource(((ResourceBackground) bg).drawableRes);
        } else {
            ComposeUtils2.setBackgroundColorResource(layout, c.getColors().background);
        }
        // Children go in a fixed order (loader, icon, title, then the optional button), each with
        // its own parameter configurer, and they are the instances created in the constructor, not
        // new views.
        layout.add(this.loader, new NetworkAction(layout, this, (byte) 28));
        layout.add(this.iconView, new ChildParamsConfigurer(layout, (byte) 15));
        layout.add(this.titleView, new ChildParamsConfigurer(layout, (byte) 16));
        // When hasActionButton is false, the button built in the constructor is never attached.
        if (c.hasActionButton()) {
            layout.add(this.actionButton, new ChildParamsConfigurer(layout, (byte) 17));
        }
        return layout;
    }
}
