/*
 * Reports authentication events of five types through the base class's reportEventWithItems. Each
 * method builds a parameter list with Kotlin's ListBuilder and adds values in a fixed order. It
 * then passes the built list along with a fixed event type. A null uid or auth result is left out
 * of the list rather than sent as an empty value. reportResult differs: it takes a result code and
 * an optional throwable, and turns the code into a status string.
 */
package com.yandex.passport.internal.report.reporters;

import kotlin.collections.builders.ListBuilder;
import com.yandex.passport.common.core.Uid;
import com.yandex.passport.internal.report.AuthEventType;
import com.yandex.passport.internal.report.AuthInfoType;
import com.yandex.passport.internal.report.AuthMessageType;
import com.yandex.passport.internal.report.AuthResultType;
import com.yandex.passport.internal.report.AuthStatusType;
import com.yandex.passport.internal.report.ClientParam;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ErrorReport;

import unnamed.BaseViewState;
import unnamed.Analytics;
import unnamed.ErrorReporter;

public final class AuthResultReporter extends BaseViewState
{

    /**
     * When both arguments are null the list is empty, but the info event is still reported.
     */
    public final void reportInfo(Uid paramUid, AuthResult anAuthResult)
    {
        AuthInfoType authinfotype = AuthInfoType.INSTANCE;
        ListBuilder sourceList = new ListBuilder();

        if(paramUid != null)
            sourceList.add(new ClientParam(paramUid));

        // The auth result is sent as its value under parameter code 2, the same code the other
        // auth-result methods use.
        if(anAuthResult != null)
            sourceList.add(new ReportParam((byte)2, anAuthResult.value, false));

        reportEventWithItems(authinfotype, sourceList.build());
    }


    public final void reportMessage(Uid paramUid, String paramString1, String paramString2, AuthResult anAuthResult)
    {
        AuthMessageType authmessagetype = AuthMessageType.INSTANCE;
        ListBuilder sourceList = new ListBuilder();

        if(paramUid != null)
            sourceList.add(new ClientParam(paramUid));

                // Unlike the uid and result, this text is always added; the two strings are joined
                // by one space, so "login" and "failed" give "login failed".
                sourceList.add(new ReportParam((byte)0, (new StringBuilder(paramString1)).append(' ').append(paramString2).toString(), false));


        if(anAuthResult != null)
            sourceList.add(new ReportParam((byte)2, anAuthResult.value, false));

        reportEventWithItems(authmessagetype, sourceList.build());
    }

    public final void reportEvent(Uid paramUid, AuthResult anAuthResult)
    {
        AuthEventType autheventtype = AuthEventType.INSTANCE;
        ListBuilder sourceList = new ListBuilder();

        if(paramUid != null)
            sourceList.add(new ClientParam(paramUid));

        if(anAuthResult != null)
            sourceList.add(new ReportParam((byte)2, anAuthResult.value, false));

        reportEventWithItems(autheventtype, sourceList.build());
    }


    public final void reportResult(Uid paramUid, int resultCode, Throwable paramThrowable)
    {
        AuthResultType authresulttype = AuthResultType.INSTANCE;
        ListBuilder sourceList = new ListBuilder();

        if(paramUid != null)
            sourceList.add(new ClientParam(paramUid));

        // The throwable is wrapped in a ClientParam, the same parameter type used for the uid.
        if(paramThrowable != null)
            sourceList.add(new ClientParam(paramThrowable));

        // Maps the result code to its status name.
        switch(Analytics.ordinal(resultCode)) {
            // Any ordinal other than 0, 1 or 2 calls ErrorReporter.unreachable and returns before
            // reportEventWithItems, so no result event is sent for it.
            default:
                ErrorReporter.unreachable();
                return;

            case 0:
                // Each status string is added under code 29, so exactly one status entry follows
                // the optional uid and throwable.
                sourceList.add(new ErrorReport((byte)29, "success", false));
                break;

            case 1:
                sourceList.add(new ErrorReport((byte)29, "cancelled", false));
                break;

            case 2:
                sourceList.add(new ErrorReport((byte)29, "error", false));
                break;
        }
        reportEventWithItems(authresulttype, sourceList.build());
    }

    public final void reportStatus(Uid paramUid, AuthResult anAuthResult)
    {
        AuthStatusType authstatustype = AuthStatusType.INSTANCE;
        ListBuilder sourceList = new ListBuilder();

        if(paramUid != null)
            sourceList.add(new ClientParam(paramUid));

        if(anAuthResult != null)
            sourceList.add(new ReportParam((byte)2, anAuthResult.value, false));

        reportEventWithItems(authstatustype, sourceList.build());
    }


    public AuthResultReporter(Object source, byte kind)
    {
        super(source, kind);
    }
}
