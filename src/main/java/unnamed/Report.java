/*
 * Value object for an analytics event, holding a name, a mutable data map and optional A/B
 * experiments; equals, hashCode and toString cover all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

public final class Report
{

    public final String eventName;
    public final HashMap data;
    public final AbExperiments abExperiments;

    @Override
    public final boolean equals(Object obj)
    {
        while(this == obj) 
            return true;
        if(!(obj instanceof Report))
            return false;
        obj = (Report)obj;
        return Intrinsics.areEqual(eventName, ((Report) (obj)).eventName) && data.equals(((Report) (obj)).data) && Intrinsics.areEqual(abExperiments, ((Report) (obj)).abExperiments);
    }

    @Override
    public final int hashCode()
    {
        int i = eventName.hashCode();
        i = (i * 31 + data.hashCode()) * 31;
        AbExperiments abexperiments = abExperiments;
        int j;
        // A null abExperiments contributes 0 here, while eventName and data are dereferenced
        // directly, so both must be non-null.
        if(abexperiments == null)
            j = 0;
        else
            j = abexperiments.hashCode();
        return i + j;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("Report(eventName=")).append(eventName).append(", data=").append((HashMap)data).append(", abExperiments=").append(abExperiments).append(')').toString();
    }

    public Report(String s, HashMap hashmap, AbExperiments abexperiments)
    {
        eventName = s;
        data = hashmap;
        abExperiments = abexperiments;
        // The constructor writes the sdk_version entry into the caller's own map. That changes the
        // passed HashMap and overwrites any value it already held under that key.
        hashmap.put("sdk_version", "7.18.1");
    }
}
