/*
 * Builds a tree that pairs div model items with the views rendered for them. collectChildren
 * checks what kind of div this node holds and returns child nodes, each pairing a child DivItem
 * with its matching child view, an index and a parent link. mapChildren does the positional
 * pairing for plain containers. Leaf kinds yield no children; custom, gallery and pager divs are
 * matched through their own host views, and a state div uses its active state. When the view
 * hierarchy does not match the model, the result is empty or partial rather than an error.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ViewPathNode extends DivPathNode {
    /**
     * Parent link supplied by the caller; when collectChildren gets null, children built there
     * point to this node instead.
     */
    public final ViewPathNode parent;
    /**
     * View rendered for this node's div; every child lookup reads its children.
     */
    public final View view;

    /**
     * i is forwarded to DivPathNode; collectChildren passes each child's position in its source
     * list.
     */
    public ViewPathNode(DivItem divItem, int i, View view, ViewPathNode viewPathNode) {
        super(divItem, i);
        this.view = view;
        this.parent = viewPathNode;
    }

    /**
     * The argument becomes each child's parent, and null makes this node the parent. Kinds not
     * handled here go to ErrorReporter.unreachable.
     */
    public final List collectChildren(ViewPathNode viewPathNode) {
        ItemMode itemMode = ItemMode.DEFAULT;
        DivItem item = this.item;
        ExpressionScope expressionScope = item.scope;
        Diagnostic diagnostic = item.diagnostic;
        BaseHolder2 div = this.div;
        // Shared empty result for the leaf kinds and for every mismatch below.
        List list = EmptyList.INSTANCE;
        // These kinds have no child divs, so no children are collected.
        if (div instanceof ProgressWrapper
                || (div instanceof PlainDiv)
                || (div instanceof StaticDiv)
                || (div instanceof SimpleDiv)
                || (div instanceof BasicDiv)
                || (div instanceof AtomicDiv)
                || (div instanceof TerminalDiv)
                || (div instanceof LeafDiv)
                || (div instanceof FlatDiv)
                || (div instanceof ContentDiv)) {
            return list;
        }
        // Children come from the holder's store and are paired with view children by position.
        if (div instanceof StateHolder8) {
            return mapChildren(
                    ByteShapeBase.holderItems(
                            ((StateHolder8) div).store,
                            expressionScope,
                            diagnostic),
                    viewPathNode);
        }
        boolean isCustom = div instanceof CustomDiv;
        View view = this.view;
        if (isCustom) {
            CustomDivData customData = ((CustomDiv) div).data;
            ArrayList arrayList = new ArrayList();
            // Custom children live inside the view returned by getCustomView, not directly under
            // this node's view.
            CustomDivView customDivView = view instanceof CustomDivView ? (CustomDivView) view : null;
            View customView = customDivView != null ? customDivView.getCustomView() : null;
            ViewGroup viewGroup = customView instanceof ViewGroup ? (ViewGroup) customView : null;
            // If the custom view is not a ViewGroup, control falls through to the final empty
            // return.
            if (viewGroup != null) {
                int i = 0;
                // A null item list is treated as empty.
                for (Object child : customData.items == null ? list : customData.items) {
                    int i2 = i + 1;
                    // Overflow guard: i turns negative only after more than Integer.MAX_VALUE
                    // items.
                    if (i < 0) {
                        Indexing.throwIndexOverflow();
                        throw null;
                    }
                    DivItem childItem =
                            new DivItem((BaseHolder2) child, expressionScope, diagnostic);
                    View childAt = viewGroup.getChildAt(i);
                    // A missing view at any position discards the nodes built so far; for example,
                    // three items but only two child views returns an empty list when index 2 is
                    // reached.
                    if (childAt == null) {
                        return list;
                    }
                    // Resolved once, so a null argument makes this node the parent of every child.
                    if (viewPathNode == null) {
                        viewPathNode = this;
                    }
                    arrayList.add(
                            new ViewPathNode(childItem, i, childAt, viewPathNode)
                    );
                    i = i2;
                }
                return arrayList;
            }

        } else {
            if (div instanceof ContainerDiv) {
                // Container children are wrapped with DEFAULT mode, with a null list treated as
                // empty, and then paired with view children by position.
                List items = ((ContainerDiv) div).data.items;
                return mapChildren(
                        ByteShapeBase.wrapItems(
                                items == null ? list : items,
                                expressionScope,
                                diagnostic,
                                itemMode),
                        viewPathNode);
            }

            if (div instanceof GalleryDiv) {
                GalleryData galleryData = ((GalleryDiv) div).data;
                ArrayList arrayList2 = new ArrayList();
                // Gallery items are matched to rendered views through the RecyclerView adapter's
                // item list rather than by raw child order.
                RecyclerView recyclerView =
                        view instanceof GalleryView ? (GalleryView) view : null;
                Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
                GalleryAdapter galleryAdapter = adapter instanceof GalleryAdapter ? (GalleryAdapter) adapter : null;
                if (galleryAdapter != null) {
                    Iterable shownItems = galleryAdapter.items();
                    // Hashes of the adapter's items in adapter order; collectionSizeOrDefault
                    // gives the initial capacity, using 10 when the size is unknown.
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(shownItems, 10));
                    for (Object shownItem : shownItems) {
                        arrayList3.add(Integer.valueOf(((DivItem) shownItem).div.hash()));
                    }

                    int i3 = 0;
                    for (Object obj : ByteShapeBase.galleryItems(galleryData, expressionScope, diagnostic)) {
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            Indexing.throwIndexOverflow();
                            throw null;
                        }
                        DivItem galleryItem = (DivItem) obj;
                        // Model items absent from the adapter are skipped. A match uses the
                        // adapter position of the first equal hash; for example, with adapter
                        // hashes [7, 9], a model item hashing to 9 looks up position 1.
                        if (arrayList3.contains(galleryItem.div.hash())) {
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            // findViewByPosition returns null for positions that are not laid out,
                            // so those items get no node.
                            View childAt2 = layoutManager == null ? null
                                    : layoutManager.findViewByPosition(arrayList3.indexOf(galleryItem.div.hash()));
                            ViewGroup viewGroup2 = childAt2 instanceof ViewGroup ? (ViewGroup) childAt2 : null;
                            // The div's own view is the first child of the item view.
                            View childAt3 = viewGroup2 == null ? null : viewGroup2.getChildAt(0);
                            if (childAt3 != null) {
                                if (viewPathNode == null) {
                                    viewPathNode = this;
                                }
                                // The node index is the item's position in the model list, which
                                // can differ from its adapter position.
                                arrayList2.add(
                                        new ViewPathNode(galleryItem, i3, childAt3, viewPathNode)
                                );
                            }
                        }
                        i3 = i4;
                    }
                    return arrayList2;
                }
                // Without a GalleryView holding a GalleryAdapter there are no children.
                return list;

            }

            if (div instanceof PagerDiv) {
                PagerData pagerData = ((PagerDiv) div).data;
                ArrayList arrayList4 = new ArrayList();
                // Pages are matched the same way, through the hashes in the pager adapter's item
                // list.
                PagerHost pagerHost =
                        view instanceof PagerView ? (PagerView) view : null;
                if (pagerHost != null) {
                    ClickableContainer viewPager = pagerHost.getViewPager();
                    Adapter adapter2 = viewPager != null ? viewPager.getAdapter() : null;
                    PagerItemsAdapter pagerAdapter =
                            adapter2 instanceof PagerItemsAdapter ? (PagerItemsAdapter) adapter2 : null;
                    if (pagerAdapter != null) {
                        Iterable pagerItems = pagerAdapter.items;
                        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(pagerItems, 10));

                        for (Object obj2 : pagerItems) {
                            arrayList5.add(Integer.valueOf(((DivItem) obj2).div.hash()));
                        }
                        int i6 = 0;
                        for (Object obj3 : ByteShapeBase.pagerItems(pagerData, expressionScope, diagnostic)) {
                            int i7 = i6 + 1;
                            if (i6 < 0) {
                                Indexing.throwIndexOverflow();
                                throw null;
                            }
                            DivItem pageItem = (DivItem) obj3;
                            if (arrayList5.contains(pageItem.div.hash())) {
                                // The adapter position of the first equal hash is used directly as
                                // a child index within getRecyclerView()'s children.
                                int index = arrayList5.indexOf(pageItem.div.hash());
                                ViewGroup pagesView = ((PagerView) view).getRecyclerView();
                                View view2;
                                if (pagesView != null) {
                                    View childAt4 = pagesView.getChildAt(index);
                                    ViewGroup viewGroup2 = childAt4 instanceof ViewGroup ? (ViewGroup) childAt4 : null;
                                    // As in the gallery, the div view is the first child of the
                                    // page view.
                                    view2 = viewGroup2 == null ? null : viewGroup2.getChildAt(0);
                                } else {
                                    view2 = null;
                                }
                                if (view2 != null) {
                                    if (viewPathNode == null) {
                                        viewPathNode = this;
                                    }
                                    arrayList4.add(
                                            new ViewPathNode(pageItem, i6, view2, viewPathNode));
                                }
                            }
                            i6 = i7;
                        }
                        return arrayList4;
                    }
                }
                // Without a pager host or a PagerItemsAdapter there are no children.
                return list;
            }

            // This kind is rejected with an exception carrying its class.
            if (div instanceof UnsupportedDiv) {
                throw new UnsupportedDivException(div.getClass());
            }

            // Any kind not matched so far, other than ActionSuccess, is reported through
            // ErrorReporter.unreachable.
            if (!(div instanceof ActionSuccess)) {
                ErrorReporter.unreachable();
                return null;
            }
            // Only the active state's div has a view here, so it becomes the single child.
            StateDivView stateDivView = view instanceof StateDivView ? (StateDivView) view : null;

            BaseHolder2 activeStateDiv$div_release = stateDivView != null ? stateDivView.getActiveStateDiv$div_release() : null;
            // With no StateDivView or no active state, the final empty return applies.
            if (activeStateDiv$div_release != null) {
                return mapChildren(
                        ByteShapeBase.wrapItems(
                                Collections.singletonList(activeStateDiv$div_release),
                                expressionScope,
                                diagnostic,
                                itemMode),
                        viewPathNode);
            }

        }
        return list;
    }

    /**
     * Pairs each item with this node's view child at the same position and links it to the given
     * parent, or to this node when that is null. An empty input gives an empty list. If the view
     * is not a ViewGroup or has fewer children than items, the result is empty; for example, two
     * items and one child view gives an empty list.
     */
    public final List mapChildren(List list, ViewPathNode viewPathNode) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            if (i < 0) {
                Indexing.throwIndexOverflow();
                throw null;
            }
            DivItem divItem = (DivItem) obj;
            ViewGroup viewGroup = null;
            if (this.view instanceof ViewGroup) {
                viewGroup = (ViewGroup) this.view;
            }
            View viewChildAt = viewGroup != null ? viewGroup.getChildAt(i) : null;
            if (viewChildAt != null) {
                if (viewPathNode == null) {
                    viewPathNode = this;
                }
                arrayList.add(
                        new ViewPathNode(divItem, i, viewChildAt, viewPathNode)
                );
                i = i2;
            } else {
                return EmptyList.INSTANCE;
            }
        }
        return arrayList;
    }
}
