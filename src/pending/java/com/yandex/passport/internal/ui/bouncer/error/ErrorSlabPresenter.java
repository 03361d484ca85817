/*
 * Fills the error slab's views from an Error and wires its two click actions. process casts its
 * input to Error, sets a close action on the state holder's state, writes version, description,
 * error and time texts into the binding, then attaches the copy action to actionView. Both actions
 * are ErrorSlabLambda instances that read this presenter's fields when they run.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import android.widget.TextView;

import com.yandex.passport.common.analytics.AnalyticsInfoProvider;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.internal.clipboard.ClipboardCopier;
import com.yandex.passport.internal.common.CommonDeps;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.ui.bouncer.BouncerResultConsumer;
import com.yandex.passport.internal.ui.bouncer.model.Error;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.ClickActions;
import kotlin.coroutines.Continuation;
import unnamed.SuspendingValueHolder;
import kotlin.Unit;
import unnamed.ViewHost;

public final class ErrorSlabPresenter extends SuspendingValueHolder {
    public final AnalyticsInfoProvider analytics;
    public final BouncerResultConsumer bouncer;
    /**
     * Used by the copy action at click time; process itself does not touch it.
     */
    public final ClipboardCopier clipboard;
    public final PassportProperties properties;
    public final ApplicationDetailsProvider provider;
    public final ErrorSlabUi ui;

    public ErrorSlabPresenter(ErrorSlabUi errorSlabUi, BouncerResultConsumer bouncerResultConsumer, ApplicationDetailsProvider applicationDetailsProvider, AnalyticsInfoProvider analyticsInfoProvider, ClipboardCopier clipboardCopier, PassportProperties passportProperties) {
        this.ui = errorSlabUi;
        this.bouncer = bouncerResultConsumer;
        this.provider = applicationDetailsProvider;
        this.analytics = analyticsInfoProvider;
        this.clipboard = clipboardCopier;
        this.properties = passportProperties;
    }

    @Override
    public final ViewHost getUi() {
        return this.ui;
    }

    @Override
    public final Object process(Object obj, Continuation startupBlock) {
        String versionName;
        Error error = (Error) obj;
        final ErrorSlabUi errorSlabUi = this.ui;
        ClickActions.setClickAction(errorSlabUi.stateHolder.state, new ErrorSlabLambda(this, null, (byte) 0));
        ErrorSlabBinding errorSlabBinding = errorSlabUi.views;
        PassportProperties passportProperties = this.properties;
        if (!passportProperties.hideApplicationInfo) {
            // The provider is cast to CommonDeps, so a provider of another type throws
            // ClassCastException here.
            versionName = ((CommonDeps) this.provider).getVersionName();
        } else {
            // With hideApplicationInfo set the info line is empty, so the copied text then has an
            // empty second line.
            versionName = "";
        }
        errorSlabBinding.infoView.setText(versionName);
        TextView textView = errorSlabBinding.descriptionView;
        String bouncerErrorDescription = this.analytics.getInfo().value;
        // A null description shows as empty text.
        textView.setText(bouncerErrorDescription != null ? bouncerErrorDescription : "");
        // String concatenation prints null fields as null, e.g. tag A with a null description
        // gives Error(A, null).
        errorSlabBinding.errorView.setText("Error(" + error.tag + ", " + error.description + ")");
        TextView textView2 = errorSlabBinding.timeView;
        Date time = Calendar.getInstance().getTime();
        // Shows the current moment as 24-hour time, the zone name in parentheses, then
        // day.month.year, formatted with the default locale.
        textView2.setText(new SimpleDateFormat("HH:mm (z) dd.MM.yyyy", Locale.getDefault()).format(time).toString());
        // Attached last; the copy action reads the views when clicked, so it takes whatever texts
        // they hold at that moment.
        ClickActions.setClickAction(errorSlabUi.actionView, new ErrorSlabLambda(this, null, (byte) 1));
        return Unit.INSTANCE;
    }
}
