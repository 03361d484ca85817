/*
 * Collects the main informer responses, keyed by informer type, together with the region id, name
 * and country. create drops null entries and stores invalid ones as null under their type, so a
 * type that reported invalid data is present but empty. Callers read responses back with
 * getInformer, the region with getRegion, and per-type expiry with getInformerExpireTime.
 */
package ru.yandex.searchlib.informers.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

import ru.yandex.searchlib.informers.CombinableInformersResponse;
import ru.yandex.searchlib.informers.InformerResponse;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionImpl;

public class MainInformersResponse implements CombinableInformersResponse {

    /**
     * Sized for the three known informer types.
     */
    public final androidx.collection.ArrayMap<String, InformerResponse> informers = new androidx.collection.ArrayMap<>(MainInformers.informerTypes.size());

    public Integer regionId = null;

    public String regionName = null;

    public String regionCountry = null;

    /**
     * Private, so instances come only from create.
     */
    private MainInformersResponse() {
    }

    @NonNull
    public static MainInformersResponse create(@Nullable Collection<InformerResponse> informers,
            @Nullable Integer regionId, @Nullable String regionName,
            @Nullable String regionCountry) {
        MainInformersResponse response = new MainInformersResponse();
        response.regionId = regionId;
        response.regionName = regionName;
        response.regionCountry = regionCountry;
        if (informers != null) {
            for (InformerResponse informer : informers) {
                if (informer != null) {
                    // An invalid response still takes its type's key, with null as the value; if
                    // two responses share a type, the later one replaces the earlier.
                    InformerResponse resp = informer.isValid() ? informer : null;
                    response.informers.put(informer.getInformerType(), resp);
                }
            }
        }
        return response;
    }

    @Nullable
    @Override
    public final <T> T getInformer(@NonNull String informerType) {
        // Unchecked cast to whatever type the caller expects. A missing type and an invalid type
        // both give null.
        return (T) informers.getOrDefault(informerType, null);
    }

    @Nullable
    public final Region getRegion() {
        // Both id and name are required, and country may be null. Each call makes a new
        // RegionImpl.
        return regionId != null && regionName != null ?
                new RegionImpl(regionId, regionName, regionCountry) :
                null;
    }

    public final long getInformerExpireTime(String informerType) {
        // The stored response is read as a MainInformerResponse. When the type is missing or was
        // invalid, the largest long value is returned.
        MainInformerResponse response = getInformer(informerType);
        if (response == null) {
            return Long.MAX_VALUE;
        }
        return response.getExpireTime();
    }

}
