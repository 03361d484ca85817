/*
 * Builds a list row from an icon, a title, a subtitle, a chip group capped at two lines and an
 * invisible spacer, then lays them out with constraints. The constructor creates, adds and styles
 * every child and gives the text views and chip group fixed ids, so bindModel can address them by
 * id. bindModel places the icon and chains the subtitle and title vertically between the icon's
 * top and bottom sides. It then hands the title, subtitle and chip group to ChainItemConstraints
 * and pins the spacer below the chip group. applyRootStyle makes the whole row clickable and gives
 * it a background.
 */
package com.yandex.passport.roundabout.ui.items;

import kotlin.collections.CollectionsKt;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabConstraints;
import com.yandex.passport.roundabout.ui.MaxLinesChipGroup;

import java.util.ArrayList;

import unnamed.ErrorSlabBase;
import unnamed.Atom;
import unnamed.ScreenMetrics;
import unnamed.ViewIdHolder;
import android.view.ContextThemeWrapper;
import unnamed.ReceiverFilter;
import unnamed.Pair2;
import unnamed.AnchorType;
import unnamed.ParentBottomAtom;
import unnamed.ComposeUtils2;
import unnamed.PropertyReference;
import unnamed.ParentTopAtom;
import unnamed.ConstraintSetHelper;
import unnamed.ErrorReporter;

public final class ChainItem extends ErrorSlabBase {
    public final ContextThemeWrapper themedContext;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final MaxLinesChipGroup chipGroup;
    public final Space spacer;

    public ChainItem(ContextThemeWrapper context) {
        super(context);

        Integer zero = 0;
        this.themedContext = context;
        // Every child follows the same pattern: the factory creates it, it is added to the root at
        // once, and then it is cast to its concrete type and styled.
        View view = (View)ImageViewFactory.INSTANCE.create(PropertyReference.withTheme(super.context, 0), zero, zero);
        addChild(view);

        ImageView imageView = (ImageView)view;
        imageView.setImageResource(2131231789);
        this.icon = imageView;
        view = (View)TitleTextFactory.INSTANCE.create(PropertyReference.withTheme(super.context, 0), zero, zero);
        addChild(view);
        TextView textView = (TextView)view;
        // The fixed id is what constraints.get and connect in bindModel look up. The title is one
        // line and is cut with an end ellipsis.
        textView.setId(2131362926);
        textView.setTextSize(16.0F);
        ComposeUtils2.setTextColorRes(textView, 2131100685);
        ComposeUtils2.setFontRes(textView, 2131296293);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        textView.setEllipsize(truncateAt);
        textView.setSingleLine(true);
        textView.setGravity(8388627);
        textView.setTextDirection(5);
        this.titleView = textView;
        view = (View)SubtitleTextFactory.INSTANCE.create(PropertyReference.withTheme(super.context, 0), zero, zero);
        addChild(view);
        textView = (TextView)view;
        textView.setId(2131362925);
        textView.setTextSize(14.0F);
        ComposeUtils2.setTextColorRes(textView, 2131100686);
        ComposeUtils2.setFontRes(textView, 2131296295);
        textView.setEllipsize(truncateAt);
        // The subtitle may wrap to two lines before the end ellipsis, reused from the title, cuts
        // it off.
        textView.setMaxLines(2);
        textView.setGravity(8388627);
        this.subtitleView = textView;
        view = (View)ChipGroupFactory.INSTANCE.create(PropertyReference.withTheme(super.context, 0), zero, zero);
        addChild(view);
        MaxLinesChipGroup maxLinesChipGroup = (MaxLinesChipGroup)view;
        maxLinesChipGroup.setId(2131362928);
        maxLinesChipGroup.setMaxLines(2);
        // Converts 4 dp to pixels by display density and truncates the result. At density 2.75
        // that is (int)11.0 = 11 px; at 1.5 it is 6 px.
        maxLinesChipGroup.setChipSpacing((int)(4.0F * ScreenMetrics.metrics.density));
        this.chipGroup = maxLinesChipGroup;
        view = (View)SpaceFactory.INSTANCE.create(PropertyReference.withTheme(super.context, 0), zero, zero);
        addChild(view);
        this.spacer = (Space)view;
    }

    @Override
    public final void bindModel(ConstraintSetHelper constraints) {
        // The icon is constrained first, and its id then serves as the anchor at both ends of the
        // chain.
        ErrorSlabConstraints iconConstraints = new ErrorSlabConstraints(constraints, (byte)6);
        constraints.invokeWithId(this.icon, iconConstraints);
        int startId = this.icon.getId();
        Atom topAtom = new ParentTopAtom((byte)2, startId);
        int endId = this.icon.getId();
        Atom bottomAtom = new ParentBottomAtom((byte)2, endId);
        // Each entry pairs a view id with a vertical weight. List order is chain order from the
        // top anchor down, so the subtitle heads this chain and the title follows it.
        ArrayList chain = new ArrayList<>();
        chain.add(new Pair2(this.subtitleView.getId(), 1.0F));
        chain.add(new Pair2(this.titleView.getId(), 1.0F));
        int startSide = topAtom.getSide();
        int endSide = bottomAtom.getSide();
        // Pulls the ids and weights into parallel primitive arrays. collectionSizeOrDefault only
        // presizes each list to the chain's size.
        ArrayList idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chain, 10));
        int index = 0;

        for(int size = chain.size(); index < size; ++index) {
            Object entry = chain.get(index);
            idList.add(Integer.valueOf(((Number)((Pair2)entry).first).intValue()));
        }

        int[] ids = CollectionsKt.toIntArray(idList);
        ArrayList weightList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chain, 10));
        index = 0;

        for(int size = chain.size(); index < size; ++index) {
            Object entry = chain.get(index);
            weightList.add(Float.valueOf(((Number)((Pair2)entry).second).floatValue()));
        }

        float[] weights = CollectionsKt.toFloatArray(weightList);
        // With the two entries above, both checks pass. Fewer than two ids, or a weight count that
        // differs from the id count, goes to ErrorReporter.illegalArgument, and none of the layout
        // below is applied.
        if (ids.length >= 2) {
            if (weights.length == ids.length) {
                // Packed vertical chain of the text views between the icon's top and bottom anchors.
                constraints.get(ids[0]).layout.verticalWeight = weights[0];
                // The chain style is set on the head element only, because ConstraintLayout reads
                // a chain's style from its first element.
                constraints.get(ids[0]).layout.verticalChainStyle = 2;
                constraints.connect(ids[0], 3, startId, startSide, 0);
                int position = 1;

                // Links each later element to its predecessor in both directions. That two-way
                // link is what makes ConstraintLayout treat the views as one chain rather than a
                // plain stack. With two ids this loop runs once, at position 1.
                for(; position < ids.length; ++position) {
                    int current = ids[position];
                    int previous = position - 1;
                    constraints.connect(current, 3, ids[previous], 4, 0);
                    constraints.connect(ids[previous], 4, ids[position], 3, 0);
                    constraints.get(ids[position]).layout.verticalWeight = weights[position];
                }

                // Closes the chain by attaching the last element's bottom to the icon's bottom
                // side.
                constraints.connect(ids[ids.length - 1], 4, endId, endSide, 0);
                // ChainItemConstraints variants 0, 1 and 2 apply their per-view rules to the
                // title, subtitle and chip group only after the chain links exist.
                ChainItemConstraints itemConstraints = new ChainItemConstraints(constraints, this, (byte)0);
                constraints.invokeWithId(this.titleView, itemConstraints);
                itemConstraints = new ChainItemConstraints(constraints, this, (byte)1);
                constraints.invokeWithId(this.subtitleView, itemConstraints);
                itemConstraints = new ChainItemConstraints(constraints, this, (byte)2);
                constraints.invokeWithId(this.chipGroup, itemConstraints);
                ViewIdHolder bottom = new ViewIdHolder(this.spacer.getId(), constraints);
                // With zero width and height, the spacer takes up room only through the margin set
                // below.
                bottom.setWidth(0);
                bottom.setHeight(0);
                Pair2 sides = new Pair2(AnchorType.TOP, AnchorType.BOTTOM);
                int chipGroupId = this.chipGroup.getId();
                // Anchors the spacer's top to the chip group's bottom with a 12 dp margin, which
                // is 33 px at density 2.75.
                Atom spacerAnchor = ConstraintSetHelper.anchor((AnchorType)sides.first, bottom.id);
                Atom chipGroupAnchor = ConstraintSetHelper.anchor((AnchorType)sides.second, chipGroupId);
                constraints.add(ConstraintSetHelper.withMargin(new ReceiverFilter(spacerAnchor, chipGroupAnchor), (int)(12.0F * ScreenMetrics.metrics.density)));
            } else {
                ErrorReporter.illegalArgument("must have 2 or more widgets in a chain");
            }
        } else {
            ErrorReporter.illegalArgument("must have 2 or more widgets in a chain");
        }

    }

    @Override
    public final void applyRootStyle(ConstraintLayout root) {
        root.setClickable(true);
        root.setBackgroundResource(2131231829);
        root.setClipToPadding(true);
    }
}
