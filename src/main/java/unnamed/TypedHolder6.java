/*
 * Wraps one payload object behind many callback and helper interfaces, with the byte kind
 * recording which role an instance was built for. Each method casts payload to the type its role
 * needs, so calling a method of another role throws ClassCastException. The largest group turns
 * background item descriptions into Drawables: convertToRenderItem resolves each item's
 * expressions into a render model, buildLayerDrawable turns those models into layers, the two
 * apply methods keep the last lists in view tags and rebuild only on change,
 * applyLayeredBackground installs the result, and collectReferences subscribes a callback to the
 * same expressions. Other roles forward to a menu callback, a RecyclerView adapter, an
 * AppCompatTextView, a ContentInfo or a ScheduledFutureTask. Further groups name, write and find
 * files in a network cache directory, and drive a swipe-card deck that counts each swipe and
 * writes the scores once the deck is empty.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

import dagger.internal.Preconditions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.animation.Animator;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.StateSet;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassifier;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.network.FileExtension;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.dependencygraph.CapabilityTypeRegistry;

/**
 * Every role shares the single payload field, so one instance serves one role at a time, and
 * setComponent can replace payload after construction.
 */
public class TypedHolder6 implements TouchEventListener, TabsHost, sq0, MenuPresenter.Callback, ListUpdateCallback, u80, fo7, com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener, prd, rv1, ut2, zr9, com.lorentzos.flingswipe.SwipeFlingAdapterView.onFlingListener {
    /**
     * Fixed at construction; toString checks it for 22, and the byte constructor branches on it to
     * choose the initial payload.
     */
    public final byte kind;
    /**
     * Holds the role's target, cast at each use: a da for the menu callbacks, a
     * RecyclerView.Adapter for the list callbacks, a jp4 image loader for buildLayerDrawable, a
     * pd7 for the cache directory, a HashMap for takeFromCache and a StatusBinding for the swipe
     * deck.
     */
    public Object payload;
    public static volatile TypedHolder6 secondaryInstance;
    public static volatile TypedHolder6 tertiaryInstance;
    public static volatile TypedHolder6 primaryInstance;
    public TypedHolder6(Object value, byte kind) {
        this.kind = kind;
        this.payload = value;
    }
    /**
     * Role 2 keeps the preferences wrapped in a new DataSourceHolder3 rather than storing them
     * directly.
     */
    public TypedHolder6(Preferences value) {
        this.kind = 2;
        this.payload = new DataSourceHolder3(value);
    }
    public TypedHolder6(ContentInfo value) {
        // requireNonNull throws NullPointerException on a null ContentInfo, so k, f, g, j and
        // toString can cast payload without a null check.
        this.kind = 22; this.payload = (ContentInfo) Objects.requireNonNull(value);       
    }
    public TypedHolder6(byte kind) {
        this.kind = kind;
        // Only kind 5 gets a payload here, an empty HashMap that takeFromCache later drains; other
        // kinds apart from 18 leave payload null.
        switch (kind) {
            case 5: 
                this.payload = new HashMap();
                break;
            case 18: 
                throw new IllegalStateException("TypedHolder6 kind 18 waits in TypedHolder6Rest");
            default: 
                new ysg((byte) 9);
                break;
        }
    }
    /**
     * The boolean only selects this overload; payload stays null, as for unitInstance of kind 1.
     */
    public TypedHolder6(byte kind, boolean unused) {
        this.kind = kind;
    }
    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        da holder = (da) this.payload;
        // A menu equal to holder.c is not forwarded and yields false; otherwise the result comes
        // from holder.e, or false when it is null.
        if (menu != holder.c) {
            MenuItem item = ((SubMenuBuilder) menu).getItem();
            MenuPresenter.Callback listener = holder.e;
            if (listener != null) {
                return listener.onOpenSubMenu(menu);
            }
        }
        return false;
    }
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // For a submenu the root menu is closed first, passing false, then the listener, if any,
        // is told about the menu that was actually closed.
        if (menu instanceof SubMenuBuilder) {
            menu.getRootMenu().close(false);
        }
        MenuPresenter.Callback listener = ((da) this.payload).e;
        if (listener != null) {
            listener.onCloseMenu(menu, allMenusAreClosing);
        }
    }
    /**
     * The ListUpdateCallback methods forward one to one to the adapter's notify methods with the
     * same positions and counts, so list diffs show as moves, inserts, removals and changes.
     */
    @Override
    public void onMoved(int from, int to) {
        ((RecyclerView.Adapter) this.payload).notifyItemMoved(from, to);
    }
    /**
     * Maps one background item to its render model, resolving each expression against resolver
     * once: wb4 gives jc4 with a clamped int and colors, yb4 gives lc4 with centers, colors and
     * radius, vb4 gives ic4 with alpha, alignments, URL, preload flag, scale and filters, zb4
     * gives mc4, and xb4 gives kc4 with URL and inset Rect. Any other subtype goes to
     * ErrorReporter.unreachable and then null.
     */
    public static nc4 convertToRenderItem(ac4 item, wz3 context, DisplayMetrics displayMetrics, ExpressionScope resolver) {
        // Starts at Integer.MIN_VALUE so a negative out-of-range value needs no branch: only the
        // fitting and the positive-overflow cases assign it.
        int clampedValue = Integer.MIN_VALUE;
        if (item instanceof wb4) {
            xu4 linearGradient = ((wb4) item).b;
            long value = ((Number) linearGradient.a.a(resolver)).longValue();
            // Saturating conversion from long to int
            long temp = value >> 31;
            // Shifting right by 31 leaves 0 or -1 exactly when the long fits in an int. For
            // 3000000000 the shift gives 1, so the result is Integer.MAX_VALUE; for -3000000000 it
            // gives -2 and the MIN_VALUE start stays; for 200 it gives 0 and the cast keeps 200.
            if (temp != 0L && temp != -1L) {
                if (value > 0L) {
                    clampedValue = Integer.MAX_VALUE;
                }
            } else {
                clampedValue = (int) value;
            }
            if2 colors = yv2.d0(linearGradient, resolver);
            ooa.u(colors, context);
            return new jc4(clampedValue, colors);
        }
        if (item instanceof yb4) {
            j35 radialGradient = ((yb4) item).b;
            io2 centerX = yv2.f0(radialGradient.a, displayMetrics, resolver);
            io2 centerY = yv2.f0(radialGradient.b, displayMetrics, resolver);
            if2 colors = yv2.e0(radialGradient, resolver);
            ooa.u(colors, context);
            fp2 radius = yv2.g0(radialGradient.e, displayMetrics, resolver);
            return new lc4(centerX, centerY, colors, radius);
        }
        if (item instanceof vb4) {
            uo4 image = ((vb4) item).b;
            double alpha = ((Number) image.a.a(resolver)).doubleValue();
            ca4 contentAlignmentHorizontal = (ca4) image.b.a(resolver);
            ea4 contentAlignmentVertical = (ea4) image.c.a(resolver);
            Uri imageUrl = (Uri) image.e.a(resolver);
            boolean preloadRequired = (Boolean) image.f.a(resolver);
            op4 scale = (op4) image.g.a(resolver);
            List filters = image.d;
            ArrayList list = filters != null ? uy2.k0(filters, resolver) : null;
            return new ic4(
                alpha,
                contentAlignmentHorizontal,
                contentAlignmentVertical,
                imageUrl,
                preloadRequired,
                scale,
                list
            );
        }
        if (item instanceof zb4) {
            int value = ((Number) ((zb4) item).b.a.a(resolver)).intValue();
            return new mc4(value);
        }
        if (item instanceof xb4) {
            zv4 ninePatch = ((xb4) item).b;
            a04 insets = ninePatch.b;
            Uri imageUrl = (Uri) ninePatch.a.a(resolver);
            // Each inset is converted from long to int with saturation
            long left = ((Number) insets.b.a(resolver)).longValue();
            long temp = left >> 31;
            int leftValue = temp != 0L && temp != -1L ? (left > 0L ? Integer.MAX_VALUE : Integer.MIN_VALUE) : (int) left;
            long top = ((Number) insets.d.a(resolver)).longValue();
            temp = top >> 31;
            int topValue = temp != 0L && temp != -1L ? (top > 0L ? Integer.MAX_VALUE : Integer.MIN_VALUE) : (int) top;
            long right = ((Number) insets.c.a(resolver)).longValue();
            temp = right >> 31;
            int rightValue = temp != 0L && temp != -1L ? (right > 0L ? Integer.MAX_VALUE : Integer.MIN_VALUE) : (int) right;
            // The bottom inset reuses clampedValue and its MIN_VALUE start, still untouched
            // because the wb4 branch did not run; the fields are read in the order b, d, c, a for
            // left, top, right, bottom.
            long bottom = ((Number) insets.a.a(resolver)).longValue();
            temp = bottom >> 31;
            if (temp != 0L && temp != -1L) {
                if (bottom > 0L) {
                    clampedValue = Integer.MAX_VALUE;
                }
            } else {
                clampedValue = (int) bottom;
            }
            // Rect takes left, top, right, bottom, so the saturated insets land in that order.
            Rect rect = new Rect(leftValue, topValue, rightValue, clampedValue);
            return new kc4(imageUrl, rect);
        }
        ErrorReporter.unreachable();
        return null;
    }
    @Override
    public void onInserted(int start, int count) {
        ((RecyclerView.Adapter) this.payload).notifyItemRangeInserted(start, count);
    }
    public static void applyLayeredBackground(View view, Drawable overlay) {
        // List order is drawing order: LayerDrawable draws index 0 first, so overlay sits beneath
        // the marker layer that may be appended below.
        ArrayList layers = new ArrayList();
        if (overlay != null) {
            layers.add((Drawable) overlay);
        }
        Drawable background = view.getBackground();
        LayerDrawable existing = background instanceof LayerDrawable ? (LayerDrawable) background : null;
        // The old background counts as marked only when it is a LayerDrawable with a layer under
        // this id; any other background, or none, is replaced without a marker.
        boolean hadExisting = (existing != null ? existing.findDrawableByLayerId(2131231647) : null) != null;
        if (hadExisting) {
            Context ctx = view.getContext();
            // A fresh drawable is loaded from the same resource id rather than reusing the old
            // layer, and goes last so it draws on top.
            Drawable r = ctx.getDrawable(2131231647);
            if (r != null) {
                layers.add(r);
            }
        }
        view.setBackground(new LayerDrawable(
            (Drawable[]) layers.toArray(new Drawable[0])
        ));
        // The id is set again on the last layer so the next call finds the marker; without it the
        // marker would be lost after one rebuild.
        if (hadExisting) {
            LayerDrawable ld = (LayerDrawable) view.getBackground();
            ld.setId(ld.getNumberOfLayers() - 1, 2131231647);
        }
    }
    /**
     * Turns render models into one LayerDrawable in list order with overlay last, using payload as
     * the image loader. Image and nine-patch layers start empty and are filled by the loader's
     * callbacks, while color and gradient layers are complete at once. An unknown model goes to
     * ErrorReporter.unreachable and returns null.
     */
    public LayerDrawable buildLayerDrawable(
        ArrayList items,
        BindingContext bindingContext,
        View view,
        Drawable overlay
    ) {
        ArrayList layers = new ArrayList();
        ArrayList arrayList2 = new ArrayList(
            CollectionsKt.collectionSizeOrDefault(items, 10)
        );
        for (Object o : items) {
            nc4 state = (nc4) o;
            jp4 imageLoader = (jp4) this.payload;
            // getClass works as a null check, throwing NullPointerException for a null element
            // before any branch.
            state.getClass();
            Drawable layer;
            if (state instanceof ic4) {
                ic4 image = (ic4) state;
                jfc drawable = new jfc();
                layer = drawable;
                // Alpha from 0 to 1 scales to 0 to 255 with truncation, so 0.5 gives 127.
                drawable.setAlpha((int) (image.a * 255.0));
                int ordinal = image.f.ordinal();
                int scaleType;
                // Scale ordinals map 0 to 3, 2 to 2, 3 to 4, and 1 or any other to 1; the result
                // goes into jfc's field a.
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            scaleType = 1;
                        } else {
                            scaleType = 4;
                        }
                    } else {
                        scaleType = 2;
                    }
                } else {
                    scaleType = 3;
                }
                drawable.a = scaleType;
                ca4 horizontal = image.b;
                boolean rtl = ztd.n(view);
                int ordinal2 = horizontal.ordinal();
                int n = 1;
                // Horizontal ordinals 0, 1 and 2 map to 1, 2 and 3; ordinals 3 and 4 depend on
                // layout direction and mirror each other: ordinal 3 gives 1 left to right and 3
                // right to left, ordinal 4 the reverse. A further ordinal reaches unreachable.
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        n = 3;
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                if (ordinal2 != 4) {
                                    ErrorReporter.unreachable();
                                    return null;
                                }
                                n = rtl ? 1 : 3;
                            } else {
                                if (!rtl) {
                                    n = 1;
                                }
                            }
                        }
                    } else {
                        n = 2;
                    }
                }
                drawable.b = n;
                int ordinal2r = image.c.ordinal();
                // Vertical ordinal 1 gives 2, ordinal 2 gives 3, and any other gives 1.
                drawable.c = ordinal2r != 1 ? (ordinal2r == 2 ? 3 : 1) : 2;
                // Density is stored on the drawable and also passed to the hc4 callback.
                float density = drawable.d = view.getResources().getDisplayMetrics().density;
                String uri = image.d.toString();
                wz3 context = bindingContext.a;
                // The URL string goes to the loader with an hc4 callback holding the drawable,
                // view and density; whatever the loader returns is handed to context.k.
                context.k(imageLoader.a(uri, new hc4(
                    context, image, drawable, view, density
                )));
            } else if (state instanceof kc4) {
                kc4 ninePatch = (kc4) state;
                wz3 context = bindingContext.a;
                y3a ninePatchDrawable = new y3a();
                context.k(imageLoader.a(
                    ninePatch.a.toString(),
                    new yn4(context, ninePatchDrawable, ninePatch)
                ));
                layer = ninePatchDrawable;
            } else if (state instanceof mc4) {
                layer = new ColorDrawable(((mc4) state).a);
            } else if (state instanceof jc4) {
                jc4 linearGradient = (jc4) state;
                layer = new jq8(
                    linearGradient.a,
                    linearGradient.b
                );
            } else {
                if (!(state instanceof lc4)) {
                    ErrorReporter.unreachable();
                    return null;
                }
                lc4 radialGradient = (lc4) state;
                if2 colors = radialGradient.c;
                // vpb takes the radius first, then the two centers and the two color fields of
                // if2, a different order from lc4's fields.
                layer = new vpb(
                    radialGradient.d,
                    radialGradient.a,
                    radialGradient.b,
                    colors.a,
                    colors.b
                );
            }
            arrayList2.add(layer);
        }
        // Overlay is appended after the item layers so it draws above them.
        layers.addAll(arrayList2);
        if (overlay != null) {
            layers.add(overlay);
        }
        // Each layer is mutated so later changes through this LayerDrawable stay out of any
        // constant state shared with other drawables.
        for (Object o : layers) {
            ((Drawable) o).mutate();
        }
        return new LayerDrawable((Drawable[]) layers.toArray(new Drawable[0]));
    }
    /**
     * Single-state background: converts list, compares the models with those stored under the
     * first tag and the overlay with the one held by yp2.B(view), and rebuilds only when either
     * differs, judged by Intrinsics.areEqual, which uses equals.
     */
    public void applySingleStateDrawables(
        View view,
        BindingContext bindingContext,
        Drawable overlay,
        List list
    ) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        ExpressionScope resolver = bindingContext.b;
        Iterable iterable = list;
        ArrayList arrayList = new ArrayList(
            CollectionsKt.collectionSizeOrDefault(iterable, 10)
        );
        for (Object o : iterable) {
            ac4 item = (ac4) o;
            nc4 divBackgroundItem = convertToRenderItem(
                item, bindingContext.a, displayMetrics, resolver
            );
            arrayList.add(divBackgroundItem);
        }
        Object tag = view.getTag(2131362251);
        List list2 = tag instanceof List ? (List) tag : null;
        yp2.B(view);
        cc4 holder = yp2.B(view);
        Drawable drawable2 = holder != null ? holder.a : null;
        // Both sides must match to skip work; a view seen for the first time has a null tag, and
        // areEqual of null and a built list is false, so it is built.
        if (!(Intrinsics.areEqual(list2, arrayList) && Intrinsics.areEqual(drawable2, overlay))) {
            LayerDrawable layerDrawable = buildLayerDrawable(arrayList, bindingContext, view, overlay);
            applyLayeredBackground(view, (Drawable) layerDrawable);
            view.setTag(2131362251, arrayList);
            // The second tag is cleared so a later applyStateDrawables call cannot match a stale
            // focused list and skip its rebuild.
            view.setTag(2131362252, null);
            yp2.R(view);
            // The overlay is recorded on the holder from yp2.R so the next call can compare
            // against it.
            yp2.R(view).a = overlay;
        }
    }
    /**
     * Two-state background: items1 for the default state, items2 for the focused state. Both lists
     * are converted with one context and resolver, and the drawable is rebuilt only if the default
     * models, focused models or overlay changed since the last call stored them.
     */
    public void applyStateDrawables(
        View view,
        BindingContext bindingContext,
        Drawable overlay,
        List items1,
        List items2
    ) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        wz3 divContext = bindingContext.a;
        ExpressionScope resolver = bindingContext.b;
        Iterable iterable = items1;
        ArrayList arrayList = new ArrayList(
            CollectionsKt.collectionSizeOrDefault(iterable, 10)
        );
        for (Object o : iterable) {
            ac4 item = (ac4) o;
            nc4 divBackgroundItem = convertToRenderItem(
                item, divContext, displayMetrics, resolver
            );
            arrayList.add(divBackgroundItem);
        }
        Iterable iterable2 = items2;
        ArrayList arrayList2 = new ArrayList(
            CollectionsKt.collectionSizeOrDefault(iterable2, 10)
        );
        for (Object o : iterable2) {
            ac4 item = (ac4) o;
            nc4 divBackgroundItem = convertToRenderItem(
                item, divContext, displayMetrics, resolver
            );
            arrayList2.add(divBackgroundItem);
        }
        Object tag = view.getTag(2131362251);
        List list2 = tag instanceof List ? (List) tag : null;
        Object tag2 = view.getTag(2131362252);
        List list4 = tag2 instanceof List ? (List) tag2 : null;
        yp2.B(view);
        cc4 holder = yp2.B(view);
        Drawable r = holder != null ? holder.a : null;
        if (!(Intrinsics.areEqual(list2, arrayList) && Intrinsics.areEqual(list4, arrayList2) && Intrinsics.areEqual(r, overlay))) {
            // StateListDrawable uses the first state set that matches, so the focused entry has to
            // come before the wildcard, which matches every state; in the other order the focused
            // layers would never show.
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(
                new int[]{android.R.attr.state_focused},
                buildLayerDrawable(arrayList2, bindingContext, view, overlay)
            );
            // With no default items and no overlay the wildcard entry is left out, so an unfocused
            // view matches no state and shows no layers, while a focused one still shows items2.
            if (!items1.isEmpty() || overlay != null) {
                int[] sSet = StateSet.WILD_CARD;
                drawable.addState(
                    sSet,
                    buildLayerDrawable(arrayList, bindingContext, view, overlay)
                );
            }
            applyLayeredBackground(view, (Drawable) drawable);
            view.setTag(2131362251, arrayList);
            view.setTag(2131362252, arrayList2);
            yp2.R(view);
            yp2.R(view).a = overlay;
        }
    }
    /**
     * The auto-size and text classifier methods delegate to payload as an AppCompatTextView,
     * returning or applying exactly what the view does.
     */
    public int[] getAutoSizeTextSizes() {
        return ((AppCompatTextView) this.payload).getAutoSizeTextAvailableSizes();
    }
    public int getAutoSizeTextType() {
        return ((AppCompatTextView) this.payload).getAutoSizeTextType();
    }
    public int getAutoSizeMinTextSize() {
        return ((AppCompatTextView) this.payload).getAutoSizeMinTextSize();
    }
    public int getAutoSizeStepGranularity() {
        return ((AppCompatTextView) this.payload).getAutoSizeStepGranularity();
    }
    public int getAutoSizeMaxTextSize() {
        return ((AppCompatTextView) this.payload).getAutoSizeMaxTextSize();
    }
    public TextClassifier getTextClassifier() {
        return ((AppCompatTextView) this.payload).getTextClassifier();
    }
    public void setAutoSizeBounds(int minTextSize, int maxTextSize, int stepGranularity, int unit) {
        ((AppCompatTextView) this.payload).setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, stepGranularity, unit);
    }
    public void setAutoSizePresetSizes(int[] presetSizes, int unit) {
        ((AppCompatTextView) this.payload).setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }
    public void setAutoSizeMode(int sizeMode) {
        ((AppCompatTextView) this.payload).setAutoSizeTextTypeWithDefaults(sizeMode);
    }
    public void setTextClassifier(TextClassifier classifier) {
        ((AppCompatTextView) this.payload).setTextClassifier(classifier);
    }
    @Override
    public void onRemoved(int start, int count) {
        ((RecyclerView.Adapter) this.payload).notifyItemRangeRemoved(start, count);
    }
    @Override
    public void onChanged(int start, int count, Object changePayload) {
        ((RecyclerView.Adapter) this.payload).notifyItemRangeChanged(start, count, changePayload);
    }
    /**
     * k, f, g and j read the ContentInfo stored by the kind 22 constructor: the object itself, its
     * source, its clip and its flags.
     */
    public ContentInfo k() {
        return (ContentInfo) this.payload;
    }
    public int f() {
        return ((ContentInfo) this.payload).getSource();
    }
    public ClipData g() {
        return ((ContentInfo) this.payload).getClip();
    }
    public int j() {
        return ((ContentInfo) this.payload).getFlags();
    }
    @Override
    public String toString() {
        // Only kind 22 gets the wrapped form; every other kind uses Object.toString.
        if (this.kind != 22) return super.toString();
        String info = String.valueOf((ContentInfo) this.payload);
        // 18 is the length of the ContentInfoCompat{ prefix; the builder grows as needed for the
        // rest.
        StringBuilder builder = new StringBuilder(18 + info.length());
        builder.append("ContentInfoCompat{");
        builder.append(info);
        builder.append("}");
        return builder.toString();
    }
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, com.google.android.material.internal.ViewUtils.RelativePadding paddings) {
        throw new IllegalStateException("TypedHolder6's insets kind waits in TypedHolder6Rest");
    }
    
    /**
     * getClass throws NullPointerException on a null component before payload is overwritten, so a
     * failed call leaves the old payload in place.
     */
    public void setComponent(TranslateComponent component) {
        component.getClass();
        this.payload = component;
    }
    public CapabilityTypeRegistry buildDependencyComponent() {
        // Throws IllegalStateException from Dagger's checkBuilderRequirement unless setComponent
        // stored a non-null component first; a payload of another type fails the cast instead.
        Preconditions.checkBuilderRequirement((TranslateComponent) this.payload, TranslateComponent.class);
        return new CapabilityTypeRegistry((TranslateComponent) payload);
    }
    /**
     * Success and failure pass the value or exception unchanged to the task's k and l.
     */
    public void notifySuccess(Object value) {
        ((ScheduledFutureTask) this.payload).k(value);
    }
    public void notifyFailure(Exception throwable) {
        ((ScheduledFutureTask) this.payload).l(throwable);
    }
    /**
     * Probes JSON, then ZIP, then GZIP, and returns the first file that exists, or null if none
     * does. Only non-temporary names are checked, so output of writeTempFile with its .temp name
     * is not found here.
     */
    public File getCachedFile(String cacheKey) {
File cachedFile = new File(getCacheDir(), fileNameFor(cacheKey, FileExtension.JSON, false));
// The first existing name wins, so if files of two formats exist for one key, the JSON one is
// returned.
if (cachedFile.exists()) return cachedFile;

cachedFile = new File(getCacheDir(), fileNameFor(cacheKey, FileExtension.ZIP, false));
if (cachedFile.exists()) return cachedFile;

cachedFile = new File(getCacheDir(), fileNameFor(cacheKey, FileExtension.GZIP, false));
if (cachedFile.exists()) return cachedFile;

return null;
    }
    /**
     * Derives the folder from the Context in pd7's field b and repairs it on every call, deleting
     * a plain file in its place and creating it if absent.
     */
    public File getCacheDir() {
        Context context = (Context) ((pd7) this.payload).b;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file in the way of the cache directory is removed first
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
    /**
     * Copies the stream 1024 bytes at a time into the cache under the temporary name and returns
     * that file; an existing file of that name is overwritten.
     */
    public File writeTempFile(String cacheKey, InputStream inputStream, FileExtension extension) throws IOException {
        String fName = fileNameFor(cacheKey, extension, true);
File file = new File(getCacheDir(), fName);

// The outer finally closes the caller's stream even when opening the output file throws; the inner
// one closes the output even when a read or write fails, leaving a partial file behind.
try {
	InputStream inp = inputStream;
	OutputStream out = new FileOutputStream(file);
	try {
		byte[] buf = new byte[1024];
		int len;
		while ((len = inp.read(buf)) != -1) {
			out.write(buf, 0, len);
		}
		out.flush();
	} finally {
		out.close();
	}
} finally {
	inputStream.close();
}
return file;
    }
    /**
     * The running voice session's three stop paths are built as ListeningVoiceState.
     */
    @Override
    public void onError() {
        throw new IllegalStateException("TypedHolder6's voice session role is built as ListeningVoiceState");
    }
    @Override
    public void d(int reason) {
        throw new IllegalStateException("TypedHolder6's voice session role is built as ListeningVoiceState");
    }
    @Override
    public void o() {
        throw new IllegalStateException("TypedHolder6's voice session role is built as ListeningVoiceState");
    }
    /**
     * Removes and returns the value stored under key, or null if absent, so each stored value is
     * handed out at most once per put.
     */
    public Object takeFromCache(long key) {
        HashMap map = (HashMap) this.payload;
        // cacheLock is static, so removals on all kind 5 holders serialize on one lock; other
        // access to the map is excluded only if it takes the same lock.
        synchronized (cacheLock) {
            return map.remove(Long.valueOf(key));
        }
    }
    public static final int DEFAULT_KIND = 0;
/**
 * Kind 1 with null payload, shared as a single constant.
 */
public static final TypedHolder6 unitInstance = new TypedHolder6((byte) 1, false);
public static final Object lockOne = new Object();
public static final Object lockTwo = new Object();
public static final Object lockThree = new Object();
public static final Object cacheLock = new Object();
    @Override
    public void e(int value) {}
@Override
public void l(int value, float fraction) {}
/**
 * Decides ExoPlayer support for an image format: the first argument to RendererCapabilities.create
 * is the support level, 4 handled, 1 unsupported subtype and 0 unsupported type, with the other
 * flags all 0.
 */
public int getImageTypeSupport(Format format) {
        // A format without a sample MIME type, or with a non-image type, gets 0.
        if (format.sampleMimeType != null && MimeTypes.isImage(format.sampleMimeType)) {
                int sdkInt = Build.VERSION.SDK_INT;
        switch (format.sampleMimeType) {
            case "image/jpeg":
            case "image/webp":
            case "image/bmp":
            case "image/png":
                return RendererCapabilities.create(4, 0, 0, 0);
            // HEIF and HEIC count as handled from API 26 up and as unsupported subtype below.
            case "image/heif":
            case "image/heic":
                
                    if (sdkInt >= 26) return RendererCapabilities.create(4, 0, 0, 0);
                
                return RendererCapabilities.create(1, 0, 0, 0);
            // AVIF needs API 34; below it the case falls through to default, so API 33 gets 1, the
            // same as any unlisted image type.
            case "image/avif":
            
                if (sdkInt >= 34) return RendererCapabilities.create(4, 0, 0, 0);
            default:
                return RendererCapabilities.create(1, 0, 0, 0);
        }
                
    
    } else {
        return RendererCapabilities.create(0, 0, 0, 0);
    }
    }
@Override
public void h(int value) {}
    /**
     * Builds lottie_cache_ plus the key with every run of non-word characters removed, plus the
     * extension, with .temp in front of the extension for temporary files; a key too long for the
     * name is replaced by its MD5 digest.
     */
    public static String fileNameFor(String key, FileExtension extension, boolean isTemporary) {
        String extDesc = extension.extension;
        if (isTemporary) {
            extDesc = ".temp".concat(extDesc);
        }
        // \W matches anything but letters, digits and underscore, so a key of a/b-c.json becomes
        // abcjson.
        String sanitizedKey = key.replaceAll("\\W+", "");

        // 242 plus the 13 characters of lottie_cache_ makes 255, so a name from a key within the
        // limit is at most 255 characters; an extension of 5 characters leaves 237 for the key,
        // and the .temp prefix takes 5 more.
        int allowedLength = 242 - extDesc.length();
        if (sanitizedKey.length() > allowedLength) {
            try {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                // getBytes uses the platform default charset; the 16-byte digest is formatted as
                // 32 lowercase hex digits, two per byte, negative bytes included.
                byte[] digest = md5.digest(sanitizedKey.getBytes());
                StringBuilder buffer = new StringBuilder();
                for (byte b : digest) {
                    buffer.append(String.format("%02x", b));
                }
                sanitizedKey = buffer.toString();
            } catch (NoSuchAlgorithmException e) {
                // Without MD5 the key is cut to the allowed length instead, so long keys sharing
                // that prefix get the same name.
                sanitizedKey = sanitizedKey.substring(0, allowedLength);
            }
        }

        return "lottie_cache_" + sanitizedKey + extDesc;
    }
    /**
     * Subscribes callback to the expressions that convertToRenderItem resolves for the same items,
     * handing each returned subscription to disposer.c so they can be released together; null
     * items, null nested lists and null color points are skipped.
     */
    public static void collectReferences(List list, ExpressionScope resolver, yd6 disposer, Function1 callback) {
        for (Object o : list) {
            ac4 item = (ac4) o;
            if (item == null) continue;
            if (item instanceof zb4) {
                disposer.c(((zb4) item).b.a.c(resolver, callback));
                continue;
            }
            if (item instanceof vb4) {
                uo4 image = ((vb4) item).b;
                disposer.c(image.a.c(resolver, callback));
                disposer.c(image.e.c(resolver, callback));
                disposer.c(image.b.c(resolver, callback));
                disposer.c(image.c.c(resolver, callback));
                disposer.c(image.f.c(resolver, callback));
                disposer.c(image.g.c(resolver, callback));
                List list2 = image.d;
                if (list2 == null) continue;
                for (Object f : list2) {
                    nk4 filter = (nk4) f;
                    // Only lk4 filters carry an observed expression; null, mk4 and other filter
                    // types are passed over.
                    if (filter == null || filter instanceof mk4 || !(filter instanceof lk4)) continue;
                    disposer.c(((lk4) filter).b.a.c(resolver, callback));
                }
                continue;
            }
            if (item instanceof wb4) {
                xu4 linearGradient = ((wb4) item).b;
                disposer.c(linearGradient.a.c(resolver, callback));
                td6 colors = linearGradient.c;
                // A missing color expression hands null to disposer.c rather than skipping the
                // call.
                ay3 observer = colors != null ? colors.b(resolver, callback) : null;
                disposer.c(observer);
                List list3 = linearGradient.b;
                if (list3 == null) continue;
                for (Object c : list3) {
                    wu4 colorPoint = (wu4) c;
                    if (colorPoint == null) continue;
                    disposer.c(colorPoint.a.c(resolver, callback));
                    disposer.c(colorPoint.b.c(resolver, callback));
                }
                continue;
            }
            if (item instanceof yb4) {
                j35 radialGradient = ((yb4) item).b;
                td6 colors = radialGradient.d;
                ay3 observer2 = colors != null ? colors.b(resolver, callback) : null;
                disposer.c(observer2);
                // The two center values go through on2.K, which takes disposer itself.
                on2.K(disposer, radialGradient.a, resolver, callback);
                on2.K(disposer, radialGradient.b, resolver, callback);
                h45 radius = radialGradient.e;
                // A radius that is null or neither f45 nor g45 subscribes nothing.
                if (radius != null) {
                    if (radius instanceof f45) {
                        pl4 fixedRadius = ((f45) radius).b;
                        disposer.c(fixedRadius.a.c(resolver, callback));
                        disposer.c(fixedRadius.b.c(resolver, callback));
                    } else if (radius instanceof g45) {
                        disposer.c(((g45) radius).b.a.c(resolver, callback));
                    }
                }
                List list4 = radialGradient.c;
                if (list4 == null) continue;
                for (Object c : list4) {
                    i35 colorPoint = (i35) c;
                    if (colorPoint == null) continue;
                    disposer.c(colorPoint.a.c(resolver, callback));
                    disposer.c(colorPoint.b.c(resolver, callback));
                }
                continue;
            }
            if (item instanceof xb4) {
                zv4 ninePatch = ((xb4) item).b;
                disposer.c(ninePatch.a.c(resolver, callback));
                a04 insets = ninePatch.b;
                // Insets are observed only when present; the URL expression above is observed
                // either way.
                if (insets == null) continue;
                disposer.c(insets.b.c(resolver, callback));
                disposer.c(insets.d.c(resolver, callback));
                disposer.c(insets.c.c(resolver, callback));
                disposer.c(insets.a.c(resolver, callback));
            }
        }
    }

    // Kind 20: the card-learning deck's fling listener (SwipeCardsObserver); payload is the screen's
    // StatusBinding. R8 inlined these bodies into the fling view's own code (TypeAdapterE.dismissTop,
    // onSwipeProgress; SwipeAnimationEndListener), which is where they are read from.

    /** Drops the top card; the card then at position 2 fades in (CardListAdapter.animationPending). */
    @Override
    public void removeFirstObjectInAdapter() {
        // The StatusBinding's stateController is the CardListAdapter holding the deck; an empty
        // deck is left untouched so remove(0) cannot throw.
        CardListAdapter adapter = (CardListAdapter) ((StatusBinding) this.payload).stateController;
        if (adapter.items.size() == 0) {
            return;
        }
        adapter.items.remove(0);
        // animationPending is set before notifyDataSetChanged so the rebind it triggers sees the
        // flag.
        adapter.animationPending = true;
        adapter.notifyDataSetChanged();
    }

    /** A card swiped left: not known yet (reported as a rejected swipe). */
    @Override
    public void onLeftCardExit(Object card) {
        countSwipe(card, false);
    }

    /** A card swiped right: known (reported as an approved swipe). */
    @Override
    public void onRightCardExit(Object card) {
        countSwipe(card, true);
    }

    /**
     * Shared by both exits: a null card does nothing; otherwise the swipe is reported to Metrica
     * with !approved first, true for a left swipe, and the card joins one of the state's two
     * lists.
     */
    private void countSwipe(Object card, boolean approved) {
        if (card == null) {
            return;
        }
        Metrica.reportSwipe(!approved, false);
        CardLearnState state = (CardLearnState) ((CacheIndexStore) ((StatusBinding) this.payload).presenter).key;
        // GUESS: which of the state's counters and lists hold the approved and the rejected cards
        // is not in the tree (SwipeAnimationEndListener names them approved/rejected records and counts).
        if (approved) {
            // Known cards go to doneItems and raise learnedCount; unknown ones go to items and
            // raise currentIndex, and saveSwipes later scores those lists up and down.
            state.doneItems.add(card);
            state.learnedCount++;
        } else {
            state.items.add(card);
            state.currentIndex++;
        }
        // The fling view drops the card (removeFirstObjectInAdapter) before it reports the exit.
        if (((CardListAdapter) ((StatusBinding) this.payload).stateController).items.isEmpty()) {
            // Saving waits for the swipe that leaves the adapter empty and then covers every card
            // recorded in the state.
            saveSwipes(state);
        }
    }

    /**
     * GUESS: the deck's last swipe stores the round as the first commit's card model does
     * (CardLearnModel.saveProgress): a known card's score up by one, an unknown card's down by one
     * but not below 0, with the time now, each written by the first commit's DatabaseWriteTask
     * kind 0. Nothing stored the swipes, so the retry limit (a score below it) never took a card out.
     */
    private void saveSwipes(CardLearnState state) {
        // The database is reached through the presenter's updater, a SwipeCardsObserver whose
        // dataSource is the ListController holding it.
        SwipeCardsObserver observer = (SwipeCardsObserver) ((CacheIndexStore) ((StatusBinding) this.payload).presenter).updater;
        DatabaseManager database = ((ListController) observer.dataSource).database;
        // All writes are built before posting, so the posted block works on a fixed list and does
        // not read the state's lists later.
        List<DatabaseWriteTask> writes = new ArrayList<>();
        for (Object card : state.doneItems) {
            writes.add(scoreWrite((EventInfo) card, true));
        }
        for (Object card : state.items) {
            writes.add(scoreWrite((EventInfo) card, false));
        }
        // One posted block under the recordUpdate name runs the writes in order, known cards
        // first, and returns null.
        database.postWrite("recordUpdate", null, () -> {
            for (DatabaseWriteTask write : writes) {
                write.write(database);
            }
            return null;
        });
    }

    /** The write of one swiped card: its score up by one when known, else down by one but not below 0. */
    private static DatabaseWriteTask scoreWrite(EventInfo card, boolean known) {
        // The score is set through a builder: 3 known gives 4, 3 unknown gives 2, and 0 unknown
        // stays 0 through Math.max. Weight is set to 0 either way.
        EntryBuilder builder = EventInfo.toBuilder(card);
        builder.setSize(known ? builder.size + 1 : Math.max(builder.size - 1, 0));
        builder.setWeight(0d);
        return new DatabaseWriteTask(builder.build(), (byte) 0);
    }

    /** When the last card is gone, the progress screen replaces the deck (as the older cards screen does). */
    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {
        // Any count above 0 returns at once, so the screens switch only when the deck reaches 0.
        if (itemsInAdapter != 0) {
            return;
        }
        // Content, empty and error layouts are all hidden so progressLayout is the only one of the
        // four shown.
        StatusBinding binding = (StatusBinding) this.payload;
        ((android.view.View) binding.contentLayout).setVisibility(android.view.View.GONE);
        ((android.view.View) binding.emptyLayout).setVisibility(android.view.View.GONE);
        ((android.view.View) binding.errorView).setVisibility(android.view.View.GONE);
        // GUESS: progressLayout is that progress screen; what it then shows is not in the tree.
        ((android.view.View) binding.progressLayout).setVisibility(android.view.View.VISIBLE);
    }

    /**
     * GUESS: the side highlight while a card is dragged (StatusBinding's neutral/active/inactive
     * styles, TypeAdapterE.onSwipeProgress) has no body in the tree; the drag changes nothing else.
     */
    @Override
    public void onScroll(float progress) {
    }
}
