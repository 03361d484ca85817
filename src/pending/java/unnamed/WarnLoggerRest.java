/*
 * Provides two static helpers that read no instance state and keep none between calls. The first
 * walks a group's child list in order and, for each child, calls g on its a with the caller's
 * drawing arguments, then calls o on the canvas holder with that child's b() value. The second
 * appends a gnc element, built from fixed flags plus the caller's role and click callback, to an
 * existing modifier chain. Because the class is abstract and extends WarnLogger, callers reach
 * both helpers statically through the class name.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.recyclerview.widget.DiffUtil;
import androidx.compose.ui.text.font.FontFamily;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.api.Api;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.math.MathKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StrictMode;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Log;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.glance.appwidget.action.InvisibleActionTrampolineActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Split off WarnLogger: members that nothing outside it calls and that need classes the tree
 * lacks (drawChildren, withPointerHandler).
 * They reach WarnLogger's other members through the subclass.
 */
abstract class WarnLoggerRest extends WarnLogger {

    /**
     * Every argument except group is handed unchanged to each child's g. The method derives
     * nothing from scaleFactor, drawingContext, layoutBounds or executor, so each child sees
     * exactly the values the caller supplied.
     */
    public static final void drawChildren(st9 group, pp1 canvasHolder, x51 handle, float scaleFactor, gtc drawingContext,
            mie layoutBounds, hbi executor) {
        // The list is read raw and each element is cast to sta at its own turn. An element of
        // another type fails with ClassCastException only when reached, after the earlier children
        // have already run.
        ArrayList children = group.h;
        // The size is read once, before the loop. An empty list makes no calls. Items appended
        // during drawing are not visited. If a g call removes items, get throws
        // IndexOutOfBoundsException rather than skipping ahead.
        int size = children.size();
        for (int index = 0; index < size; index++) {
            sta child = (sta) children.get(index);
            // Each child's g runs before the o call for that same child. With children A and B the
            // order is A.g, o(0, A.b()), B.g, o(0, B.b()).
            child.a.g(canvasHolder, handle, scaleFactor, drawingContext, layoutBounds, executor);
            // b() is read after g has run, so the value passed to o is whatever b() returns once
            // this child has finished its g call.
            canvasHolder.o(0.0F, child.a.b());
        }
    }

    /**
     * The caller's modifier is the receiver of then, so its existing elements stay ahead of the
     * new gnc element in the chain.
     */
    public static Modifier withPointerHandler(Modifier modifier, androidx.compose.ui.semantics.Role role, Function0 onClick) {
        // Only role and onClick come from the caller. The other four constructor arguments are
        // fixed here, so every modifier built by this method carries the same two true flags and
        // two nulls.
        return modifier.then(new gnc(true, null, null, true, role, onClick));
    }
}
