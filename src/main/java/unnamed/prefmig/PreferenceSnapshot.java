package unnamed.prefmig;

import java.util.Map;

/**
 * Named only by StateActorLambda kind 7, which nothing builds: the stored preferences it copies
 * into (entries, an editable copy, put and build); the members it calls, no body known.
 */
public interface PreferenceSnapshot {
    Map<PreferenceKey, Object> entries();

    PreferenceSnapshot edit();

    void put(PreferenceKey key, Object value);

    Object build();
}
