package unnamed;

import android.content.Context;

import unnamed.adsdk.AndroidUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Split off RecognizerDialogListener: the multibanner's event reporter. dialogRef is the
 * MetricaClient and hypotheses the PreloadRequest whose meta goes with each event.
 */
public final class MultiBannerEventReporter {

    public final Object dialogRef;
    public Object hypotheses;

    public MultiBannerEventReporter(Context context, PreloadRequest req, InstanceKeyProvider params) {
        hypotheses = req;
        dialogRef = AndroidUtils.obtainSingleton(context, params.key());
    }

    public void sendEvent(String eventType) {
        HashMap params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair("event_type", eventType));
        // hypotheses holds the request given to the constructor.
        AbExperiments meta = ((PreloadRequest) this.hypotheses).meta;
        LinkedHashMap orderedParams = new LinkedHashMap(params);
        Report report = new Report("multibanner_event", orderedParams, meta);
        (((MetricaClient) this.dialogRef)).report(report);
    }
}
