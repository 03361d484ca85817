/*
 * Reports push notification events: delivery, display, click and click failures. Whether reporting
 * is enabled comes from a flag in Features. Each report method wraps its arguments in typed
 * parameter objects with fixed codes and passes them to reportEventWithParams in a fixed order.
 * reportPushClickFromIntent is the entry point for clicks arriving as an Android Intent. It pulls
 * a uid bundle and string extras from the intent and then calls reportPushClick; any throwable on
 * that path becomes a PushErrorEvent instead of propagating to the caller.
 */
package com.yandex.passport.internal.report.reporters;

import android.content.Intent;
import android.os.Bundle;
import android.os.ParcelFormatException;

import com.yandex.passport.common.core.Uid;
import com.yandex.passport.internal.features.Features;
import com.yandex.passport.internal.report.ClientParam;
import com.yandex.passport.internal.report.ErrorReport;
import com.yandex.passport.internal.report.ExceptionReport;
import com.yandex.passport.internal.report.PushClickEvent;
import com.yandex.passport.internal.report.PushDeliveryEvent;
import com.yandex.passport.internal.report.PushErrorEvent;
import com.yandex.passport.internal.report.PushShownEvent;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportSink;
import com.yandex.passport.internal.report.StringParam;
import com.yandex.passport.internal.util.ParcelUtils;

import unnamed.TextUtils2;
import unnamed.BaseViewState;

public final class PushReporter extends BaseViewState
{


    /**
     * Holds the flag that isReportEnabled reads.
     */
    public final Features features;

    @Override
    public final boolean isReportEnabled()
    {
        Features features = this.features;
        // Reads the delegated flag through property descriptor 5 and unboxes the Boolean result.
        return ((Boolean)features.pushReporterFlag.getValue(features, Features.properties[5])).booleanValue();
    }

    /**
     * Device and app ids go as ErrorReport values under codes 22 and 1. Message, push id and
     * platform go as StringParams, and the track id as a ClientParam with code 18. reportPushShown
     * uses the same layout.
     */
    public final void reportPushClick(Uid uid, String deviceId, String appId, String message, String pushId,
                                      String trackId, String pushPlatform) {
        PushClickEvent pushclickevent = PushClickEvent.INSTANCE;
        ClientParam clientParam = new ClientParam(uid);
        ErrorReport errorReport1 = new ErrorReport((byte)22, deviceId, false);
        ErrorReport errorReport2 = new ErrorReport((byte)1, appId, false);
        StringParam stringMessageParam = new StringParam((byte) 9, message);
        StringParam stringPushIdParam = new StringParam((byte)12, pushId);
        ClientParam trackIdClientParam = new ClientParam((byte)18, trackId);
        StringParam stringPlatformParam = new StringParam((byte) 14, pushPlatform);
        reportEventWithParams(pushclickevent, clientParam, errorReport1, errorReport2,
                stringMessageParam, stringPushIdParam, trackIdClientParam, stringPlatformParam);
    }


    // Reports a click on a push if the intent came from one; any failure is reported as a push error.
    public final void reportPushClickFromIntent(Intent intent)
    {
        // A null intent, or one whose FROM_PUSH extra is absent or false, is ignored with no event
        // at all, not even an error.
        if(intent == null || !intent.getBooleanExtra("com.yandex.passport.extra.FROM_PUSH", false)) {
            return;
        }
        try {
            Bundle bundleUid = (Bundle)TextUtils2.getParcelableExtraCompat(intent, "com.yandex.passport.extra.PUSH_CLICK_UID", Bundle.class);
            if (bundleUid == null)
            {
                // A missing bundle throws so that the catch block below reports it as a push
                // error.
                throw new IllegalStateException("Missing uid bundle in push click intent");
            }
            // The bundle's class loader is set to the app's loader before getParcelable; without
            // it, unparcelling can fail to find the Uid class.
            bundleUid.setClassLoader(ParcelUtils.class.getClassLoader());
            Uid uid = (Uid)bundleUid.getParcelable("passport-uid");
            String s;
            if (uid == null)
            {
                // A bundle without a readable uid also ends in the error event, through this
                // ParcelFormatException.
                throw new ParcelFormatException((new StringBuilder("Invalid parcelable ")).append(Uid.class.getSimpleName()).append(" in the bundle").toString());
            }
            s = intent.getStringExtra("com.yandex.passport.extra.PUSH_CLICK_DEVICE_ID");
            // Device and app ids fall back to an empty string when the extra is missing. The
            // message, push id, track id and platform are passed on as null if absent.
            if (s == null)
                s = "";
            String appId;
            String deviceId = s;
            s = intent.getStringExtra("com.yandex.passport.extra.PUSH_CLICK_APP_ID");
            if (s == null)
                s = "";
            appId = s;
            s = intent.getStringExtra("com.yandex.passport.extra.PUSH_CLICK_MESSAGE");
            String message = s;
            s = intent.getStringExtra("com.yandex.passport.extra.PUSH_CLICK_PUSH_ID");
            String pushId = s;
            s = intent.getStringExtra("com.yandex.passport.extra.PUSH_CLICK_TRACK_ID");
            String trackId = s;
            s = intent.getStringExtra("com.yandex.passport.extra.PUSH_CLICK_PUSH_PLATFORM");
            String platform = s;
            // Anything thrown inside reportPushClick is caught by the same handler below.
            reportPushClick(uid, deviceId, appId, message, pushId, trackId, platform);
            return;
        }
        catch (Throwable throwable)
        {
            // The throwable is sent twice, once as a ClientParam and once as an ExceptionReport.
            reportEventWithParams(PushErrorEvent.INSTANCE,
                    new ClientParam(throwable), new ExceptionReport(throwable));
        }
    }

    /**
     * Delivery events carry the delivery day, message type and log event ahead of the same id,
     * message, push id, track id and platform fields that the click and shown events send.
     */
    public final void reportPushDelivery(Uid uid, String deliveryDay, String messageType, String logEvent,
                                         String deviceId, String appId, String message, String pushId, String trackId,
                                         String pushPlatform) {
        PushDeliveryEvent pushdeliveryevent = PushDeliveryEvent.INSTANCE;

        ClientParam clientParamUid = new ClientParam(uid);
        StringParam stringDeliveryParam = new StringParam((byte) 14, deliveryDay);
        StringParam stringTypeOfMessageParam = new StringParam((byte) 15, messageType);
        // The log event is wrapped in a ReportParam with code 3.
        ReportParam reportLogEventParam = new ReportParam((byte)3, logEvent);
        ErrorReport errorDeviceIdReport = new ErrorReport((byte)22, deviceId, false);
        ErrorReport errorAppIdReport = new ErrorReport((byte)1, appId, false);
        StringParam stringMessageParam = new StringParam((byte) 9, message);
        StringParam stringPushIdParam = new StringParam((byte)12, pushId);
        ClientParam trackIdClientParam = new ClientParam((byte)18, trackId);
        StringParam stringPlatformParam = new StringParam((byte) 14, pushPlatform);

        reportEventWithParams(pushdeliveryevent, clientParamUid, stringDeliveryParam, stringTypeOfMessageParam,
                reportLogEventParam, errorDeviceIdReport, errorAppIdReport, stringMessageParam,
                stringPushIdParam, trackIdClientParam, stringPlatformParam);
    }

    public final void reportPushShown(Uid uid, String deviceId, String appId, String message, String pushId,
                                         String trackId, String pushPlatform) {
        PushShownEvent pushshownevent = PushShownEvent.INSTANCE;
        ClientParam clientParam = new ClientParam(uid);
        ErrorReport errorReport1 = new ErrorReport((byte)22, deviceId, false);
        ErrorReport errorReport2 = new ErrorReport((byte)1, appId, false);
        StringParam stringMessageParam = new StringParam((byte) 9, message);
        StringParam stringPushIdParam = new StringParam((byte)12, pushId);
        ClientParam trackIdClientParam = new ClientParam((byte)18, trackId);
        StringParam stringPlatformParam = new StringParam((byte) 14, pushPlatform);
        reportEventWithParams(pushshownevent, clientParam, errorReport1, errorReport2,
                stringMessageParam, stringPushIdParam, trackIdClientParam, stringPlatformParam);
    }

    /**
     * Passes the sink with kind code 15 to the base class and keeps features for the flag check.
     */
    public PushReporter(ReportSink sink, Features features)
    {
        super(sink, (byte)15);
        this.features = features;
    }
}
