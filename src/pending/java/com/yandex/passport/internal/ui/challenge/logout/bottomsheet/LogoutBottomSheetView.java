/*
 * Builds the logout bottom sheet from Android views: a header, a link-colored text row with a
 * trailing icon, a padded scroll area, a divider, two radio-style options for logging out of this
 * app or of all apps, and footer text with a button. The constructor creates, styles and stores
 * each child in a final field, and createContentView later places those fields, in a fixed
 * vertical order, into a root column. Option rows come from createOptionCompositeOption, and the
 * two static helpers read and set the checked state of a row's radio button.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.yandex.passport.R;

import java.util.WeakHashMap;

import unnamed.ComposeUtils2;
import unnamed.ConstraintLink;
import unnamed.ContextProvider2;
import unnamed.FrameContainer;
import unnamed.LinearContainer;
import unnamed.ScreenMetrics;
import unnamed.ThrowHelper;
import unnamed.ContextProvider2;
import unnamed.ViewScope;
import unnamed.ViewSupport;

public final class LogoutBottomSheetView extends ConstraintLink {
    /**
     * Built from this view and applied to each radio button in createOptionCompositeOption, so it
     * must be assigned before the constructor builds the option rows.
     */
    public final ViewStyler radioButtonStyle;
    public final TextView headerTitle;
    public final View dividerView;
    public final TextView topText;
    /**
     * Row holding topText followed by the trailing icon; it is the second child of the root
     * column.
     */
    public final LinearContainer topTextRow;
    public final LinearContainer scrollContent;
    /**
     * Scroll container whose inner FrameContainer holds scrollContent, which gets full width and
     * 32dp vertical margins.
     */
    public final com.yandex.passport.common.ui.view.ScrollContainer scrollView;
    public final TextView optionThisApp;
    public final TextView optionThisAppDescription;
    public final TextView optionAllApps;
    public final TextView optionAllAppsDescription;
    /**
     * Column of the two option rows; the this-app row starts checked.
     */
    public final LinearContainer optionsContainer;
    public final TextView footerText;
    public final TextView footerButton;
    public final ViewStyler secondaryStyle;

    /**
     * Each view is made by its factory from a context wrapped around the activity, attached when
     * appendsViews holds, cast, styled and stored. Fields read by later steps are assigned before
     * those steps run: topText before the row, scrollContent before the scroll container, and the
     * four option texts before the option rows.
     */
    public LogoutBottomSheetView(Activity activity) {
        super(activity, (byte) 7);
        ViewStyler headerStyle = new ViewStyler((byte) 1);
        ViewStyler topTextStyle = new ViewStyler((byte) 2);
        ViewStyler optionTitleStyle = new ViewStyler((byte) 3);
        ViewStyler optionDescriptionStyle = new ViewStyler((byte) 4);
        ViewStyler footerButtonStyle = new ViewStyler((byte) 5);
        ViewStyler footerTextStyle = new ViewStyler((byte) 6);
        radioButtonStyle = new ViewStyler(this);
        Integer integer = 0;
        View headerView = (View) HeaderTitleFactory.INSTANCE.create(ContextProvider2.wrap(activity, 0), integer, integer);
        // Checked once; each view built below is appended to this builder only when it implements
        // ContextProvider2.
        boolean appendsViews = (Object) this instanceof ContextProvider2;
        if (appendsViews) {
            ((ContextProvider2) (Object) this).attach(headerView);
        }
        // The factory must return a TextView; the cast throws ClassCastException otherwise, and
        // the same holds for every factory cast below.
        TextView headerTextView = (TextView) headerView;
        headerStyle.apply(headerTextView);
        headerTitle = headerTextView;
        View divider = (View) DividerFactory.INSTANCE.create(ContextProvider2.wrap(activity, 0), integer, integer);
        if (appendsViews) {
            ((ContextProvider2) (Object) this).attach(divider);
        }
        dividerView = divider;
        View topView = (View) TopTextFactory.INSTANCE.create(ContextProvider2.wrap(activity, 0), integer, integer);
        if (appendsViews) {
            ((ContextProvider2) (Object) this).attach(topView);
        }
        TextView topTextView = (TextView) topView;
        topTextStyle.apply(topTextView);
        // Applied after topTextStyle, so this link color state list replaces any text color the
        // style set.
        topTextView.setTextColor(com.yandex.passport.internal.util.ResourceUtil.getColorStateList(topTextView.getContext(),
                R.color.passport_logout_link));
        topText = topTextView;
        View iconView = (View) TrailingIconFactory.INSTANCE.create(ContextProvider2.wrap(activity, 0), integer, integer);
        if (appendsViews) {
            ((ContextProvider2) (Object) this).attach(iconView);
        }
        ImageView trailingIcon = (ImageView) iconView;
        // tintedDrawable returns null when the resource yields no drawable, which leaves the
        // ImageView empty.
        trailingIcon.setImageDrawable(tintedDrawable(trailingIcon.getContext(), R.drawable.passport_logout_delete_trailing,
                R.color.passport_logout_secondary));
        // ImageView applies its own tint list to its drawable, so this link color list replaces
        // the single secondary color set inside tintedDrawable.
        trailingIcon.setImageTintList(com.yandex.passport.internal.util.ResourceUtil.getColorStateList(trailingIcon.getContext(),
                R.color.passport_logout_link));
        Context rowContext = ContextProvider2.wrap(activity, 0);
        LinearContainer row = new LinearContainer(rowContext, 0, 0);
        if (appendsViews) {
            ((ContextProvider2) (Object) this).attach(row);
        }
        row.setOrientation(0);
        // Gravity 17 is Gravity.CENTER, the sum of CENTER_HORIZONTAL (1) and CENTER_VERTICAL (16).
        row.setGravity(17);
        // topText is added before the icon, so the icon trails the text.
        row.addChild(topText, new com.yandex.passport.internal.ui.bouncer.error.LayoutParamsSetter(row, (byte) 8));
        row.addChild(trailingIcon, new com.yandex.passport.internal.ui.authsdk.LayoutLambda((byte) 7));
        topTextRow = row;
        Context contentContext = ContextProvider2.wrap(activity, 0);
        LinearContainer content = new LinearContainer(contentContext, 0, 0);
        if (appendsViews) {
            ((ContextProvider2) (Object) this).attach(content);
        }
        content.setOrientation(0);
        content.setGravity(17);
        DisplayMetrics metrics = ScreenMetrics.displayMetrics;
        // Start padding becomes 24dp, while top, end and bottom keep their current values; for
        // example, density 2.625 gives (int) 63.0 = 63 px.
        content.setPaddingRelative((int) (metrics.density * 24.0F), content.getPaddingTop(), content.getPaddingEnd(),
                content.getPaddingBottom());
        int endPadding = (int) (24.0F * metrics.density);
        // End padding is then set to the same 24dp value, so both horizontal sides end up equal.
        content.setPaddingRelative(content.getPaddingStart(), content.getPaddingTop(), endPadding, content.getPaddingBottom());
        scrollContent = content;
        Context scrollContext = ContextProvider2.wrap(activity, 0);
        com.yandex.passport.common.ui.view.ScrollContainer scroll = new com.yandex.passport.common.ui.view.ScrollContainer(scrollContext, 0, 0);
        if (appendsViews) {
            ((ContextProvider2) (Object) this).attach(scroll);
        }
        scroll.setFillViewport(true);
        FrameContainer container = scroll.container;
        container.append(scrollContent);
        // The requested -2, -2 size is overridden next with width -1 (MATCH_PARENT) and height -2
        // (WRAP_CONTENT).
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.createLayoutParams(-2, -2);
        params.width = -1;
        params.height = -2;
        // 32dp above and below, truncated to whole pixels; for example, density 1.5 gives 48 px
        // each.
        params.bottomMargin = params.topMargin = (int) (32.0F * ScreenMetrics.displayMetrics.density);
        scrollContent.setLayoutParams(params);
        this.scrollView = scroll;
        View thisAppTitleView = (View) ThisAppTitleFactory.INSTANCE.create(ContextProvider2.wrap(activity, 0), integer, integer);
        if (appendsViews) {
            ((ContextProvider2) (Object) this).attach(thisAppTitleView);
        }
        TextView thisAppTitle = (TextView) thisAppTitleView;
        // Both titles share optionTitleStyle and both descriptions share optionDescriptionStyle,
        // so the two option rows are styled alike.
        optionTitleStyle.apply(thisAppTitle);
        optionThisApp = thisAppTitle;
        View thisAppDescriptionView = (View) ThisAppDescriptionFactory.INSTANCE.create(ContextProvider2.wrap(activity, 0), integer, integer);
        if (appendsViews) {
            ((ContextProvider2) (Object) this).attach(thisAppDescriptionView);
        }
        TextView thisAppDescription = (TextView) thisAppDescriptionView;
        optionDescriptionStyle.apply(thisAppDescription);
        optionThisAppDescription = thisAppDescription;
        View allAppsTitleView = (View) AllAppsTitleFactory.INSTANCE.create(ContextProvider2.wrap(activity, 0), integer, integer);
        if (appendsViews) {
            ((ContextProvider2) (Object) this).attach(allAppsTitleView);
        }
        TextView allAppsTitle = (TextView) allAppsTitleView;
        optionTitleStyle.apply(allAppsTitle);
        optionAllApps = allAppsTitle;
        View allAppsDescriptionView = (View) AllAppsDescriptionFactory.INSTANCE.create(ContextProvider2.wrap(activity, 0), integer, integer);
        if (appendsViews) {
            ((ContextProvider2) (Object) this).attach(allAppsDescriptionView);
        }
        TextView allAppsDescription = (TextView) allAppsDescriptionView;
        optionDescriptionStyle.apply(allAppsDescription);
        optionAllAppsDescription = allAppsDescription;
        Context optionsContext = ContextProvider2.wrap(activity, 0);
        LinearContainer options = new LinearContainer(optionsContext, 0, 0);
        if (appendsViews) {
            ((ContextProvider2) (Object) this).attach(options);
        }
        // Orientation 1 is the value LinearLayout uses for vertical, so the option rows stack.
        options.setOrientation(1);
        // Each row receives its title and description views plus the resource id that its radio
        // button will carry.
        LinearContainer thisAppOption = createOptionCompositeOption(optionThisApp, optionThisAppDescription,
                R.id.passport_logout_option_logout_this);
        // Both rows get an OptionClickHandler that is given the row itself and the shared options
        // column.
        ComposeUtils2.onClick(thisAppOption, new OptionClickHandler(this, thisAppOption, options, null, (byte) 0));
        // Only the this-app row is checked here, so the sheet opens with that option selected.
        setOptionChecked(thisAppOption, true);
        options.addChild(thisAppOption, new com.yandex.passport.internal.ui.bouncer.error.LayoutParamsSetter(options, (byte) 6));
        LinearContainer allAppsOption = createOptionCompositeOption(optionAllApps, optionAllAppsDescription,
                R.id.passport_logout_option_logout_all);
        ComposeUtils2.onClick(allAppsOption, new OptionClickHandler(this, allAppsOption, options, null, (byte) 0));
        options.addChild(allAppsOption, new com.yandex.passport.internal.ui.bouncer.error.LayoutParamsSetter(options, (byte) 7));
        optionsContainer = options;
        View footerTextView = (View) FooterTextFactory.INSTANCE.create(ContextProvider2.wrap(activity, 0), integer, integer);
        if (appendsViews) {
            ((ContextProvider2) (Object) this).attach(footerTextView);
        }
        TextView footerTextLabel = (TextView) footerTextView;
        footerTextStyle.apply(footerTextLabel);
        footerText = footerTextLabel;
        View footerButtonView = (View) FooterButtonFactory.INSTANCE.create(ContextProvider2.wrap(activity, 0), integer, integer);
        if (appendsViews) {
            ((ContextProvider2) (Object) this).attach(footerButtonView);
        }
        TextView footerButtonLabel = (TextView) footerButtonView;
        footerButtonStyle.apply(footerButtonLabel);
        footerButton = footerButtonLabel;
        secondaryStyle = new ViewStyler((byte) 8);
    }

    // Returns the checked state of the first checkable child of the given option row.
    public static boolean isOptionChecked(View view) {
        // Only direct children are scanned, in index order, and the scan stops at the first
        // Checkable. A non-ViewGroup, or a row without a Checkable child, gives false. For a row
        // from createOptionCompositeOption, the RadioButton at index 0 is the one found.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int index = 0;
            Checkable checkable;
            View child;
            while (true) {
                int hasNext = index < group.getChildCount() ? 1 : 0;
                checkable = null;
                if (hasNext == 0) {
                    child = null;
                    break;
                }
                int nextIndex = index + 1;
                child = group.getChildAt(index);
                // getChildAt returns null only for an index out of range, which the loop bound
                // excludes; if it does happen, ThrowHelper.fail() runs and false is returned.
                if (child == null) {
                    ThrowHelper.fail();
                    return false;
                }
                if (child instanceof Checkable) {
                    break;
                }
                index = nextIndex;
            }
            if (child instanceof Checkable) {
                checkable = (Checkable) child;
            }
            if (checkable != null) {
                return checkable.isChecked();
            }
            return false;
        }
        return false;
    }

    /**
     * Loads the drawable and calls mutate so the tint does not spread to other drawables sharing
     * its constant state. It then tints it with the resolved color and returns it, or returns null
     * when the resource yields no drawable.
     */
    public static Drawable tintedDrawable(Context context, int drawableRes, int colorRes) {
        Drawable drawable = context.getDrawable(drawableRes);
        if (drawable != null) {
            Drawable mutated = drawable.mutate();
            if (mutated != null) {
                mutated.setTint(context.getColor(colorRes));
                return mutated;
            }
        }
        return null;
    }

    // Sets the checked state of every checkable child of the given option row.
    public static void setOptionChecked(View view, boolean checked) {
        // Walks only direct children and sets each Checkable among them. In an option row that is
        // the RadioButton; views inside the text column are not visited, and a non-ViewGroup is
        // ignored.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int nextIndex;
            for (int index = 0; (index < group.getChildCount() ? 1 : 0) != 0; index = nextIndex) {
                nextIndex = index + 1;
                View childAt = group.getChildAt(index);
                if (childAt == null) {
                    ThrowHelper.fail();
                    return;
                }
                Checkable checkable;
                if (childAt instanceof Checkable) {
                    checkable = (Checkable) childAt;
                } else {
                    checkable = null;
                }
                if (checkable != null) {
                    checkable.setChecked(checked);
                }
            }
        }
    }

    // Builds a row with a radio button followed by a column of title and description.
    public final LinearContainer createOptionCompositeOption(TextView title, TextView description, int id) {
        // A freshly generated id goes on the row, separate from the fixed resource id its radio
        // button receives.
        int generateViewId = View.generateViewId();
        Integer integer = 0;
        Context context = ContextProvider2.wrap((Context) hostContext, 0);
        LinearContainer option = new LinearContainer(context, 0, 0);
        if (generateViewId != -1) {
            option.setId(generateViewId);
        }
        if ((Object) this instanceof ContextProvider2) {
            ((ContextProvider2) (Object) this).attach(option);
        }
        option.setOrientation(0);
        DisplayMetrics metrics = ScreenMetrics.displayMetrics;
        // 10dp top and bottom padding with zero left and right; for example, density 3.0 gives 30
        // px.
        int verticalPadding = (int) (10.0F * metrics.density);
        option.setPadding(0, verticalPadding, 0, verticalPadding);
        View radioView = (View) RadioButtonFactory.INSTANCE.create(ContextProvider2.wrap(option.getCtx(), 0), integer, integer);
        // The caller's resource id goes on the radio button, not on the row.
        if (id != -1) {
            radioView.setId(id);
        }
        option.append(radioView);
        View radioButton = (RadioButton) radioView;
        radioButtonStyle.apply(radioButton);
        ViewGroup.LayoutParams layoutParams = radioButton.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        // Keeps any margin params the radio already has; otherwise it starts from -2, -2
        // (WRAP_CONTENT both ways).
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = new ViewGroup.MarginLayoutParams(-2, -2);
        }
        // 12dp gap between the radio and the text; for example, density 2.625 gives 31.5,
        // truncated to 31 px.
        params.setMarginEnd((int) (12.0F * metrics.density));
        radioButton.setLayoutParams(params);
        // The radio takes neither clicks nor focus, so taps land on the row, where the constructor
        // attaches the click handler. The radio only shows the state set through setOptionChecked.
        radioButton.setClickable(false);
        radioButton.setFocusable(false);
        radioButton.setFocusableInTouchMode(false);
        Context textContext = ContextProvider2.wrap(option.getCtx(), 0);
        LinearContainer textColumn = new LinearContainer(textContext, 0, 0);
        option.append(textColumn);
        textColumn.setOrientation(1);
        // Width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT), so the text fills the space after
        // the radio.
        textColumn.setLayoutParams(textColumn.createLayoutParams(-1, -2));
        // Title is added first, so it sits above its description.
        textColumn.addChild(title, new com.yandex.passport.internal.ui.authsdk.LayoutLambda((byte) 8));
        textColumn.addChild(description, new com.yandex.passport.internal.ui.bouncer.error.LayoutParamsSetter(textColumn, (byte) 9));
        return option;
    }

    @Override
    public final View createContentView(ViewScope scope) {
        Context context = ContextProvider2.wrap(scope.getCtx(), 0);
        LinearContainer root = new LinearContainer(context, 0, 0);
        if (scope instanceof ContextProvider2) {
            ((ContextProvider2) scope).attach(root);
        }
        root.setOrientation(1);
        // 44dp top padding with the other sides kept; for example, density 2.0 gives 88 px.
        int topPadding = (int) (44.0F * ScreenMetrics.displayMetrics.density);
        root.setPadding(root.getPaddingLeft(), topPadding, root.getPaddingRight(), root.getPaddingBottom());
        // One base params lambda is shared by the header, row and options entries, and is wrapped
        // once for both footer entries.
        com.yandex.passport.internal.ui.authsdk.LayoutLambda baseParams = new com.yandex.passport.internal.ui.authsdk.LayoutLambda((byte) 6);
        ChildParamsLambda headerParams = new ChildParamsLambda(root, baseParams, (byte) 0);
        root.addChild(headerTitle, headerParams);
        ChildParamsLambda rowParams = new ChildParamsLambda(root, baseParams, (byte) 1);
        root.addChild(this.topTextRow, rowParams);
        com.yandex.passport.internal.ui.bouncer.error.LayoutParamsSetter scrollParams = new com.yandex.passport.internal.ui.bouncer.error.LayoutParamsSetter(root,
                (byte) 10);
        root.addChild(this.scrollView, scrollParams);
        com.yandex.passport.internal.ui.bouncer.error.LayoutParamsSetter dividerParams = new com.yandex.passport.internal.ui.bouncer.error.LayoutParamsSetter(root,
                (byte) 11);
        root.addChild(dividerView, dividerParams);
        ChildParamsLambda optionsParams = new ChildParamsLambda(root, baseParams, (byte) 2);
        root.addChild(optionsContainer, optionsParams);
        com.yandex.passport.internal.analytics.WrappingLambda footerParams = new com.yandex.passport.internal.analytics.WrappingLambda(baseParams, (byte) 13);
        FooterParamsLambda footerTextParams = new FooterParamsLambda(root, footerParams, (byte) 0);
        root.addChild(footerText, footerTextParams);
        FooterParamsLambda footerButtonParams = new FooterParamsLambda(root, footerParams, (byte) 1);
        root.addChild(footerButton, footerButtonParams);
        com.yandex.passport.internal.ui.challenge.delete.ContainerListener listener = new com.yandex.passport.internal.ui.challenge.delete.ContainerListener(root,
                (byte) 1);
        ViewSupport.attach(root, listener);
        return root;
    }
}
