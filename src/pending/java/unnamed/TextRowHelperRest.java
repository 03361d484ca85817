/*
 * Static helpers that build or cache small objects for other code. Inputs are converted or
 * checked, and the result is a new object, an object kept in a shared static slot, or an error
 * sent to a context instead of being thrown.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.graphics.Rect;
import android.os.Bundle;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Split off TextRowHelper: members that nothing outside it calls and that need classes the tree
 * lacks (createSpec, createPool, checkGradientColors, getRectCache).
 * They reach TextRowHelper's other members through the subclass.
 */
abstract class TextRowHelperRest extends TextRowHelper {

    public static final CreatedSpec createSpec(ResultConverter converter, TwoWayConverter twt, Object initial,
                                               Object target, Object velocity) {
        // Only the velocity goes through the converter's convertToVector; the initial and target
        // values pass through unchanged.
        return new CreatedSpec(converter, twt, initial, target, (AnimationVector) twt.convertToVector.invoke(velocity));
    }

    public static Pool createPool() {
        // Returns null whenever Pool.available is false, so callers must handle a missing pool.
        if (Pool.available) {
            return new Pool();
        }
        return null;
    }

    public static final void checkGradientColors(Colormap colormap, ActionContext context) {
        // An empty colormap is reported to the context instead of thrown, so the caller carries on
        // after the report.
        if (Intrinsics.areEqual(colormap, Colormap.EMPTY_COLORS)) {
            context.reportError(new IllegalStateException("Colors for linear gradient are not provided. Please check if 'colors' or 'color_map' properties are defined"));
        }
    }

    public static RectCache getRectCache() {
        RectCache rectCache = RectCache.instance;
        // The cache is built on the first call and stored in RectCache.instance, so later calls
        // return that same object.
        if (rectCache == null) {
            rectCache = new RectCache((byte) 0);
            new Rect();
            RectCache.instance = rectCache;
        }
        return rectCache;
    }
}
