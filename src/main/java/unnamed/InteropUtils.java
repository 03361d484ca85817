/*
 * Utility code that the rest of the program calls without shared state between calls. It holds
 * Compose UI pieces (a progress spinner, a toggle box and a scroll-to-bottom button) and a
 * one-shot Poly1305 MAC. It also builds a compact hash table from createBuffer, getArrayElement,
 * setArrayElement, findEntryIndex and mergeBits. The rest covers editor surrounding-text packing,
 * image header checks, OpenGL error draining, emphasis-delimiter flanking, FTS trigger cleanup and
 * image orientation matrices. The composables must call the Composer in the same order on every
 * recomposition, since remembered values are read back by position.
 */
package unnamed;
import ru.yandex.translate.R;
import kotlin.ResultKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.jdk7.AutoCloseableKt;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.LocaleSpan;
import android.util.Size;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.SortedSet;
import androidx.compose.runtime.State;
import unnamed.lambdas.LambdaFactory;
import unnamed.ptrarrow.ToggleState;
import unnamed.ptrarrow.ArrowStyle;
import unnamed.ptrarrow.CanvasTransform;
import unnamed.ptrarrow.DrawContext;
import unnamed.ptrarrow.DrawingScope;
import unnamed.ptrarrow.PathFactory;
import unnamed.ptrarrow.PathImpl;
import unnamed.ptrarrow.PathTarget;
import unnamed.ptrarrow.SpinnerLambda;
import unnamed.ptrarrow.StrokeStyle;
import unnamed.ptrarrow.ToggleContentLambda;
import unnamed.ptrarrow.ToggleStateFactory;

public abstract class InteropUtils {
    /**
     * Returns the view itself when it already is a ViewState2. Otherwise it keeps one
     * ViewStateImpl in slot 0 of a holder stored in the view's cs_remember_container tag, creating
     * the holder and the state on first use, so repeated calls on the same view return the same
     * instance.
     */
    public static final ViewState2 getOwnerView(View view) {

        if (view instanceof ViewState2) {
            return (ViewState2) view;
        }

        Object tag = view.getTag(R.id.cs_remember_container);
        // A tag of any other type is treated as absent and is replaced by a fresh holder.
        ViewTagHolder holder = tag instanceof ViewTagHolder ? (ViewTagHolder) tag : null;
        if (holder == null) {
            holder = new ViewTagHolder(0);
            view.setTag(R.id.cs_remember_container, holder);
        }

        Object view1State = ContextHolder.lookup(holder, 0);
        ViewState2 viewState = view1State instanceof ViewState2 ? (ViewState2) view1State : null;

        if (viewState == null) {
            ViewStateImpl viewState1 = new ViewStateImpl();
            holder.put(0, viewState1);
            return viewState1;
        }

        return viewState;
    }

    /**
     * Returns the first element in iteration order, or fallback when the collection is empty; a
     * single element is never compared against fallback.
     */
    public static Object firstOrDefault(AbstractCollection abstractCollection, String fallback) {
        Iterator iterator = abstractCollection.iterator();
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return fallback;
    }

    /**
     * Reads only the image header to get its dimensions, so no pixel memory is allocated. Returns
     * null when the URI cannot be opened. If BitmapFactory cannot decode the header it reports -1
     * for both sides, and the Size carries those values.
     */
    public static Size decodeImageSize(Context context, Uri uri) {
        try {
            Size size;
            InputStream inputStream = openUriStream(context, uri);
            if (inputStream == null) {
                return null;
            }
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeStream returns null and only fills outWidth
                // and outHeight.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(inputStream, null, options);
                size = new Size(options.outWidth, options.outHeight);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    AutoCloseableKt.closeFinally(inputStream, e);
                }
            }
            inputStream.close();
            return size;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as IOException from close() escape without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only "file" and "content" URIs are opened. A null or empty path or scheme, any other scheme,
     * or a missing file all yield null, so callers must check for null instead of catching.
     */
    public static InputStream openUriStream(Context context, Uri uri) {
        String path = uri.getPath();
        String scheme = uri.getScheme();
        if (path == null || path.length() == 0 || scheme == null || scheme.length() == 0) {
            return null;
        }
        if (scheme.equals("file")) {
            try {
                return new FileInputStream(new File(path));
            } catch (FileNotFoundException e) {
                return null;
            }
        } else if (scheme.equals("content")) {
            try {
                return context.getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * A List or SortedSet answers directly. Any other Iterable is walked to its end. An empty List
     * reports through ErrorReporter.noSuchElement. For an empty SortedSet or plain Iterable,
     * last() or the first next() throws NoSuchElementException.
     */
    public static Object lastElement(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) return list.get(list.size() - 1);
            ErrorReporter.noSuchElement();
            return null;
        } else if (iterable instanceof SortedSet) {
            return ((SortedSet) iterable).last();
        } else {
            Iterator iterator = iterable.iterator();
            Object next;
            do {
                next = iterator.next();
            } while (iterator.hasNext());
            return next;
        }
    }











    public static long getSpacingXSmall() {
        return DurationConstants.spacingXSmall;
    }

    public static long getSpacingSmall() {
        return DurationConstants.spacingSmall;
    }

    /**
     * Unpacks two floats from the high and low 32 bits and sets bit 1 when |x| >= 0.5 and bit 2
     * when |y| >= 0.5. For example x = 0.7 and y = -0.6 give 3, while x = 0.2 and y = 0.4 give 0.
     */
    public static final int getScaleFlags(long packedValue) {
        int xFlag;
        int yFlag;
        if (Math.abs(Float.intBitsToFloat((int) (packedValue >> 32))) >= 0.5f) {
            xFlag = 1;
        } else {
            xFlag = 0;
        }
        if (Math.abs(Float.intBitsToFloat((int) (packedValue & 4294967295L))) >= 0.5f) {
            yFlag = 2;
        } else {
            yFlag = 0;
        }
        return xFlag | yFlag;
    }

    /**
     * Writes the text and selection under the EditorInfoCompat extras keys, creating the Bundle
     * when absent. A SpannableStringBuilder copy freezes the text at this moment; a null text
     * stores null.
     */
    public static void putSurroundingTextInBundleCompat(EditorInfo editorInfo, CharSequence text, int selectionHead, int selectionEnd) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        SpannableStringBuilder builder = text != null ? new SpannableStringBuilder(text) : null;
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }



    public static int getFirstType(TypedArray typedArray) {
        return typedArray.getType(0);
    }

    /**
     * Each parameter takes three bits of dirty: 4 means changed and 2 unchanged. The body is
     * skipped only when both spinner and spinnerColor are reported unchanged and the composer
     * allows skipping.
     */
    public static final void SpinnerContent(SpinnerState spinner, long spinnerColor, Composer composer, int changed) {
        composer.startRestartGroup(-1353562852);
        int dirty = (composer.changed(spinner) ? 4 : 2) | changed | (composer.changed(spinnerColor) ? 32 : 16);
        if (((dirty & 19) != 18 || !composer.getSkipping())) {
            // The path is created once per composition slot with fill type 1 and reused by every
            // later draw.
            Object pathValue = composer.rememberedValue();
            Object empty = ConfigDefaults.DEFAULT_CONFIG;
            if (pathValue == empty) {
                PathImpl path = PathFactory.create();
                pathValue = path;
                path.setFillType(1);
                composer.updateRememberedValue(pathValue);
            }
            PathTarget pathTarget = (PathTarget) pathValue;
            Object stateValue = composer.rememberedValue();
            // The derived state is rebuilt only when the spinner argument itself changed, so reads
            // of it keep tracking the current spinner object.
            if ((dirty & 14) == 4 || stateValue == empty) {
                stateValue = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new SpinnerStateSource(spinner, (byte) 14));
                composer.updateRememberedValue(stateValue);
            }
            // The target value is animated with a tween and a 0.01 visibility threshold, so the
            // drawn value eases toward each new progress.
            State spinnerValue = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Number) ((State) stateValue).getValue()).floatValue(), PaddingHelper.tweenSpec(4, composer), 0.01f, null, null, composer, 0, 28);
            int spinnerBits = dirty & 14;
            int spinnerChanged = spinnerBits != 4 ? 0 : 1;
            Object clickValue = composer.rememberedValue();
            if (spinnerChanged != 0 || clickValue == empty) {
                // Progress semantics are set only while progress is above 0, with range 0 to 1, so
                // an idle spinner reports no progress to accessibility services.
                clickValue = (Function1) receiver -> { if (spinner.progress() > 0.0f) { androidx.compose.ui.semantics.SemanticsPropertiesKt.setProgressBarRangeInfo((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, new androidx.compose.ui.semantics.ProgressBarRangeInfo(spinner.progress(), kotlin.ranges.RangesKt.rangeTo(0.0f, 1.0f), 0)); } return kotlin.Unit.INSTANCE; };
                composer.updateRememberedValue(clickValue);
            }
            Function1 onClick = (Function1) clickValue;
            Modifier vm = ComposeValueCalls.size(ClickableHelper.clickable(Modifier.Companion, onClick), 16.0f);
            // The draw lambda captures spinner, animated state, color and path, so it must be
            // recreated when any of them differs. Otherwise it would keep drawing stale values.
            boolean invalid = spinnerBits == 4 | composer.changed(spinnerValue) | (dirty & 112) == 32 | composer.changedInstance(pathTarget);
            Object drawValue = composer.rememberedValue();
            if (invalid || drawValue == empty) {
                SpinnerLambda drawLambda = new SpinnerLambda(spinner, spinnerValue, spinnerColor, pathTarget, (byte) 2);
                composer.updateRememberedValue(drawLambda);
                drawValue = drawLambda;
            }
            AbstractEncoder.ThumbnailBox(vm, (Function1) drawValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition of this scope replays the call with the same arguments and changed
            // flags.
            scope.updateScope(new SpinnerContentRestarter(spinner, spinnerColor, changed));
        }
    }

    public static final void ToggleContent(boolean enabled, Function0 onClick, Modifier modifier, ToggleState shape, androidx.compose.ui.Alignment borderedCard, ComposableLambda borderedCardLambda, ComposableLambda border, Composer composer, int changed) {
        composer.startRestartGroup(-532332839);
        int dirty;
        // A caller that already knows a parameter's stability passes its bits in changed; only
        // unknown slots are compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // The shape, alignment and content slots are marked as needing defaults, and the unchanged
        // bits for the remaining slots are set without comparing.
        int dirty2 = ((changed & 3072) == 0 ? dirty | 1024 : dirty) | 0x36000;
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.changedInstance(border) ? 1048576 : 524288;
        }
        ToggleState shape2;
        androidx.compose.ui.Alignment borderedCard2;
        ComposableLambda borderedCardLambda2;
        if (((0x92493 & dirty2) != 599186 || !composer.getSkipping())) {
            composer.startDefaults();
            int dirty3;
            // When bit 1 of changed is set and defaults are still valid, the caller's own values
            // are kept. Otherwise the defaults are computed below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3 = dirty2 & ~0x1c00;
                shape2 = shape;
                borderedCard2 = borderedCard;
                borderedCardLambda2 = borderedCardLambda;
            } else {
                Object[] inputs = new Object[0];
                Object factoryValue = composer.rememberedValue();
                if (factoryValue == ConfigDefaults.DEFAULT_CONFIG) {
                    factoryValue = new ToggleStateFactory((byte) 27);
                    composer.updateRememberedValue(factoryValue);
                }
                Function0 stateFactory = (Function0) factoryValue;
                // The toggle state is remembered across configuration changes through
                // ToggleState.saver, with the factory itself remembered so it is built only once.
                shape2 = (ToggleState) CollectionUtils.rememberSaved(inputs, ToggleState.saver, stateFactory, composer, 384);
                dirty3 = dirty2 & ~0x1c00;
                borderedCard2 = Typography.defaultContainer;
                // The default content lambda captures the newly remembered state and the enabled
                // flag.
                borderedCardLambda2 = LambdaFactory.create(1028036671, new ToggleContentLambda(shape2, enabled), composer);
            }
            composer.endDefaults();
            float size = ToggleDefaults.defaultSize;
            // The border element carries enabled, onClick, the state and the default size, so
            // click handling and the shape live on the Box modifier.
            Modifier toggleModifier = modifier.then(new ShapeBorderElement(enabled, onClick, shape2, size));
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(borderedCard2, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, toggleModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeSetters.constructor;
            // A layout node is created on first insertion and reused afterwards. The setters below
            // must run in this order on every pass to keep the node in sync.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposerUpdater.set(NodeSetters.setLocals, composer, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is rewritten only when inserting or when it differs from the remembered
            // one, to avoid needless node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerUpdater.storeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUpdater.set(NodeSetters.setModifier, composer, materialized);
            Integer borderFlags = dirty3 >> 15 & 0x70 | 6;
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The border content is emitted before the card content, so both share the same
            // BoxScope in that order.
            border.invoke(boxScope, composer, borderFlags);
            borderedCardLambda2.invoke(boxScope, composer, dirty3 >> 12 & 0x70 | 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            shape2 = shape;
            borderedCard2 = borderedCard;
            borderedCardLambda2 = borderedCardLambda;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleContentRestarter(enabled, onClick, modifier, shape2, borderedCard2, borderedCardLambda2, border, changed));
        }
    }


    /**
     * Draws a rounded, shadowed pill with text and a trailing icon that calls sx when clicked. Its
     * slot bits are str at 4, sx at 32 and vm at 256.
     */
    public static final void ScrollToBottomButton(int i, Function0 sx, Composer composer, Modifier vm, String str) {
        composer.startRestartGroup(1299090262);
        int dirty = i | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(sx) ? 32 : 16) | (composer.changed(vm) ? 256 : 128);
        if (((dirty & 147) != 146 || !composer.getSkipping())) {
            RoundedCornerShape shape = ComposeValueCalls.roundedCornerShape(18.0f);
            // Shadow, a faint translucent fill and clipping are applied in that order, so the 18dp
            // rounded shape bounds both the shadow and the later surface fill.
            Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(ComposeValueCalls.background(ComposeValueCalls.shadow(vm, 10.0f, shape, false), SolidColor.withAlpha(0.02f, SolidColor.defaultColor), shape), shape);
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
            // The clickable uses a ripple and a role, and carries the "source_scroll_button" test
            // tag; padding of 16 by 9 is applied inside the click area.
            Modifier buttonModifier = ComposeValueCalls.paddingSymmetric(androidx.compose.ui.platform.TestTagKt.testTag(ComposeValueCalls.clickable(ComposeValueCalls.background(clipped, ((ThemeManagerInternal) composer.consume(colorsLocal)).surfaceColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), null, BoxHelper.ripple(0L, null, composer, 3), false,
                    null, ComposeValueCalls.role(0), sx, 12), "source_scroll_button"), 16.0f, 9.0f);
            // Row children are spaced 8dp apart and centred vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeValueCalls.spacedBy(8.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.set(NodeSetters.setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHashValue);
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            ComposerUpdater.set(NodeSetters.setModifier, composer, materialized);
            // The weight of 1 gives the text all width left over after the icon. It uses the theme
            // content colour and medium-weight body16 typography.
            ComposeValueCalls.text(str, new LayoutWeightElement(1.0f, false), ((ThemeManagerInternal) composer.consume(colorsLocal)).contentColor(), 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null,
                    ComposeValueCalls.copy(composer.consume(ScaffoldHelper.typography).body16, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, null, 0L, 0L, 0, 0, 0L, null, null, 16777211), 110584, composer,
                    dirty & 14, 0);
            androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231230, composer, 0);
            long tint = ((ThemeManagerInternal) composer.consume(colorsLocal)).contentColor();
            ComposeValueCalls.icon(icon, null, ComposeValueCalls.size(Modifier.Companion, 16.0f), tint, composer, 440, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restarter replays the call with the same changed flags and arguments.
        scope.updateScope(new ScrollButtonRestarter((byte) 20, i, str, sx, vm));
    }

    /**
     * Works on two floats packed into a long. Each axis becomes -consumed + (available + offset)
     * when that axis consumed anything, or 0 otherwise, then is clamped so it never goes past
     * available on the side of available's sign. For example, available.x = 10, offsetX = 3 and
     * consumed[0] = 5 give -5 + 13 = 8, which is kept; with offsetX = 9 the value 14 is cut to 10.
     */
    public static final long clampOffset(int offsetX, int offsetY, int[] consumed, long available) {
        float adjustedX;
        if (Math.abs(consumed[0]) == 0) {
            adjustedX = 0f;
        } else {
            adjustedX = Float.intBitsToFloat((int) (available >> 32)) - offsetX * -1.0f;
        }
        float adjustedY;
        if (Math.abs(consumed[1]) == 0) {
            adjustedY = 0f;
        } else {
            adjustedY = Float.intBitsToFloat((int) (available & 4294967295L)) - offsetY * -1.0f;
        }
        int xBits = (int) (available >> 32);
        float resultX;
        float limitX;
        if (Float.intBitsToFloat(xBits) >= 0.0f) {
            resultX = consumed[0] * -1.0f + adjustedX;
            limitX = Float.intBitsToFloat(xBits);
            if (resultX > limitX) {
                resultX = limitX;
            }
        } else {
            resultX = consumed[0] * -1.0f + adjustedX;
            limitX = Float.intBitsToFloat(xBits);
            if (resultX < limitX) {
                resultX = limitX;
            }
        }
        int yBits = (int) (available & 4294967295L);
        float resultY;
        float limitY;
        if (Float.intBitsToFloat(yBits) >= 0.0f) {
            resultY = consumed[1] * -1.0f + adjustedY;
            limitY = Float.intBitsToFloat(yBits);
            if (resultY > limitY) {
                resultY = limitY;
            }
        } else {
            resultY = consumed[1] * -1.0f + adjustedY;
            limitY = Float.intBitsToFloat(yBits);
            if (resultY < limitY) {
                resultY = limitY;
            }
        }
        // Repacks x into the high 32 bits and y into the low 32 bits; the mask keeps y's sign bits
        // from spilling into x.
        return (long) Float.floatToRawIntBits(resultX) << 32 | Float.floatToRawIntBits(resultY) & 4294967295L;
    }

    /**
     * Table sizes must be powers of two from 2 to 2^30. The narrowest array that can hold indices
     * up to the size is chosen: up to 256 gives bytes, up to 65536 gives shorts, and larger sizes
     * give ints. For example, 300 fails the power-of-two check, while 512 gets a short[].
     */
    public static Object createBuffer(int i10) {
        if (i10 < 2 || i10 > 1073741824 || Integer.highestOneBit(i10) != i10) {
            ErrorReporter.illegalArgument(CommonHelpers.concatIntSuffix(i10, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }
        if (i10 <= 256) {
            return new byte[i10];
        } else if (i10 <= 65536) {
            return new short[i10];
        } else {
            return new int[i10];
        }
    }

    /**
     * Rounds half up before negating, so 2.5 gives -3 and -2.5 gives 2.
     */
    public static final int roundNegative(float float1) {
        return kotlin.math.MathKt.roundToInt(float1) * -1;
    }

    /**
     * Byte and short entries are masked to unsigned, so a stored 200 reads back as 200 rather than
     * -56; any other array type must be int[].
     */
    public static int getArrayElement(int i10, Object obj) {
        if (obj instanceof byte[]) {
            return ((byte[]) obj)[i10] & 255;
        }
        if (obj instanceof short[]) {
            return ((short[]) obj)[i10] & 65535;
        }
        return ((int[]) obj)[i10];
    }

    /**
     * Assembles four bytes least significant first into an unsigned value; bytes 01 02 03 04 give
     * 0x04030201. The final mask removes the sign that int arithmetic gives a top byte of 0x80 or
     * more.
     */
    public static long readUnsignedIntLe(int offset, byte[] bytes) {
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return ((bytes[offset + 3] & 0xff) << 24 | low) & 0xffffffffL;
    }

    // Poly1305 authenticator over 26-bit limbs, using a 32-byte one-time key.
    public static byte[] poly1305Mac(byte[] key, byte[] data) {
        if (key.length != 32) {
            ErrorReporter.illegalArgument("The key length in bytes must be 32.");
            return null;
        }
        // clamped r
        long r0 = readUnsignedIntLe(0, key) & 0x3ffffffL;
        long r1 = readUnsignedIntLe(3, key) >> 2 & 0x3ffff03L;
        long r2 = readUnsignedIntLe(6, key) >> 4 & 0x3ffc0ffL;
        long r3 = readUnsignedIntLe(9, key) >> 6 & 0x3f03fffL;
        long r4 = readUnsignedIntLe(12, key) >> 8 & 0xfffffL;
        // The multiples of 5 fold the high products back in, because 2^130 is congruent to 5
        // modulo 2^130 - 5.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        // The block is 17 bytes so the extra 1 byte that marks the message length fits after a
        // full 16-byte chunk.
        byte[] block = new byte[17];
        long h1 = 0L;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        int curPos = 0;
        while (curPos < data.length) {
            int remain = Math.min(16, data.length - curPos);
            System.arraycopy(data, curPos, block, 0, remain);
            // For a full chunk the 1 lands in block[16] and becomes 2^128 below. For a shorter
            // final chunk it sits right after the data, the rest is zeroed, and block[16] is 0.
            block[remain] = 1;
            if (remain != 16) {
                remain++;
                Arrays.fill(block, remain, 17, (byte) 0);
            }
            // h += block
            long t0 = h0 + (readUnsignedIntLe(0, block) & 0x3ffffffL);
            long t1 = h1 + (readUnsignedIntLe(3, block) >> 2 & 0x3ffffffL);
            long t2 = h2 + (readUnsignedIntLe(6, block) >> 4 & 0x3ffffffL);
            long t3 = h3 + (readUnsignedIntLe(9, block) >> 6 & 0x3ffffffL);
            // Only the top limb takes block[16], shifted to bit 24 of that limb, which is bit 128
            // of the number.
            long t4 = h4 + (readUnsignedIntLe(12, block) >> 8 & 0x3ffffffL | block[16] << 24);
            // h *= r, partially reduced mod 2^130 - 5
            long d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)));
            long d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 >> 26);
            long d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 >> 26);
            long d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 >> 26);
            long d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 >> 26);
            h4 = d4 & 0x3ffffffL;
            // The carry out of the top limb is multiplied by 5 and added back into the lowest
            // limb, for the same modulus reason.
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            curPos += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h0 = carry & 0x3ffffffL;
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
        }
        // full carry
        long c2 = h2 + (h1 >> 26);
        long g2 = c2 & 0x3ffffffL;
        long c3 = h3 + (c2 >> 26);
        long g3 = c3 & 0x3ffffffL;
        long c4 = h4 + (c3 >> 26);
        long g4 = c4 & 0x3ffffffL;
        long c0 = (c4 >> 26) * 5L + h0;
        long g0 = c0 & 0x3ffffffL;
        long g1 = (h1 & 0x3ffffffL) + (c0 >> 26);

        // compute h + -p
        long m0 = g0 + 5L;
        long m1 = g1 + (m0 >> 26);
        long m2 = g2 + (m1 >> 26);
        long m3 = g3 + (m2 >> 26);
        long m4 = g4 + (m3 >> 26) - 67108864L;

        // select h if h < p else h + -p
        long keepH = m4 >> 63;
        long keepM = ~keepH;
        long o1 = g1 & keepH | m1 & 0x3ffffffL & keepM;
        long o2 = g2 & keepH | m2 & 0x3ffffffL & keepM;
        long o3 = g3 & keepH | m3 & 0x3ffffffL & keepM;

        // h = (h + pad)
        long w0 = readUnsignedIntLe(16, key) + ((g0 & keepH | m0 & 0x3ffffffL & keepM | o1 << 26) & 0xffffffffL);
        long w1 = readUnsignedIntLe(20, key) + ((o1 >> 6 | o2 << 20) & 0xffffffffL) + (w0 >> 32);
        long w2 = readUnsignedIntLe(24, key) + ((o2 >> 12 | o3 << 14) & 0xffffffffL) + (w1 >> 32);
        long w3 = readUnsignedIntLe(28, key) + ((o3 >> 18 | (g4 & keepH | m4 & keepM) << 8) & 0xffffffffL) + (w2 >> 32)
                & 0xffffffffL;

        byte[] mac = new byte[16];
        writeLittleEndianLong(w0 & 0xffffffffL, 0, mac);
        writeLittleEndianLong(w1 & 0xffffffffL, 4, mac);
        writeLittleEndianLong(w2 & 0xffffffffL, 8, mac);
        writeLittleEndianLong(w3, 12, mac);

        return mac;
    }

    /**
     * Maps the ordinal that Analytics.ordinal derives from i10 to an action name: 0 is server, 1
     * is client, 2 is local. Any other ordinal reports an unreachable state.
     */
    public static final String getActionName(int i10) {
        int ordinal = Analytics.ordinal(i10);
        if (ordinal == 0) {
            return "server_action";
        } else if (ordinal == 1) {
            return "client_action";
        } else if (ordinal == 2) {
            return "local_action";
        } else {
            ErrorReporter.unreachable();
            return null;
        }
    }

    /**
     * Stores into the same three array widths as getArrayElement, truncating i2 to fit. For
     * example, 300 stored into a byte[] reads back as 44.
     */
    public static void setArrayElement(int i10, int i2, Object obj) {
        if (obj instanceof byte[]) {
            ((byte[]) obj)[i10] = (byte) i2;
        } else if (obj instanceof short[]) {
            ((short[]) obj)[i10] = (short) i2;
        } else {
            ((int[]) obj)[i10] = i2;
        }
    }


    /**
     * Despite taking a long, this writes only its low four bytes, least significant first, into
     * bArr starting at i.
     */
    public static void writeLittleEndianLong(long l, int i, byte[] bArr) {
        for (int p = 0; p < 4; p++) {
            bArr[i + p] = (byte) (l & 255);
            l >>= 8;
        }
    }

    public static final ChainableStep createCornerSize(float f) {
        return new ChainableStep2(new FixedCornerSize(f));
    }

    /**
     * Produces "path: message", or "path -> other: message" when a second file is given.
     */
    public static final String formatFileMessage(File file, File file2, String str) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        return sb.append(": ".concat(str)).toString();
    }

    /**
     * The integer average item size is truncated before the item spacing is added: sizes 1, 2, 2
     * give 5 / 3 = 1 plus the spacing. No visible items give 0 without the spacing.
     */
    public static final int getAverageRunAttemptCount(androidx.compose.foundation.lazy.LazyListLayoutInfo stats) {
        List entries = stats.getVisibleItemsInfo();
        if (entries.isEmpty()) {
            return 0;
        }
        int size = entries.size();
        int total = 0;
        for (int i = 0; i < size; i++) {
            total += ((androidx.compose.foundation.lazy.LazyListItemInfo) entries.get(i)).getSize();
        }
        return total / entries.size() + stats.getMainAxisItemSpacing();
    }


    /**
     * The throwing lookup fails when the cursor has no work_spec_id column, instead of returning
     * -1.
     */
    public static final int getWorkSpecIdIndex(android.database.Cursor cursor) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id");
    }

    public static final int getColumnIndex(android.database.Cursor cursor, String str) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, str);
    }

    /**
     * Looks up key in a chained table whose slot array holds entry index plus one, with 0 meaning
     * empty. Each parents entry keeps the upper hash bits and, in the bits of the keyHash mask,
     * the next index plus one. On a match the entry is unlinked by pointing its predecessor or
     * slot at its successor, and its index is returned; -1 means not found. With mask 7 and hash
     * 0x2B, the slot is 3 and the stored upper bits must equal 0x28.
     */
    public static int findEntryIndex(Object key, Object tag, int keyHash, Object table, int[] parents, Object[] keys, Object[] values) {
        int hash = HashUtils.smearedHash(key);
        int tableIndex = hash & keyHash;
        int index = getArrayElement(tableIndex, table);
        if (index == 0) {
            return -1;
        }
        int entryHash = hash & ~keyHash;
        int lastIndex = -1;
        do {
            index--;
            int entryKeyHash = parents[index];
            // Upper hash bits are compared first, which is cheap, before equals is called; when
            // values is null the value is not checked.
            if ((entryKeyHash & ~keyHash) == entryHash
                    && Objects.equals(key, keys[index])
                    && (values == null || Objects.equals(tag, values[index]))) {
                if (lastIndex == -1) {
                    setArrayElement(tableIndex, entryKeyHash & keyHash, table);
                } else {
                    parents[lastIndex] = mergeBits(parents[lastIndex], entryKeyHash & keyHash, keyHash);
                }
                return index;
            }
            entryKeyHash &= keyHash;
            // A zero next pointer ends the chain without a match.
            if (entryKeyHash == 0) {
                return -1;
            }
            lastIndex = index;
            index = entryKeyHash;
        } while (true);
    }

    /**
     * Takes the bits selected by i3 from i2 and all others from i10. For example, i10 = 0xF0, i2 =
     * 0x05 and i3 = 0x0F give 0xF5.
     */
    public static int mergeBits(int i10, int i2, int i3) {
        return (i10 & ~i3) | (i2 & i3);
    }


    /**
     * Only inputs above -360 come out in 0 to 359: -90 gives 270 and 450 gives 90, but -450 gives
     * -90.
     */
    public static final int normalizeAngle(int i) {
        return (i + 360) % 360;
    }

    /**
     * True for any multiple of 180, negatives included, so 0, 180, -180 and 360 all count.
     */
    public static final boolean isHalfTurn(int i) {
        return i % 180 == 0;
    }

    public static boolean isSymbolAt(int i, TextCursor cursor) {
        // The characters $, ^ and ` are counted as symbols in addition to the category test.
        char c = cursor.charAtOffset(i);
        // 1676673024 selects the punctuation, math symbol and quote categories of Character.getType
        return StringsKt.contains((CharSequence) "$^`", c, false) || (1676673024 >> Character.getType(c) & 1) != 0;
    }

    /**
     * A NUL character counts as blank alongside Unicode space characters and whitespace.
     */
    public static boolean isBlankAt(int i, TextCursor cursor) {
        char c = cursor.charAtOffset(i);
        return c == '\0' || Character.isSpaceChar(c) || kotlin.text.CharsKt.isWhitespace(c);
    }

    /**
     * Reads the first eight bytes without a length check, so an array shorter than 8 throws
     * ArrayIndexOutOfBoundsException even if it starts with a short signature.
     */
    public static final boolean isSupportedImage(byte[] bArr) {
        byte b0 = bArr[0];
        byte b1 = bArr[1];
        byte b2 = bArr[2];
        byte b3 = bArr[3];
        byte b4 = bArr[4];
        byte b5 = bArr[5];
        byte b6 = bArr[6];
        byte b7 = bArr[7];
        // BMP
        if (b0 == 66 && b1 == 77) {
            return true;
        }
        // GIF
        if (b0 == 71 && b1 == 73 && b2 == 70) {
            return true;
        }
        // PNG
        if (b0 == -119 && b1 == 80 && b2 == 78 && b3 == 71 && b4 == 13 && b5 == 10 && b6 == 26 && b7 == 10) {
            return true;
        }
        // JPEG
        return b0 == -1 && b1 == -40 && b2 == -1;
    }

    /**
     * The scheme is compared case-sensitively, so "HTTP" is not accepted.
     */
    public static final boolean isHttpUri(Uri uri) {
        String scheme = uri.getScheme();
        return scheme != null && (scheme.equals("http") || scheme.equals("https"));
    }

    /**
     * Converts each Compose locale to its platform Locale, keeping order, and wraps them in one
     * LocaleSpan.
     */
    public static LocaleSpan toLocaleSpan(androidx.compose.ui.text.intl.LocaleList localeList) {
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(localeList, 10));
        for (androidx.compose.ui.text.intl.Locale locale : localeList.getLocaleList()) {
            list.add(locale.getPlatformLocale());
        }
        Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
        Locale[] copy = Arrays.copyOf(locales, locales.length);
        return new LocaleSpan(new LocaleList(copy));
    }

    /**
     * Uses the same conversion as toLocaleSpan but applies the list to a Paint, which then affects
     * font fallback and shaping for its text.
     */
    public static void applyTextLocales(android.graphics.Paint paint, androidx.compose.ui.text.intl.LocaleList localeList) {
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(localeList, 10));
        for (androidx.compose.ui.text.intl.Locale locale : localeList.getLocaleList()) {
            list.add(locale.getPlatformLocale());
        }
        Locale[] locales = (Locale[]) list.toArray(new Locale[0]);
        Locale[] copy = Arrays.copyOf(locales, locales.length);
        paint.setTextLocales(new LocaleList(copy));
    }


    // Returns whether the delimiter run between the two cursors can open and can close emphasis.
    public static FlankingResult resolveDelimiterRun(TextCursor before, TextCursor after, boolean simple) {
        // A run is left-flanking when the next character is not blank and is either not a symbol
        // or is preceded by blank or a symbol.
        boolean leftFlanking = !isBlankAt(1, after)
                && (!isSymbolAt(1, after) || isBlankAt(-1, before) || isSymbolAt(-1, before));
        // Right-flanking also requires that the previous character differs from the character at
        // the start of the first segment, and mirrors the left rule on the opposite side.
        boolean rightFlanking = before.charAtOffset(-1) != ((TextSource) before.source).charAt(before.segmentAt(0).start)
                && !isBlankAt(-1, before)
                && (!isSymbolAt(-1, before) || isBlankAt(1, after) || isSymbolAt(1, after));
        boolean canOpen;
        // In simple mode flanking alone decides. Otherwise a run flanking on both sides opens only
        // after a symbol and closes only before one.
        if (simple) {
            canOpen = leftFlanking;
        } else if (leftFlanking) {
            canOpen = !rightFlanking || isSymbolAt(-1, before);
        } else {
            canOpen = false;
        }
        boolean canClose;
        if (simple) {
            canClose = rightFlanking;
        } else if (rightFlanking) {
            canClose = !leftFlanking || isSymbolAt(1, after);
        } else {
            canClose = false;
        }
        Boolean openValue = canOpen;
        Boolean closeValue = canClose;
        return new FlankingResult(openValue, closeValue);
    }

    public static void setContentMimeTypes(EditorInfo info, String[] contentMimeTypes) {
        info.contentMimeTypes = contentMimeTypes;
    }

    /**
     * glGetError returns one pending error per call, so the loop drains all of them and joins
     * their messages line by line. A single GlException is thrown if any were found; unknown codes
     * are shown in hex.
     */
    public static void checkGlError() {
        try {
            StringBuilder builder = new StringBuilder();
            boolean failed = false;
            while (true) {
                int glError = GLES20.glGetError();
                if (glError == 0) {
                    break;
                }
                if (failed) {
                    builder.append('\n');
                }
                String message = GLU.gluErrorString(glError);
                if (message == null) {
                    message = "error code: 0x" + Integer.toHexString(glError);
                }
                builder.append("glError: ");
                builder.append(message);
                failed = true;
            }
            if (failed) {
                throw new androidx.media3.common.util.GlUtil.GlException(builder.toString());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * From API 30 the platform method is used. Before that the text and selection go into the
     * compat extras, with null text when the selection lies outside the text.
     */
    public static void setInitialSurroundingText(EditorInfo info, CharSequence text) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            info.setInitialSurroundingText(text);
            return;
        }
        text.getClass();
        if (sdk >= 30) {
            info.setInitialSurroundingText(text);
            return;
        }
        int selStart = info.initialSelStart;
        int selEnd = info.initialSelEnd;
        int start = selStart > selEnd ? selEnd : selStart;
        int end = selStart <= selEnd ? selEnd : selStart;
        int length = text.length();
        if (start >= 0 && end <= length) {
            int variation = info.inputType & 0xfff;
            // password fields never expose their text
            if (variation != 129 && variation != 225 && variation != 18) {
                if (length <= 2048) {
                    putSurroundingTextInBundleCompat(info, text, start, end);
                    return;
                }
                // For text over 2048 chars the kept window is cut to 2048. A selection longer than
                // 1024 chars is dropped and the text before and after it is joined. Up to 80% of
                // the budget goes before the selection. For example, length 5000 with a caret at
                // 3000 gives 1638 chars before and 410 after, starting at 1362.
                int selLength = end - start;
                int keptSelLength = selLength > 1024 ? 0 : selLength;
                int available = text.length() - end;
                int budget = 2048 - keptSelLength;
                int afterLength = Math.min(available, budget - Math.min(start, (int) (budget * 0.8)));
                int beforeLength = Math.min(start, budget - afterLength);
                int from = start - beforeLength;
                // The window edges are moved inward so that neither edge splits a surrogate pair.
                if (Character.isLowSurrogate(text.charAt(from))) {
                    from++;
                    beforeLength--;
                }
                if (Character.isHighSurrogate(text.charAt(end + afterLength - 1))) {
                    afterLength--;
                }
                // The selection offsets are rebased to the start of the window.
                int newSelEnd = beforeLength + keptSelLength;
                int total = newSelEnd + afterLength;
                putSurroundingTextInBundleCompat(info, keptSelLength != selLength
                        ? TextUtils.concat(text.subSequence(from, from + beforeLength),
                        text.subSequence(end, afterLength + end))
                        : text.subSequence(from, total + from), beforeLength, newSelEnd);
                return;
            }
            putSurroundingTextInBundleCompat(info, null, 0, 0);
            return;
        }
        putSurroundingTextInBundleCompat(info, null, 0, 0);
    }

    /**
     * Throws GlException with message when condition is false; the exception escapes unchecked
     * through sneakyThrow.
     */
    public static void glAssert(String message, boolean condition) {
        try {
            if (!condition) {
                throw new androidx.media3.common.util.GlUtil.GlException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    // Removes matching elements after end, then every element in [start, end).
    public static void pruneList(List list, Function1 predicate, int start, int end) {
        // Walking backward keeps the indices still to be visited valid after each removal. Index
        // end itself is neither tested nor removed: with [a,b,c,d,e], start 1 and end 3, only e is
        // tested, then c and b are removed, and d stays.
        for (int i = list.size() - 1; i > end; i--) {
            if ((Boolean) predicate.invoke(list.get(i))) {
                list.remove(i);
            }
        }
        for (int i = end - 1; i >= start; i--) {
            list.remove(i);
        }
    }

    /**
     * Builds a downward triangle 10dp wide and 5dp tall, scaled by style.scale, and places it at
     * the horizontal centre of bounds, 2.5dp above the top. It is then drawn as a 2.5dp stroke,
     * rotated about the scope centre.
     */
    public static final void drawArrow(DrawingScope scope, PathTarget target, Bounds bounds, long color, float alpha, ArrowStyle style) {
        PathImpl path = (PathImpl) target;
        path.reset();
        path.nativePath.moveTo(0.0f, 0.0f);
        float arrowWidth = scope.toPx(10.0f);
        float scale = style.scale;
        path.lineTo(arrowWidth * scale / 2.0f, scope.toPx(5.0f) * scale);
        path.lineTo(scope.toPx(10.0f) * scale, 0.0f);
        // Half of the smaller side of bounds is used as the centre offset, so non-square bounds
        // centre on the short side.
        float halfSize = Math.min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2.0f;
        float halfWidth = scope.toPx(10.0f) * scale / 2.0f;
        float x = Float.intBitsToFloat((int) (bounds.topLeft() >> 32)) + halfSize - halfWidth;
        float y = Float.intBitsToFloat((int) (bounds.topLeft() & 0xffffffffL)) - scope.toPx(2.5f);
        path.translate((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
        float degrees = style.angle - scope.toPx(2.5f);
        long pivot = scope.getCenter();
        DrawContext drawContext = scope.getDrawContext();
        long previousSize = drawContext.getSize();
        // The save happens before the rotation and the restore sits in finally, so the canvas is
        // returned to its previous transform even if drawing throws.
        drawContext.getCanvas().save();
        try {
            ((CanvasTransform) drawContext.transform).rotate(degrees, pivot);
            DrawingScope.drawPath(scope, path, color, alpha, new StrokeStyle(scope.toPx(2.5f), 0.0f, 0, 0, 30), null, 48);
        } finally {
            Analytics.restore(drawContext, previousSize);
        }
    }

    /**
     * The same mapping as applyExifOrientation. setRotate and setScale replace the matrix contents
     * rather than composing with them, and values outside 3 to 9 leave it untouched.
     */
    public static final void applyOrientation(Matrix matrix, int orientation) {
        switch (orientation) {
            case 3:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                return;
            case 4:
                matrix.setRotate(90.0f);
                return;
            case 5:
                matrix.setRotate(180.0f);
                return;
            case 6:
                matrix.setRotate(-90.0f);
                return;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                return;
            case 8:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                return;
            case 9:
                matrix.setScale(-1.0f, 1.0f);
                return;
            default:
                return;
        }
    }

    /**
     * All trigger names are collected and the statement is closed before any DROP runs, so
     * sqlite_master is not changed while it is being read. Only triggers named with the
     * room_fts_content_sync_ prefix are dropped.
     */
    public static final void dropFtsSyncTriggers(androidx.sqlite.SQLiteConnection connection) {
        List names = kotlin.collections.CollectionsKt.createListBuilder();
        androidx.sqlite.SQLiteStatement cursor = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.step()) {
                names.add(cursor.getText(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // The statement is closed on failure too, and a close error is attached to the
                // original exception.
                AutoCloseableKt.closeFinally(cursor, e);
            }
        }
        AutoCloseableKt.closeFinally(cursor, null);
        ListIterator iterator = kotlin.collections.CollectionsKt.build(names).listIterator(0);
        while (true) {
            ListIterator it = iterator;
            if (!it.hasNext()) {
                return;
            }
            String name = (String) it.next();
            if (StringsKt.startsWith(name, "room_fts_content_sync_", false)) {
                androidx.sqlite.SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(name));
            }
        }
    }


    public abstract void collect(ArrayList items, ParseState state);

    public abstract int process(TextSource source, TextCursor cursor, ArrayList output);

    /**
     * Because T is erased, the cast is unchecked and the original throwable is rethrown unchanged.
     * The RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sets matrix to the transform of an image orientation, kept as its ordinal plus one:
     * 1 undefined, 2 normal, 3 transpose, 4 rotate 90, 5 rotate 180, 6 rotate 270, 7 transverse,
     * 8 flip vertical, 9 flip horizontal. Undefined and normal leave the matrix as it is.
     */
    public static void applyExifOrientation(android.graphics.Matrix matrix, int orientation) {
        switch (orientation) {
            case 3:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case 4:
                matrix.setRotate(90);
                break;
            case 5:
                matrix.setRotate(180);
                break;
            case 6:
                matrix.setRotate(-90);
                break;
            case 7:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case 8:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case 9:
                matrix.setScale(-1, 1);
                break;
            default:
                break;
        }
    }
}
