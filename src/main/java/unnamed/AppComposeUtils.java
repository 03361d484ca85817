/*
 * Groups unrelated static helpers for a Compose UI and its media and ad code. Three are
 * restartable composables in the Compose runtime's generated shape: open a restart group, fold
 * each parameter's change state into a bit mask, skip the body when nothing changed, and register
 * a restarter that re-runs the call with the same arguments. The rest are stateless helpers: float
 * packing, cache sizing from free storage, segment requests, event bundles, ad-session checks,
 * buffer slicing and a translation animator.
 */
package unnamed;

import unnamed.glancew.ListCallback;
import androidx.compose.ui.Modifier;

import androidx.core.graphics.Insets;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import unnamed.acu.InsetsSnapshot;
import unnamed.glanceact.ImageBackgroundStep;
import androidx.glance.IconImageProvider;

import com.yandex.varioqub.appmetricaadapter.AppMetricaAdapter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.IntStream;
import unnamed.acu.BaseStyles;
import unnamed.acu.ClickHandlers;
import unnamed.acu.ContentSpecCreator;
import unnamed.acu.DefaultComponents;
import unnamed.acu.DirectionKeys;
import unnamed.acu.DragPointerHandler;
import unnamed.acu.DragState;
import unnamed.acu.DragStateCreator;
import unnamed.acu.Layer;
import unnamed.acu.LayoutHolder;
import unnamed.acu.ModifierChains;
import unnamed.acu.Request2;
import unnamed.acu.Segment;
import unnamed.acu.SelectionHandleRestarter;
import unnamed.acu.SizeStep;
import unnamed.acu.SizeValue;
import unnamed.acu.StorageDirectories;
import unnamed.acu.StyledStep;
import unnamed.acu.TextMetrics;
import unnamed.acu.UrlEntry;
import unnamed.acu.Visibility;
import unnamed.acu.VisibilityHolder;

public abstract class AppComposeUtils {
    /**
     * Draws one selection handle for the controller's text layer. z picks which half of the packed
     * selection gives the offset, and the width of the character at that offset goes to the
     * expandable section with a remembered drag pointer handler.
     */
    public static final void DrawSurface(boolean z, int i, MapController mapController, Composer composer, int i2) {
        composer.startRestartGroup(-1344558920);
        int i4;
        // Each parameter owns three bits of the mask: slot 0 for z, slot 1 for i, slot 2 for
        // mapController. When the caller left a slot empty, the composer compares the value and
        // writes the changed bit (4, 32, 256) or the unchanged bit (2, 16, 128).
        if ((i2 & 6) == 0) {
            i4 = (composer.changed(z) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changed(DirectionKeys.keyOf(i)) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.changed(mapController) ? 256 : 128;
        }
        // 147 keeps the three unchanged bits plus bit 0, the force bit. The body is skipped only
        // when the mask reads exactly 146 (2|16|128: all unchanged, not forced) and the composer
        // allows skipping.
        if (((i4 & 147) != 146 || !composer.getSkipping())) {
            // (i4 & 14) == 4 means z changed, so the drag state is rebuilt when z or the
            // controller instance differs. The Empty sentinel marks a first composition with
            // nothing remembered.
            boolean changedInstance = composer.changedInstance(mapController) | ((i4 & 14) == 4);
            Object rememberedValue = composer.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            if (changedInstance || rememberedValue == obj) {
                rememberedValue = new DragStateCreator(mapController, z);
                composer.updateRememberedValue(rememberedValue);
            }
            DragState dragState = (DragState) rememberedValue;
            boolean changed = composer.changed(mapController) | ((i4 & 14) == 4);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == obj) {
                rememberedValue2 = new ContentSpecCreator(mapController, z);
                composer.updateRememberedValue(rememberedValue2);
            }
            ContentSpec contentSpec = (ContentSpec) rememberedValue2;
            boolean isUnspecified = ChartConfig.isUnspecified(mapController.getViewport().selection);
            // the handle's offset sits in the high half of the packed selection for the start handle
            int offset = (int) (z ? mapController.getViewport().selection >> 32 : mapController.getViewport().selection & 4294967295L);
            Layer layer = mapController.layer;
            LayoutHolder layout;
            float charWidth;
            // Without a layer or a laid-out result there is nothing to measure, so the width falls
            // back to 0.
            if (layer != null && (layout = layer.getLayout()) != null) {
                charWidth = TextMetrics.getCharWidth(layout.result, offset);
            } else {
                charWidth = 0.0f;
            }
            boolean changed2 = composer.changed(dragState);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == obj) {
                rememberedValue3 = new DragPointerHandler(dragState, (byte) 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            // (i4 << 3) & 1008 moves z's bits from slot 0 into slot 1 and i's bits from slot 1
            // into slot 2, their places as the callee's second and third parameters; 1008 is 112 |
            // 896, the masks of those two slots.
            AbstractEncoder.ExpandableSection(contentSpec, z, i, isUnspecified, 0L, charWidth,
                    PointerModifiers.pointerInput(Modifier.Companion, dragState, (PointerInputEventHandler) rememberedValue3),
                    composer, (i4 << 3) & 1008, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SelectionHandleRestarter(z, i, mapController, i2));
        }
    }


    /**
     * Shows a padded, clickable icon box. Its background comes from the icon source, and a
     * remembered composable lambda draws the icon and click action; a source of any other type is
     * reported and drawing stops.
     */
    public static final void DrawIconButton(IconScope iconScope, NotificationIconSource notificationIconSource, Icon icon, ClickAction clickAction, Composer composer, int i) {
        composer.startRestartGroup(-1053606947);
        int i2;
        if ((i & 6) == 0) {
            // Bit 8 of the first slot picks equality (changed) over identity (changedInstance);
            // bits 64 and 4096 do the same for the second and fourth slots.
            i2 = (((i & 8) == 0 ? composer.changedInstance(iconScope) : composer.changed(iconScope)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changedInstance(notificationIconSource) : composer.changed(notificationIconSource)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(icon) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= ((i & 4096) == 0 ? composer.changedInstance(clickAction) : composer.changed(clickAction)) ? 2048 : 1024;
        }
        // 1171 is the four unchanged bits (2, 16, 128, 1024) plus the force bit; all four
        // unchanged and not forced gives 1170.
        if (((i2 & 1171) != 1170 || !composer.getSkipping())) {
            ChainableStep createIconStep;
            if (notificationIconSource instanceof NotificationActions) {
                createIconStep = new ImageBackgroundStep(new IconImageProvider(((NotificationActions) notificationIconSource).disabledIcon));
            } else if (notificationIconSource instanceof NotificationIconSet) {
                createIconStep = ComposeUiUtils.createIconStep(InteropUtils.createCornerSize(24.0f), ((NotificationIconSet) notificationIconSource).iconOne);
            } else {
                ErrorReporter.report();
                return;
            }
            DivRenderUtils.showIconBox(createIconStep.andThen(PaddingHelper.padding(ClickHandlers.withClick(new StyledStep(BaseStyles.DEFAULT), clickAction), 8.0f, 16.0f, 8.0f, 16.0f)), 1, 0, ComposableLambdaKt.rememberComposableLambda(-560550919, true, new ComposableLambdaWrapper(clickAction, icon, (byte) 14), composer, 54), composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(iconScope, notificationIconSource, icon, clickAction, i, (byte) 7));
        }
    }

    /**
     * Same shape as DrawIconButton for a box sized by SizeValue(120.0f). It uses the lightIcon or
     * lastAccess icon, and a header lambda built from all four inputs.
     */
    public static final void DrawActionBar(WidgetSizeResolver widgetSizeResolver, ContentProvider2 contentProvider2, NotificationIconSource notificationIconSource, ListCallback listCallback, Composer composer, int i) {
        composer.startRestartGroup(2091693544);
        // Unlike the other two composables, every parameter is compared by instance whatever the
        // caller passed, and the results are ORed onto i.
        int i2 = (composer.changedInstance(widgetSizeResolver) ? 4 : 2) | i | (composer.changedInstance(contentProvider2) ? 32 : 16) | (composer.changedInstance(notificationIconSource) ? 256 : 128) | (composer.changedInstance(listCallback) ? 2048 : 1024);
        if (((i2 & 1171) != 1170 || !composer.getSkipping())) {
            ChainableStep createIconStep;
            if (notificationIconSource instanceof NotificationActions) {
                createIconStep = new ImageBackgroundStep(new IconImageProvider(((NotificationActions) notificationIconSource).lightIcon));
            } else if (notificationIconSource instanceof NotificationIconSet) {
                createIconStep = ComposeUiUtils.createIconStep(InteropUtils.createCornerSize(24.0f), ((NotificationIconSet) notificationIconSource).lastAccess);
            } else {
                ErrorReporter.report();
                return;
            }
            BoxHelper.showBox(PaddingHelper.fillPadding(ModifierChains.begin(DefaultComponents.DEFAULT).andThen(new SizeStep(new SizeValue(120.0f))).andThen(createIconStep)), 0, ComposableLambdaKt.rememberComposableLambda(1830007986, true, new NotificationHeaderContent(notificationIconSource, listCallback, contentProvider2, widgetSizeResolver, (byte) 14), composer, 54), composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionBarRestart(widgetSizeResolver, contentProvider2, notificationIconSource, listCallback, i));
        }
    }

    /**
     * Puts f's raw bits in the high 32 bits and f2's in the low 32. The mask stops a negative f2
     * bit pattern from sign-extending over f. Example: packFloats(1.0f, 0.0f) is
     * 0x3F800000_00000000.
     */
    public static final long packFloats(float f, float f2) {
        long floatToRawIntBits = Float.floatToRawIntBits(f);
        return (floatToRawIntBits << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * Returns max(min(j, j2, half the free space), min(j2, 2% of the free space)). Example with j
     * = 5 MB and j2 = 50 MB: 1000 MB free gives min(50, 20) = 20 MB, while 100 MB free gives
     * max(5, 2) = 5 MB.
     */
    public static long computeCacheBudget(Context context, long j, long j2) {
        if (j > j2) {
            j = j2;
        }
        long j3 = j;
        try {
            // If the directory cannot be queried, j3 keeps the clamped j, and both percentages are
            // taken of that.
            File directory = StorageDirectories.getDirectory(context, "");
            StatFs statFs = new StatFs(directory.getAbsolutePath());
            j3 = (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
        } catch (IllegalArgumentException unused) {
        }
        long j4 = (j3 * 2) / 100;
        long j5 = (j3 * 50) / 100;
        if (j > j5) {
            j = j5;
        }
        if (j4 <= j2) {
            j2 = j4;
        }
        return j2 < j ? j : j2;
    }

    /**
     * The URI resolves str against the segment prefix, while the key resolves the request's first
     * URL entry against the same prefix, so every base URL for one segment yields the same key.
     */
    public static DataSpec buildRequest(Request2 request2, String str, Segment segment, int i) {
        Map map = Collections.EMPTY_MAP;
        Uri uri = Uri.parse(UrlResolver.resolve(str, segment.prefix));
        long start = segment.start;
        long end = segment.end;
        request2.getClass();
        String key = Uri.parse(UrlResolver.resolve(((UrlEntry) request2.urls.get(0)).url, segment.prefix)).toString();
        Checks.checkNotNull(uri, "The uri must be set.");
        return new DataSpec(uri, 0L, 1, null, map, start, end, key, i);
    }

    /**
     * Maps each TimedEvent, in order, to a Bundle holding event_type fixed at 3 and its timestamp;
     * an empty list gives an empty list.
     */
    public static final ArrayList toBundleEvents(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            TimedEvent timedEvent = (TimedEvent) obj;
            Bundle bundle = new Bundle();
            timedEvent.getClass();
            bundle.putInt("event_type", 3);
            bundle.putLong("event_timestamp", timedEvent.timestamp);
            arrayList2.add(bundle);
        }
        return arrayList2;
    }

    /**
     * Only logs and never throws. An unstarted session gets just the not-started warning, because
     * the finished check is not reached.
     */
    public static void checkSessionEnded(AdSession adSession) {
        if (!adSession.started) {
            ErrorReporter.warn("AdSession is not started");
            return;
        }
        if (adSession.finished) {
            ErrorReporter.warn("AdSession is finished");
        }
    }


    /**
     * The same checks for a measurement session (WebViewAdapter.trackLoaded), where ready stands
     * for started: it only logs and never throws.
     */
    public static void checkSessionEnded(MeasurementSession session) {
        if (!session.ready) {
            ErrorReporter.warn("AdSession is not started");
            return;
        }
        if (session.finished) {
            ErrorReporter.warn("AdSession is finished");
        }
    }

    public static final void addTimestampEvent(ArrayList arrayList) {
        arrayList.add(new TimedEvent(System.currentTimeMillis()));
    }

    public static IntStream charStream(CharSequence charSequence) {
        return charSequence.chars();
    }

    /**
     * Works on a duplicate, so the source's position and limit stay untouched; the slice shares
     * content, with its index 0 at source index i. Example: i = 2, i2 = 3 gives a 3-byte view of
     * source bytes 2 to 4.
     */
    public static ByteBuffer sliceBuffer(ByteBuffer byteBuffer, int i, int i2) {
        ByteBuffer duplicate = byteBuffer.duplicate();
        ((Buffer) duplicate).position(i);
        ((Buffer) duplicate).limit(i + i2);
        return duplicate.slice();
    }

    public static IntStream codePointStream(CharSequence charSequence) {
        return charSequence.codePoints();
    }

    /**
     * Sets the view to its start translation and returns an animator to (f3, f4), or null when
     * start and end coincide. If the transition's view carries an int array tag, its start
     * overrides f and f2 after subtracting i and i2 and adding the current translation. One
     * listener, given the translation from before the call, goes on both the transition and the
     * animator.
     */
    public static ObjectAnimator animateTranslation(final View view, androidx.transition.TransitionValues transitionValues, int i, int i2, float f, float f2, float f3, float f4, TimeInterpolator timeInterpolator, SlideTransition2 slideTransition2) {
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        View view2 = transitionValues.view;
        int[] startPosition = (int[]) view2.getTag(2131363283);
        if (startPosition != null) {
            f = startPosition[0] - i + translationX;
            f2 = startPosition[1] - i2 + translationY;
        }
        view.setTranslationX(f);
        view.setTranslationY(f2);
        if (f == f3 && f2 == f4) {
            return null;
        }
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, f, f3), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, f2, f4));
        final TranslationListener translationListener = new TranslationListener(view, view2, translationX, translationY);
        slideTransition2.addListener(translationListener);
        ofPropertyValuesHolder.addListener(translationListener);
        ofPropertyValuesHolder.setInterpolator(timeInterpolator);
        return ofPropertyValuesHolder;
    }

    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }

    public static final boolean isVisible(final VisibilityHolder visibilityHolder) {
        return visibilityHolder.node.value().getVisibility().valueFor(visibilityHolder.key) != Visibility.GONE;
    }

    public static final int identityHash(IdentityKey key) {
        return System.identityHashCode(key);
    }

    /**
     * True only when the controller has a layer with bounds and the cursor position chosen by
     * horizontal falls inside them; any missing piece gives false.
     */
    public static final boolean checkTrackReady(MapController mapController, boolean horizontal) {
        Layer layer = mapController.layer;
        if (layer != null) {
            LongPair3 size = layer.getLayerBounds();
            if (size != null) {
                Bounds bounds = MediaComposeUtils.boundsOf(size);
                return MediaComposeUtils.isPointInBounds(mapController.getCursorPosition(horizontal), bounds);
            }
        }
        return false;
    }


    /**
     * Reads into bArr from index 0 until i bytes arrive or the stream ends, and returns the count.
     * The count is below i only at end of stream; i = 0 returns 0 without reading.
     */
    public static int readFully(InputStream inputStream, byte[] bArr, int i) throws IOException {
        int i2 = 0;
        while (i2 < i) {
            int read = inputStream.read(bArr, i2, i - i2);
            if (read < 0) {
                break;
            }
            i2 += read;
        }
        return i2;
    }

    public static final InsetsSnapshot copyConfig(Insets insets2) {
        return new InsetsSnapshot(insets2.left, insets2.top, insets2.right, insets2.bottom);
    }

    /**
     * Writes escaped key : value pairs separated by a comma, newline and two spaces, with nothing
     * before the first or after the last; an empty iterator appends nothing.
     */
    public static final void appendEntries(StringBuilder sb, Iterator it, JsonEscaper jsonEscaper) throws IOException {
        if (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            sb.append(JsonEscaper.escape(next.getKey()));
            sb.append((CharSequence) " : ");
            sb.append(JsonEscaper.escape(next.getValue()));
            while (it.hasNext()) {
                sb.append((CharSequence) ",\n  ");
                Map.Entry next2 = (Map.Entry) it.next();
                sb.append(JsonEscaper.escape(next2.getKey()));
                sb.append((CharSequence) " : ");
                sb.append(JsonEscaper.escape(next2.getValue()));
            }
        }
    }
}
