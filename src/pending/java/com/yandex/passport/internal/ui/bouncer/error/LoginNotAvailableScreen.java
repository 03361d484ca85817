/*
 * Compose function that draws the login-not-available screen for a BouncerViewModel2. It lays out
 * a themed column holding a ScreenHost whose message and button label come from string resources
 * and whose action is a remembered BouncerWishAction over the view model's wish source. It follows
 * the Compose restart-group protocol: it skips when the view model is unchanged and skipping is
 * allowed, otherwise it emits the layout node. Either way it then registers itself to rerun with
 * the same arguments.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import com.yandex.passport.R;
import com.yandex.passport.internal.social.esia.BindComposeContent;
import com.yandex.passport.internal.ui.bouncer.BouncerResultConsumer;
import com.yandex.passport.internal.ui.bouncer.BouncerViewModel2;
import com.yandex.passport.internal.ui.bouncer.BouncerWishAction;
import com.yandex.passport.internal.ui.common.screen.ScreenHost;

import unnamed.AlignmentValues;
import unnamed.Analytics;
import unnamed.ColorSchemeLocal;
import unnamed.ComposerUpdater;
import unnamed.ConfigDefaults;
import unnamed.DrawingUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HorizontalAlignElement;
import unnamed.KeyHashSetter;
import unnamed.LayoutDefaults;
import unnamed.LocalsMap;
import androidx.compose.ui.Modifier;
import unnamed.PainterFactory;
import unnamed.ScreenShapes;
import unnamed.SizeHelper;
import androidx.compose.ui.Alignment;
import unnamed.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class LoginNotAvailableScreen {

    public static final void LoginNotAvailableScreen(final BouncerViewModel2 viewModel, Composer composer, final int $changed) {
        composer.startRestartGroup(-1010336273);

        // The low bits of $dirty record whether viewModel changed, 4 when it did and 2 when it did
        // not, ORed onto the caller's flags.
        int $dirty = $changed;
        if (composer.changed(viewModel))
            $dirty |= 4;
        else
            $dirty |= 2;

        // Skipped only when the low two bits equal 2 and the composer allows skipping. For
        // example, $changed 0 with an unchanged model gives $dirty 2, so the body is skipped; a
        // changed model gives 4, whose low bits are 0, so the body runs.
        if (!(($dirty & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            final BouncerResultConsumer wishSource = viewModel.getWishSource();

            Modifier modifier = DrawingUtils.background(SizeHelper.rootModifier,
                    ((ThemeColors) composer.consume(ColorSchemeLocal.LOCAL)).backgroundColor, ScreenShapes.BACKGROUND_SHAPE);
            MeasurePolicy policy = PainterFactory.create(Arrangement.INSTANCE.getTop(), AlignmentValues.COLUMN_ALIGNMENT, composer, 6);
            int $composite = composer.getCompoundKeyHash();
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = LayoutDefaults.fitMode;
            // A new layout node is created on first composition and reused afterwards; endNode
            // below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposerUpdater.set(LayoutDefaults.topAlignment, composer, policy);
            ComposerUpdater.set(LayoutDefaults.endAlignment, composer, locals);
            KeyHashSetter bottomAlignment = LayoutDefaults.bottomAlignment;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, so an unchanged hash costs no write on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), $composite)) {
                Analytics.applyKeyHash($composite, composer, $composite, bottomAlignment);
            }

            ComposerUpdater.set(LayoutDefaults.startAlignment, composer, materializedModifier);
            // The wish action is remembered until the wish source changes
            boolean wishSourceChanged = composer.changedInstance(wishSource);
            Object obj = composer.rememberedValue();
            if (wishSourceChanged || obj == ConfigDefaults.DEFAULT_CONFIG) {
                obj = new BouncerWishAction(wishSource, (byte) 2);
                composer.updateRememberedValue(obj);
            }
            Function0 wishSupplier = (Function0) obj;
            Modifier sizeModifier = SizeHelper.contentModifier;
            Alignment.Horizontal textStyleKey = AlignmentValues.CONTENT_ALIGNMENT;
            // The first string is the error message and the second the button label. The
            // remembered action is passed as the callback, and the modifier aligns the content
            // horizontally by CONTENT_ALIGNMENT.
            ScreenHost.render(6, 0, wishSupplier, composer, sizeModifier.then(new HorizontalAlignElement(textStyleKey)),
                    StringResources_androidKt.stringResource(R.string.passport_error_login_not_available, composer, 0),
                    StringResources_androidKt.stringResource(R.string.passport_am_choose_another_account, composer, 0), true);
            composer.endNode();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        // A null scope means there is nothing to restart. Otherwise BindComposeContent reruns this
        // function with the same view model and the original $changed, not $dirty.
        if (updateScope != null) {
            updateScope.updateScope(new BindComposeContent(viewModel, $changed, (byte) 1));
        }
    }
}
