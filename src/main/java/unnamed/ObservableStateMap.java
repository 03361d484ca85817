package unnamed;

import androidx.collection.ArraySet;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

/**
 * The offline packages known from the config, by language pair, with the languages they cover.
 * The loader fills them and observers hear when they change.
 */
public final class ObservableStateMap extends Observable {
    public final ConfigLoader config;
    public final StateSource loader;
    /** ActionParams to OfflinePackage. */
    public final ArrayMap statuses = new ArrayMap();
    /** Codes of the languages of the known packages. */
    public final ArraySet languages = new ArraySet(0);

    public ObservableStateMap(ConfigLoader config, StateSource loader) {
        this.config = config;
        this.loader = loader;
    }

    public final ArrayList getPackages() {
        return new ArrayList(this.statuses.values());
    }

    /** The pairs whose every component is installed (state 7). */
    public final ArrayList getInstalledPackages() {
        ArrayList result = new ArrayList();
        for (Object obj : this.statuses.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            List resources = ((OfflinePackage) entry.getValue()).resources;
            boolean installed = !resources.isEmpty();
            for (Object resource : resources) {
                if (((ComponentResource) resource).state != 7) {
                    installed = false;
                    break;
                }
            }
            if (installed) {
                result.add(entry.getKey());
            }
        }
        return result;
    }

    /** Installed components (state 7) grouped by their Action. */
    public final ArrayMap getInstalledComponents() {
        ArrayMap result = new ArrayMap();
        Iterator it = this.statuses.values().iterator();
        while (it.hasNext()) {
            for (Object obj : ((OfflinePackage) it.next()).resources) {
                ComponentResource resource = (ComponentResource) obj;
                if (resource.state != 7) {
                    continue;
                }
                Set set = (Set) result.get(resource.getComponent());
                if (set == null) {
                    set = new HashSet();
                    result.put(resource.getComponent(), set);
                }
                set.add(resource);
            }
        }
        return result;
    }
}
