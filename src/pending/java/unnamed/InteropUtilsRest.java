/*
 * Static helpers on an abstract subclass of InteropUtils with no state of their own. They include
 * getters that read static fields of DurationConstants and ConfigConstants on each call, and a
 * one-item call into a batch processor. There is also a composition-remembered ScrollStateHolder,
 * and setup of an ObjectAnimator from an expression-driven config with fallback defaults. Builders
 * for border sets and nullable field types complete the set. Apart from the getters, each method
 * works only on its arguments and on composition locals.
 */
package unnamed;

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

/**
 * What InteropUtils held that nothing calls and the start need not reach: a batch
 * call whose types the tree lacks; and members that nothing outside it calls and that need classes the tree
 * lacks (getDurationMedium, getDurationFast, getDurationSlow, getDurationLong, getDurationBase, getDurationExtra, getDurationShort, getSpacingMedium, getSpacingLarge, getSpacingXLarge, getRadiusLarge, getRadiusSmall, rememberInsetsController, applyAnimatorConfig, getRippleDuration, createBuilder, createBorderSet, withNullability, getEmptyConfig).
 * They reach InteropUtils's other members through the subclass.
 */
public abstract class InteropUtilsRest extends InteropUtils {
    /**
     * The request is wrapped in a one-item list, and single() requires exactly one result back. An
     * empty result throws NoSuchElementException; more than one throws IllegalArgumentException.
     */
    public static BatchResult processSingle(BatchProcessor processor, BatchRequest request) {
        return (BatchResult) kotlin.collections.CollectionsKt.single(processor.process(Collections.singletonList(request)));
    }

    /**
     * These getters read the DurationConstants field again on every call rather than caching it,
     * and that includes the spacing and radius values further down.
     */
    public static long getDurationMedium() {
        return DurationConstants.durationMedium;
    }

    public static long getDurationFast() {
        return DurationConstants.durationFast;
    }

    public static long getDurationSlow() {
        return DurationConstants.durationSlow;
    }

    public static long getDurationLong() {
        return DurationConstants.durationLong;
    }

    public static long getDurationBase() {
        return DurationConstants.durationBase;
    }

    public static long getDurationExtra() {
        return DurationConstants.durationExtra;
    }

    public static long getDurationShort() {
        return DurationConstants.durationShort;
    }

    public static long getSpacingMedium() {
        return DurationConstants.spacingMedium;
    }

    public static long getSpacingLarge() {
        return DurationConstants.spacingLarge;
    }

    public static long getSpacingXLarge() {
        return DurationConstants.spacingXLarge;
    }

    public static long getRadiusLarge() {
        return DurationConstants.radiusLarge;
    }

    public static long getRadiusSmall() {
        return DurationConstants.radiusSmall;
    }

    /**
     * Bit 0 of changed means the caller left monitoredView at its default, so the view from the
     * composition local is used instead.
     */
    public static final ScrollStateHolder rememberInsetsController(View monitoredView, Composer composer, int changed) {
        if ((changed & 1) != 0) {
            monitoredView = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        }
        ShapeDefaults2 state = (ShapeDefaults2) composer.consume(ThemeProvider2.localState);
        // The non-short-circuit | makes both changed() calls run on every pass, so each records
        // its slot. With || the second call would be skipped whenever the view changed.
        boolean invalid = composer.changed(monitoredView) | composer.changed(state);
        Object value = composer.rememberedValue();
        // A new holder is built when the view or the theme state changes, or when the remembered
        // slot still holds ConfigDefaults.DEFAULT_CONFIG. state.validate() runs before each
        // rebuild.
        if (invalid || value == ConfigDefaults.DEFAULT_CONFIG) {
            state.validate();
            value = new ScrollStateHolder(monitoredView);
            composer.updateRememberedValue(value);
        }
        return (ScrollStateHolder) value;
    }

    public static void applyAnimatorConfig(ObjectAnimator objectAnimator, ActionContext context, AnimationDefaults defaults, AnimationConfig config, ExpressionScope resolver) {
        Expression directionExpression = config.direction;
        ModeB direction;
        // Direction falls back to defaults both when config has no expression and when it resolves
        // to null. Duration and start delay fall back only when the expression is absent.
        if (directionExpression == null || (direction = (ModeB) directionExpression.resolve(resolver)) == null) {
            direction = (ModeB) defaults.getDirection().resolve(resolver);
        }
        Expression durationExpression = config.duration;
        objectAnimator.setDuration(((Number) (durationExpression == null ? defaults.getDuration() : durationExpression).resolve(resolver)).longValue());
        Expression delayExpression = config.startDelay;
        objectAnimator.setStartDelay(((Number) (delayExpression == null ? defaults.getStartDelay() : delayExpression).resolve(resolver)).longValue());
        Expression interpolatorExpression = config.interpolator;
        ModeA interpolatorMode;
        if (interpolatorExpression == null || (interpolatorMode = (ModeA) interpolatorExpression.resolve(resolver)) == null) {
            interpolatorMode = (ModeA) defaults.getInterpolator().resolve(resolver);
        }
        int directionOrdinal = direction.ordinal();
        Interpolator interpolator;
        // Direction ordinals 1 and 3 wrap the interpolator in an InterpolatorWrapper tagged 3;
        // ordinals 0 and 2 use it unwrapped.
        if (directionOrdinal != 1 && directionOrdinal != 3) {
            interpolator = GravityUtils.toInterpolator(interpolatorMode);
        } else {
            Interpolator baseInterpolator = GravityUtils.toInterpolator(interpolatorMode);
            interpolator = new InterpolatorWrapper(baseInterpolator, (byte) 3);
        }
        objectAnimator.setInterpolator(interpolator);

        KeyedValue repeat = config.repeatCount;
        if (repeat == null) {
            repeat = defaults.getRepeatCount();
        }
        int repeatCount;
        if (repeat instanceof RepeatCounted) {
            // The configured count is a total, so one is taken off to get repeats, with a floor of
            // 0. A count of 3 gives 2 repeats, and a count of 0 gives 0. RepeatInfinite gives -1,
            // ValueAnimator's INFINITE.
            repeatCount = (int) ((Number) ((RepeatCounted) repeat).value.count.resolve(resolver)).longValue() - 1;
            if (repeatCount < 0) {
                repeatCount = 0;
            }
        } else {
            // Any other repeat kind is reported as unreachable and returns early. Duration, delay
            // and interpolator are already applied, but repeat count, mode and listeners are not.
            if (!(repeat instanceof RepeatInfinite)) {
                ErrorReporter.unreachable();
                return;
            }
            repeatCount = -1;
        }
        objectAnimator.setRepeatCount(repeatCount);

        // 1 restarts, 2 reverses each repetition
        int modeOrdinal = direction.ordinal();
        // Ordinals 2 and 3 reverse. Together with the check above, ordinal 3 both wraps and
        // reverses, ordinal 1 only wraps, ordinal 2 only reverses and ordinal 0 does neither.
        objectAnimator.setRepeatMode(modeOrdinal != 2 && modeOrdinal != 3 ? 1 : 2);
        // The end and cancel action lists come only from defaults, never from config. Each
        // non-null list gets its own AnimationEndDispatcher, tagged 0 for the end list and 1 for
        // the cancel list.
        List list = defaults.getEndActions();
        if (list != null) {
            objectAnimator.addListener(new AnimationEndDispatcher(list, context, resolver, (byte) 0));
        }
        List list2 = defaults.getCancelActions();
        if (list2 != null) {
            objectAnimator.addListener(new AnimationEndDispatcher(list2, context, resolver, (byte) 1));
        }
    }

    public static long getRippleDuration() {
        return DurationConstants.rippleDuration;
    }

    public static ComposeSettingsFragment createBuilder() {
        return new ComposeSettingsFragment();
    }

    /**
     * Only bit 0x80000 of defaultsMask is read. When it is set, the twentieth argument is
     * DefaultBorders.nineteenth; when it is clear, as with a mask of 0, it is
     * BorderFallbacks.fallback. SharedBorders.shared sits in eighteenth position between
     * seventeenth and eighteenth. All other positions take DefaultBorders in order.
     */
    public static BorderSet createBorderSet(int defaultsMask) {
        ComposableLambda fallback = BorderFallbacks.fallback;
        ComposableLambda nineteenth = (defaultsMask & 0x80000) != 0 ? DefaultBorders.nineteenth : fallback;
        return new BorderSet(DefaultBorders.first, DefaultBorders.second, DefaultBorders.third, DefaultBorders.fourth,
                DefaultBorders.fifth, DefaultBorders.sixth, DefaultBorders.seventh, DefaultBorders.eighth,
                DefaultBorders.ninth, DefaultBorders.tenth, DefaultBorders.eleventh, DefaultBorders.twelfth,
                DefaultBorders.thirteenth, DefaultBorders.fourteenth, DefaultBorders.fifteenth, DefaultBorders.sixteenth,
                DefaultBorders.seventeenth, SharedBorders.shared, DefaultBorders.eighteenth, nineteenth,
                DefaultBorders.twentieth);
    }

    /**
     * Null and both simple types map to the simple type for the requested flag, so
     * withNullability(null, true) gives SimpleFieldType.nullable. Composite and wrapped types are
     * rebuilt with the same inner value and the new flag. Any other type is reported and gives
     * null.
     */
    public static final FieldType withNullability(FieldType type, boolean nullable) {
        SimpleFieldType nullableType = SimpleFieldType.nullable;
        SimpleFieldType nonNullableType = SimpleFieldType.nonNullable;
        if (type != null && !type.equals(nonNullableType) && !type.equals(nullableType)) {
            if (type instanceof CompositeFieldType) {
                return new CompositeFieldType(nullable, ((CompositeFieldType) type).inner);
            }
            if (type instanceof WrappedFieldType) {
                return new WrappedFieldType(nullable, ((WrappedFieldType) type).inner);
            }
            ErrorReporter.report("Unknown field type");
            return null;
        }
        return !nullable ? nonNullableType : nullableType;
    }

    /**
     * Returns whatever ConfigConstants.empty holds, so all callers share that object.
     */
    public static ConfigSpec getEmptyConfig() {
        return ConfigConstants.empty;
    }
}
