package ru.yandex.searchlib.widget.ext;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.Regional;
import ru.yandex.searchlib.region.Region;

/**
 * The region the informers data belongs to, as the widget shows it beside its last update time.
 */
public class InformersDataRegionProvider {

    /**
     * The informers asked in turn; the first one that knows its region gives it.
     * GUESS: weather before traffic before rates, the order the widget shows them by default.
     */
    public static final String[] INFORMER_IDS = {"weather", "traffic", "currency"};

    @NonNull
    public final Map<String, InformerData> informersData;

    @SuppressWarnings("unchecked")
    public InformersDataRegionProvider(@Nullable Map informersData) {
        this.informersData = informersData != null
                ? (Map<String, InformerData>) informersData
                : java.util.Collections.<String, InformerData>emptyMap();
    }

    /**
     * The region of the informers data, or null when no informer names one.
     */
    @Nullable
    public Region getRegion() {
        for (String id : INFORMER_IDS) {
            InformerData data = informersData.get(id);
            if (data instanceof Regional) {
                Region region = ((Regional) data).getRegion();
                if (region != null) {
                    return region;
                }
            }
        }
        return null;
    }
}
