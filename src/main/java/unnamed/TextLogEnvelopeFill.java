package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.EditText;

import java.util.ArrayList;

// The text logger session and its input method lookup (other meanings than unnamed.EventTracker/AbstractSingleton).
import unnamed.textlog.AbstractSingleton;
import unnamed.textlog.EventTracker;

/**
 * The text logger session's report fill (DispatchingFunction kind 28, the only kind the translation
 * fragment builds): fills an EnvelopeInfo from the session's events and input field.
 */
public final class TextLogEnvelopeFill implements Function1 {
    public final Object target;

    public TextLogEnvelopeFill(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
                    EventTracker eventTracker = (EventTracker) target;
                    EnvelopeInfo envelopeInfo = (EnvelopeInfo) receiver;
                    ArrayList eventList = (ArrayList) eventTracker.events;
                    EditText editText = (EditText) eventTracker.editText;
                    // Duration is the last timestamp minus the first, or 0 with no events. Events
                    // at 1000 and 4500 give 3500.
                    envelopeInfo.duration = eventList.isEmpty() ? 0L : ((TextLogEvent) CollectionsKt.last(eventList)).timestamp - ((TextLogEvent) CollectionsKt.first(eventList)).timestamp;
                    String currentIme = AbstractSingleton.getCurrentInputMethod(editText.getContext());
                    envelopeInfo.imeId = currentIme;
                    String imeVersion = null;
                    if (currentIme != null) {
                        // An IME id that does not parse as a component name leaves imeVersion
                        // null.
                        ComponentName componentName = ComponentName.unflattenFromString(currentIme);
                        if (componentName != null) {
                            Context ctx = editText.getContext();
                            PackageManager packageManager = ctx.getPackageManager();
                            try {
                                imeVersion = packageManager.getPackageInfo(componentName.getPackageName(), 0).versionName;
                            } catch (Exception e) {
                                // the version stays unknown when the package can't be read
                            }
                        }
                    }
                    envelopeInfo.imeVersion = imeVersion;
                    envelopeInfo.events = CollectionsKt.toList((ArrayList) eventTracker.events);
                    return Unit.INSTANCE;
    }
}
