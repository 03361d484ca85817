/*
 * Function2 implementation selected by a kind byte, holding four captured values that each body
 * casts to its own types. Kind 0 renders the logout sheet inside AppTheme using the controller's
 * theme mode, with a kind 0 BottomSheetLambda nested as the sheet body. Kind 1 forwards to
 * LogoutSheet, and every other kind forwards to BottomSheetContainer.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import com.yandex.passport.common.ui.compose.theme.ThemeKt;
import com.yandex.passport.internal.properties.PassportLogoutProperties;
import com.yandex.passport.internal.report.reporters.LogoutSheetReporter;
import com.yandex.passport.internal.ui.ThemeModeResolver;
import com.yandex.passport.internal.ui.bouncer.loading.BottomSheetsKt;
import com.yandex.passport.internal.ui.challenge.logout.LogoutSheetController;

import unnamed.ChangedFlags;
import unnamed.ContentSlot;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class LogoutSheetLambda implements Function2 {
    public final Object controller;
    public final Object activity;
    public final Object state;
    public final Object properties;
    public final byte kind;

    /**
     * General constructor for any kind; the int argument is ignored and the four values are stored
     * as given.
     */
    public LogoutSheetLambda(Object controller, Object activity, Object state, Object properties, int i, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.activity = activity;
        this.state = state;
        this.properties = properties;
    }

    /**
     * Typed constructor for kind 0. The controller supplies only themeMode, and the other three
     * values are passed on to the nested sheet lambda.
     */
    public LogoutSheetLambda(LogoutSheetController controller, LogoutBottomSheetComposeActivity activity, LogoutArgs state,
            PassportLogoutProperties properties) {
        this.kind = 0;
        this.controller = controller;
        this.activity = activity;
        this.state = state;
        this.properties = properties;
    }

    @Override
    public final Object invoke(Object lhs, Object rhs) {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                LogoutSheetController controller = (LogoutSheetController) this.controller;
                LogoutBottomSheetComposeActivity activity = (LogoutBottomSheetComposeActivity) this.activity;
                LogoutArgs state = (LogoutArgs) this.state;
                PassportLogoutProperties properties = (PassportLogoutProperties) this.properties;

                Composer composer = (Composer) lhs;
                int $changed = (Integer) rhs;

                if ((($changed & 0b0011) != 0b0010 || !composer.getSkipping())) {
                    // The white-label flag is fixed to false here, whereas the other themed bodies
                    // read it from a component. The inner lambda is remembered under a fixed key,
                    // so recompositions reuse it.
                    ThemeKt.AppTheme(ThemeModeResolver.resolve(controller.themeMode, composer), false, ComposableLambdaKt.rememberComposableLambda(-366852676, true, new BottomSheetLambda(activity, state, properties, (byte) 0), composer, 54), composer, 0x180, 2);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                // In this body the fields hold other types than their names: controller holds the
                // model, activity the reporter, state a callback and properties a modifier.
                LogoutSheetModel argument1 = (LogoutSheetModel) controller;
                LogoutSheetReporter argument2 = (LogoutSheetReporter) activity;
                Function1 argument3 = (Function1) state;
                Modifier modifier = (Modifier) properties;

                Composer composer = (Composer) lhs;

                // rhs is ignored; the flags come from ChangedFlags.update(1).
                LogoutSheetKt.LogoutSheet(argument1, argument2, argument3, modifier, composer, ChangedFlags.update(1));
                return unit;
            }
            default: {
                Function0 argument0 = (Function0) controller;
                Modifier modifier3 = (Modifier) activity;
                ContentSlot contentSlot = (ContentSlot) state;
                ComposableLambda borderStroke = (ComposableLambda) properties;

                Composer composer = (Composer) lhs;

                // rhs is ignored; ChangedFlags.update(3073) supplies the flags for the container.
                BottomSheetsKt.BottomSheetContainer(argument0, modifier3, contentSlot, borderStroke, composer, ChangedFlags.update(3073));
                return unit;
            }
        }
    }

}
