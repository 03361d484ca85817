/*
 * Each instance serves exactly one host, fixed by the constructor used, and every overridden
 * method tests chip, then htmlChipsTextView, and otherwise falls through to itemsView. A virtual
 * id is a list position: chip ids are 0 and 1, text ids are positions in collectSpans, and item
 * ids are positions in itemsView.items. Hit testing, id listing, node filling and actions
 * therefore agree only while the text or item list stays unchanged between calls. Hit tests remove
 * the view padding from the touch point, and reported node bounds add the same padding back.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Exposes virtual accessibility nodes for a {@link Chip}, for the spans of a text view,
 * or for the items of an {@link ItemsView}.
 */
public final class ChipSpanExploreHelper extends md6 {
    /**
     * Exactly one of these three fields is non-null, set by the constructor used; every method
     * picks its branch from which one is set.
     */
    private final Chip chip;
    private final TextView htmlChipsTextView;
    private final ItemsView itemsView;

    //region ==== Chip helper ====
    public ChipSpanExploreHelper(Chip chip, Chip host) {
        // The view handed to super is host, while all state and actions are read from chip; the
        // two may be different objects.
        super(host);
        this.chip = chip;
        this.htmlChipsTextView = null;
        this.itemsView = null;
    }
    //endregion

    //region ==== TextView helper ====
    public ChipSpanExploreHelper(TextView htmlChipsTextView) {
        super(htmlChipsTextView);
        this.htmlChipsTextView = htmlChipsTextView;
        this.chip = null;
        this.itemsView = null;
    }
    //endregion

    //region ==== ItemsView helper ====
    public ChipSpanExploreHelper(ItemsView itemsView) {
        super(itemsView);
        this.itemsView = itemsView;
        this.chip = null;
        this.htmlChipsTextView = null;
    }
    //endregion

    //region ==== Virtual views ====
    @Override
    public final int o(float x, float y) {
        // Returns the id under point (x, y), or -1 for none; for a chip it never returns -1, since
        // any point outside the close icon counts as the body.
        if (chip != null) {
            // Virtual view 1 is the close icon, 0 the chip body
            return (ChipAccess.hasCloseIcon(chip) && ChipAccess.closeIconTouchBounds(chip).contains(x, y)) ? 1 : 0;
        } else if (htmlChipsTextView != null) {
            CharSequence text = htmlChipsTextView.getText();
            Spanned spanned = text instanceof Spanned ? (Spanned) text : null;

            // Without Spanned text or a Layout there are no span rectangles to test, so nothing is
            // hit.
            if (spanned == null) {
                return -1;
            }
            Layout layout = htmlChipsTextView.getLayout();
            if (layout == null) {
                return -1;
            }
            // Moves the touch point into layout coordinates by removing the total padding, the
            // same frame the span rectangles below use.
            float offsetX = x - htmlChipsTextView.getTotalPaddingLeft();
            int offsetY = (int) (y - htmlChipsTextView.getTotalPaddingTop());
            int line = layout.getLineForVertical(offsetY);
            List<Object> spansList = collectSpans(spanned);
            int index = 0;
            // Spans are tested in collectSpans order and the first containing rectangle wins, so
            // where rectangles overlap the lower id is returned; index counts every span so it
            // matches the ids from p.
            for (Object o : spansList) {
                Rect rect;
                if (o instanceof SizedSpan) {
                    SizedSpan sizedSpan = (SizedSpan) o;
                    int spanLine = layout.getLineForOffset(spanned.getSpanStart(sizedSpan));
                    // A SizedSpan's hit area runs from x 0 to its width over the full height of
                    // the line holding its start, e.g. width 48 on a line from y 20 to 40 gives
                    // Rect(0, 20, 48, 40).
                    rect = new Rect(0, layout.getLineTop(spanLine), sizedSpan.width, layout.getLineBottom(spanLine));
                } else if (o instanceof ActionSpan) {
                    ActionSpan actionSpan = (ActionSpan) o;
                    int spanStart = spanned.getSpanStart(actionSpan);
                    rect = getRangeRect(layout, spanStart, spanned.getSpanEnd(actionSpan), layout.getLineForOffset(spanStart));
                } else {
                    // Any other span type gets an empty rectangle, which contains no point but
                    // still uses up an id.
                    rect = new Rect();
                }
                if (rect.contains((int) offsetX, offsetY)) {
                    return index;
                }
                index++;
            }
            return -1;
        } else {
            // Item bounds exclude the view padding, so each is shifted by the left and top padding
            // before testing; the first containing item in list order wins.
            RectF rect = new RectF();
            List<VirtualItem> items = itemsView.items;
            int virtualId = 0;
            for (VirtualItem item : items) {
                rect.set(item.bounds);
                rect.offset(itemsView.getPaddingLeft(), itemsView.getPaddingTop());
                if (rect.contains(x, y)) {
                    return virtualId;
                }
                virtualId++;
            }
            return -1;
        }
    }

    @Override
    public final void p(ArrayList<Integer> virtualViewIds) {
        // Id 0, the chip body, is always listed; id 1 is added only when the chip has a close
        // icon, its drawable shows it and a close icon click listener is set.
        if (chip != null) {
            virtualViewIds.add(0);
            if (ChipAccess.hasCloseIcon(chip)) {
                com.google.android.material.chip.ChipDrawable drawable = (com.google.android.material.chip.ChipDrawable) chip.getChipDrawable();
                if (drawable != null && drawable.isCloseIconVisible() && ChipAccess.closeIconClickListener(chip) != null) {
                    virtualViewIds.add(1);
                }
            }
        } else if (htmlChipsTextView != null) {
            CharSequence text = htmlChipsTextView.getText();
            Spanned spanned = text instanceof Spanned ? (Spanned) text : null;
            if (spanned != null) {
                // One id per collected span, 0 through size - 1; non-Spanned text adds no ids.
                int size = collectSpans(spanned).size();
                for (int i = 0; i < size; i++) {
                    virtualViewIds.add(i);
                }
            }
        } else {
            List<VirtualItem> items = itemsView.items;
            int index = 0;
            for (VirtualItem item : items) {
                virtualViewIds.add(index++);
            }
        }
    }

    @Override
    public final void w(int virtualViewId, k7 node) {
        if (chip != null) {
            // Only id 1 is described as the close icon; without a content description its text is
            // a formatted string resource built from the chip text, with null or empty text passed
            // as an empty string and the result trimmed.
            if (virtualViewId == 1) {
                CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
                if (closeIconContentDescription != null) {
                    node.o(closeIconContentDescription);
                } else {
                    CharSequence chipText = chip.getText();
                    node.o(chip.getContext().getString(2131952880, TextUtils.isEmpty(chipText) ? "" : chipText).trim());
                }
                node.i(ChipAccess.closeIconTouchBoundsInt(chip));
                node.b(f7.e);
                node.a.setEnabled(chip.isEnabled());
            } else {
                // Any other id, including the body 0, gets empty text and ChipAccess.EMPTY_BOUNDS.
                node.o("");
                node.i(ChipAccess.EMPTY_BOUNDS);
            }
        } else if (htmlChipsTextView != null) {
            CharSequence text = htmlChipsTextView.getText();
            Spanned spanned = text instanceof Spanned ? (Spanned) text : null;
            if (spanned != null) {
                Layout layout = htmlChipsTextView.getLayout();
                // getOrNull gives null for an id outside the current span list, which leaves the
                // node unchanged.
                Object orNull = CollectionsKt.getOrNull(collectSpans(spanned), virtualViewId);
                if (orNull != null) {
                    if (orNull instanceof SizedSpan) {
                        SizedSpan sizedSpan = (SizedSpan) orNull;
                        node.o(htmlChipsTextView.getResources().getString(2131951957, sizedSpan.description));
                        Rect rect = new Rect();
                        // With no layout the bounds stay an empty Rect; otherwise they match the
                        // hit area in o, shifted by the padding into view coordinates.
                        if (layout != null) {
                            int line = layout.getLineForOffset(spanned.getSpanStart(sizedSpan));
                            rect.set(0, layout.getLineTop(line), sizedSpan.width, layout.getLineBottom(line));
                            rect.offset(htmlChipsTextView.getTotalPaddingLeft(), htmlChipsTextView.getTotalPaddingTop());
                        }
                        node.i(rect);
                    } else if (orNull instanceof ActionSpan) {
                        ActionSpan actionSpan = (ActionSpan) orNull;
                        int start = spanned.getSpanStart(actionSpan);
                        int end = spanned.getSpanEnd(actionSpan);
                        // The node text is the span's own range of the text.
                        node.o(spanned.subSequence(start, end));
                        node.m(true);
                        node.a(16);
                        Rect rect2 = new Rect();
                        if (layout != null) {
                            rect2 = getRangeRect(layout, start, end, layout.getLineForOffset(start));
                            rect2.offset(htmlChipsTextView.getTotalPaddingLeft(), htmlChipsTextView.getTotalPaddingTop());
                        }
                        node.i(rect2);
                    }
                }
            }
        } else {
            // An unknown id gets null from getVirtualView and leaves the node untouched.
            VirtualItem virtualView = getVirtualView(virtualViewId);
            CharSequence className = "";
            if (virtualView != null) {
                ItemAccessibility accessibility = virtualView.accessibility;
                if (accessibility != null) {
                    String itemClassName = (String) accessibility.className;
                    if (itemClassName != null) {
                        className = itemClassName;
                    }
                }
                node.l(className);
                node.a.setPackageName(itemsView.getContext().getPackageName());
                Rect rect3 = new Rect();
                RectF bounds = virtualView.bounds;
                // The float edges become integers through mb9.M and are then shifted by the
                // padding, as in the hit test in o.
                rect3.set(mb9.M(bounds.left), mb9.M(bounds.top), mb9.M(bounds.right), mb9.M(bounds.bottom));
                rect3.offset(itemsView.getPaddingLeft(), itemsView.getPaddingTop());
                node.o(accessibility != null ? (String) accessibility.contentDescription : null);
                // The true branch, with action 16, is taken only when the item has a click action,
                // which is the same condition u requires before acting.
                if ((accessibility != null ? (ItemClickAction) accessibility.clickAction : null) == null) {
                    node.m(false);
                } else {
                    node.m(true);
                    node.a(16);
                }
                node.i(rect3);
            }
        }
    }

    @Override
    public final boolean u(int virtualViewId, int action, Bundle arguments) {
        if (chip != null) {
            // Only ACTION_CLICK is handled; id 0 clicks the chip itself and id 1 takes the close
            // icon path.
            if (action != AccessibilityNodeInfo.ACTION_CLICK) {
                return false;
            }
            if (virtualViewId == 0) {
                return chip.performClick();
            } else if (virtualViewId == 1) {
                boolean isClicked = false;
                // The sound plays before any listener runs; the result is true only if a close
                // icon listener existed, though the close-icon event is still sent when the touch
                // helper is enabled.
                chip.playSoundEffect(0);
                View.OnClickListener listener = ChipAccess.closeIconClickListener(chip);
                if (listener != null) {
                    listener.onClick(chip);
                    isClicked = true;
                }
                if (ChipAccess.isTouchHelperEnabled(chip)) {
                    ChipAccess.sendCloseIconClicked(chip);
                }
                return isClicked;
            } else {
                return false;
            }
        } else if (htmlChipsTextView != null) {
            if (action != AccessibilityNodeInfo.ACTION_CLICK) {
                return false;
            }
            CharSequence text = htmlChipsTextView.getText();
            Spanned spanned = text instanceof Spanned ? (Spanned) text : null;
            if (spanned != null) {
                // Only an ActionSpan reacts to a click; a SizedSpan id or an id past the end of
                // the list returns false.
                Object orNull = CollectionsKt.getOrNull(collectSpans(spanned), virtualViewId);
                if (orNull instanceof ActionSpan) {
                    ((ActionSpan) orNull).activate();
                    return true;
                }
                return false;
            }
            return false;
        } else {
            VirtualItem virtualView = getVirtualView(virtualViewId);
            ItemAccessibility accessibility = virtualView != null ? virtualView.accessibility : null;
            ItemClickAction clickAction = accessibility != null ? (ItemClickAction) accessibility.clickAction : null;
            // Acts only when the item has a click action and the action is ACTION_CLICK; the
            // stored view, binding context, target and action list are passed to
            // getDiv2Component$div_release().o().a.
            if (clickAction != null && action == AccessibilityNodeInfo.ACTION_CLICK) {
                wz3 divView = (wz3) clickAction.divView;
                BindingContext context = (BindingContext) clickAction.context;
                TextView target = (TextView) clickAction.target;
                List actions = (List) clickAction.actions;
                divView.getDiv2Component$div_release().o().a(context, target, actions);
                return true;
            }
            return false;
        }
    }

    @Override
    public void v(k7 node) {
        // For the chip host, checkable is true only when the drawable exists and is checkable; the
        // chip's clickability, accessibility class name and text are also passed to node.
        if (chip != null) {
            com.google.android.material.chip.ChipDrawable drawable = (com.google.android.material.chip.ChipDrawable) chip.getChipDrawable();
            boolean checkable = false;
            if (drawable != null && drawable.isCheckable()) {
                checkable = true;
            }
            node.j(checkable);
            node.m(chip.isClickable());
            node.l(chip.getAccessibilityClassName());
            node.s(chip.getText());
        } else if (htmlChipsTextView != null) {
            // For the text view host both values are set to null; an items view host leaves the
            // node as it is.
            node.s(null);
            node.o(null);
        }
    }

    @Override
    public void x(int virtualViewId, boolean hasFocus) {
        if (chip != null) {
            // Only the close icon tracks focus; refreshing drawable state lets the chip redraw
            // with the new focus flag.
            if (virtualViewId == 1) {
                ChipAccess.setCloseIconFocused(chip, hasFocus);
                chip.refreshDrawableState();
            }
        }
    }
    //endregion

    //region ==== Helpers ====
    public VirtualItem getVirtualView(int virtualId) {
        // Returns null for -1, any negative id, an empty list or an id at or past the end; because
        // it reads itemsView.items, it applies only to an items-view helper.
        List<VirtualItem> items = itemsView.items;
        if (virtualId == -1 || items.size() == 0 || virtualId >= items.size() || virtualId < 0) {
            return null;
        }
        return items.get(virtualId);
    }

    public static ArrayList<Object> collectSpans(Spanned span) {
        // All SizedSpans come first, then all ActionSpans, each over the whole text; e.g. two
        // SizedSpans and one ActionSpan give ids 0 and 1 to the sized spans and 2 to the action
        // span.
        List<SizedSpan> spansList = ld0.L0(span.getSpans(0, span.length(), SizedSpan.class));
        List<ActionSpan> actionSpans = ld0.L0(span.getSpans(0, span.length(), ActionSpan.class));
        return (ArrayList<Object>) CollectionsKt.plus((Collection) spansList, (Iterable) actionSpans);
    }

    public static Rect getRangeRect(Layout layout, int start, int end, int line) {
        // Edges come from the start and end offsets; when end falls on a later line, the right
        // edge is clipped to that line's right end, so only the first line of a wrapping span is
        // covered.
        float left = layout.getPrimaryHorizontal(start);
        float right = layout.getPrimaryHorizontal(end);
        if (layout.getLineForOffset(end) != line) {
            right = layout.getLineRight(line);
        }
        // min and max order the edges, since in right-to-left text end can sit left of start, e.g.
        // x 40 and 10 become left 10 and right 40.
        float top = Math.min(left, right);
        float max = Math.max(left, right);
        return new Rect((int) top, layout.getLineTop(line), (int) max, layout.getLineBottom(line));
    }
    //endregion
}
