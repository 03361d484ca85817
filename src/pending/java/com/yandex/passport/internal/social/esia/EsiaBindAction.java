/*
 * No-argument callback bound to an EsiaBindActivity, with actionId choosing one of five bodies. Id
 * 0 builds the bind DI component from the launch intent's properties and a resolved light or dark
 * theme. Ids 1 and 2 hand out the reporter and view-model factory of the activity's component. Id
 * 3 reports OPENED with the uid, and any other id reports an event. Both reporting bodies add
 * their WEB_VIEW status or event only while the view model's current content state is not
 * finished.
 */
package com.yandex.passport.internal.social.esia;

import android.content.Intent;

import com.yandex.passport.common.core.Uid;
import com.yandex.passport.common.ui.UiTheme;
import com.yandex.passport.internal.di.DiComponentHolder;
import com.yandex.passport.internal.report.ClientParam;
import com.yandex.passport.internal.report.EsiaReportEvent;
import com.yandex.passport.internal.report.reporters.EsiaOpenTarget;

import unnamed.BaseEventReporter;
import unnamed.TextUtils2;
import kotlin.Unit;
import unnamed.rr8;
import kotlin.jvm.functions.Function0;

public final class EsiaBindAction implements Function0 {
    public final byte actionId;
    public final EsiaBindActivity activity;

    public EsiaBindAction(EsiaBindActivity esiaBindActivity, byte actionId) {
        this.actionId = actionId;
        this.activity = esiaBindActivity;
    }

    @Override
    public final Object invoke() {
        byte action = this.actionId;
        Unit unit = Unit.INSTANCE;
        EsiaOpenTarget webView = EsiaOpenTarget.WEB_VIEW;
        EsiaBindActivity esiaBindActivity = this.activity;
        switch (action) {
            case 0: {
                int stable = EsiaBindActivity.$stable;
                Intent intent = esiaBindActivity.getIntent();
                UiTheme theme = null;
                EsiaInternalBindProperties properties;
                if (intent != null) {
                    // Any failure while reading the parcelable extra is treated like a missing
                    // intent, so a component is still built, with null properties.
                    try {
                        properties = (EsiaInternalBindProperties) TextUtils2.getParcelableExtraCompat(intent,
                                "INTERNAL_BIND_PROPERTIES", EsiaInternalBindProperties.class);
                    } catch (Throwable e) {
                        properties = null;
                    }
                } else {
                    properties = null;
                }
                // The properties go to the builder even when they are null.
                EsiaBindComponentBuilder builder = DiComponentHolder.getComponent().createEsiaBindComponentBuilder()
                        .setEsiaInternalBindProperties(properties);
                if (properties != null) {
                    theme = properties.getTheme();
                }
                int themeIndex;
                if (theme == null) {
                    themeIndex = -1;
                } else {
                    // The mapping table turns the UiTheme ordinal into a branch index, and -1
                    // stands for no theme.
                    themeIndex = EsiaBindWhenMappings.$SwitchMap$com$yandex$passport$common$ui$a[theme.ordinal()];
                }
                ActualTheme actualTheme = ActualTheme.LIGHT;
                // Index 1 keeps LIGHT and index 2 picks DARK; any other index falls back to the
                // system mode.
                if (themeIndex != 1) {
                    ActualTheme dark = ActualTheme.DARK;
                    if (themeIndex != 2) {
                        // No explicit theme: follow the system night mode
                        int nightMode = esiaBindActivity.getResources().getConfiguration().uiMode & 0x30;
                        // Masking with 0x30 keeps Configuration.UI_MODE_NIGHT_MASK; only
                        // UI_MODE_NIGHT_YES (32) gives DARK, while 16 (NIGHT_NO) or 0 (undefined)
                        // leave LIGHT.
                        if (nightMode != 16 && nightMode == 32) {
                            actualTheme = dark;
                        }
                    } else {
                        actualTheme = dark;
                    }
                }
                return builder.setActualTheme(actualTheme).build();
            }
            case 1: {
                int stable = EsiaBindActivity.$stable;
                // Returns the reporter held by the activity's EsiaBindComponent.
                return ((EsiaBindComponent) esiaBindActivity.component.getValue()).getEsiaBindingReporter();
            }
            case 2: {
                int stable = EsiaBindActivity.$stable;
                // Returns the view-model factory from the same component.
                return ((EsiaBindComponent) esiaBindActivity.component.getValue()).getViewModelFactory();
            }
            case 3: {
                int stable = EsiaBindActivity.$stable;
                BaseEventReporter reporter = esiaBindActivity.getReporter();
                Uid uid = esiaBindActivity.uid;
                EsiaReportEvent event = EsiaReportEvent.OPENED;
                rr8 params = new rr8();
                // A ClientParam is added only for a non-null uid; with a null uid, OPENED is
                // reported with no parameters.
                if (uid != null) {
                    params.add(new ClientParam(uid));
                }
                reporter.report(event, params.j());
                // Reads the view model's current content state; the WEB_VIEW status follows OPENED
                // only while binding has not finished.
                if (!((EsiaBindContentState) ((EsiaBindViewModel) esiaBindActivity.viewModel.getValue()).state.current
                        .invoke()).finished) {
                    esiaBindActivity.getReporter().reportStatus(esiaBindActivity.uid, webView);
                }
                return unit;
            }
            default: {
                int stable = EsiaBindActivity.$stable;
                // Same finished check as case 3, so no event is reported once the flow has
                // finished.
                if (!((EsiaBindContentState) ((EsiaBindViewModel) esiaBindActivity.viewModel.getValue()).state.current
                        .invoke()).finished) {
                    esiaBindActivity.getReporter().reportEvent(esiaBindActivity.uid, webView);
                }
                return unit;
            }
        }
    }
}
