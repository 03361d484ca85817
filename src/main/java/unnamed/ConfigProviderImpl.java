/*
 * Caches configuration per ConfigKey2 in front of a delegate CacheStore2. Each key has one
 * MutableStateFlow slot, which holds a Subscription on success, a Failure2 after a read error, or
 * null before the first load. Reads, writes and starts for keys whose app version matches 122.2 go
 * through the slots, and other reads go straight to the delegate. getConfig fills an empty or
 * failed slot by reading the delegate, while onWrite and onStart write to the delegate first and
 * then overwrite the slot. The synchronized methods share the slot map and the updateSignal flow.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Iterator;

public final class ConfigProviderImpl implements CacheStore2, ListenerAware {

    public final CacheStore2 delegate;
    public final ConfigLogger logger;
    public final EnumMap cache;
    public final kotlinx.coroutines.flow.MutableStateFlow updateSignal;

    public ConfigProviderImpl(ConfigSource prefix, CacheStore2 delegate) {
        this.delegate = delegate;
        this.logger = new ConfigLogger();

        // Every key in ConfigKey2.ALL gets its slot up front, so later lookups find a slot for
        // each of those keys.
        EnumMap cacheMap = new EnumMap(ConfigKey2.class);
        Iterator iterator = ConfigKey2.ALL.iterator();
        while (iterator.hasNext()) {
            ConfigKey2 type = (ConfigKey2) iterator.next();
            cacheMap.put(type, StateFlowKt.MutableStateFlow(null));
        }
        this.cache = cacheMap;
        this.updateSignal = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Reads the delegate with the key at version 122.2 and stores the outcome in the key's slot;
     * an IOException is logged and kept as a Failure2, which the next getConfig call retries.
     */
    public final DeserializeResult fetchConfig(ConfigKey2 key) {
        kotlinx.coroutines.flow.MutableStateFlow slot = (kotlinx.coroutines.flow.MutableStateFlow) ImmutableMaps.get(cache, key);

        QuarkConfig value = null;
        try {
            ConfigKey newKey = new ConfigKey(key, "122.2");
            value = delegate.onRead(newKey);
        } catch (IOException ex) {
            String msg = "Failed to sync current ".concat(key.name);
            logger.error("QuarkConfigProviderImpl", msg, ex);

            Failure2 dataError = new Failure2(ex);
            kotlinx.coroutines.flow.MutableStateFlow load = slot;
            load.getClass();
            load.setValue(dataError);
            return dataError;
        }
        Subscription available = new Subscription(value);
        kotlinx.coroutines.flow.MutableStateFlow load2 = slot;
        load2.getClass();
        load2.setValue(available);
        return available;
    }

    public final synchronized DeserializeResult getConfig(ConfigKey2 key) {
        kotlinx.coroutines.flow.MutableStateFlow slot = (kotlinx.coroutines.flow.MutableStateFlow) ImmutableMaps.get(cache, key);
        kotlinx.coroutines.flow.MutableStateFlow load = slot;
        DeserializeResult result = (DeserializeResult) load.getValue();
        // A cached Subscription is reused, while a Failure2 or an empty slot triggers a fresh
        // read, so a failure is retried on each call.
        boolean availableValue = result instanceof Subscription;
        if (!availableValue) {
            boolean failure = result instanceof Failure2;
            if (failure || result == null) {
                return fetchConfig(key);
            } else {
                throw new WrappedRuntimeException2();
            }
        } else {
            return result;
        }
    }

    public final void storeResult(ConfigKey key, QuarkConfig response) {
        String value = "122.2";
        boolean version = Equality.isVersion(key.appVersion, value);
        // Keys for any other app version leave the cache untouched.
        if (!version) return;

        ConfigKey2 configKey2 = key.type;
        kotlinx.coroutines.flow.MutableStateFlow slot = (kotlinx.coroutines.flow.MutableStateFlow) ImmutableMaps.get(cache, configKey2);

        Subscription available = new Subscription(response);
        kotlinx.coroutines.flow.MutableStateFlow load = slot;
        load.getClass();
        load.setValue(available);
    }

    @Override
    public final void setLogger(Logger3 callback) {
        // The callback goes to the local logger and, when the delegate is ListenerAware, on to the
        // delegate as well.
        logger.listener = callback;
        CacheStore2 delegateStore = delegate;
        boolean isListenerAware = delegateStore instanceof ListenerAware;
        if (!isListenerAware) return;
        ((ListenerAware) delegateStore).setLogger(callback);
    }

    @Override
    public synchronized void onStart(ConfigKey key) {
        delegate.onStart(key);
        // After onStart the slot holds a Subscription wrapping null, so onRead returns null for
        // this key without reading the delegate.
        storeResult(key, null);
        updateSignal.setValue(null);
    }

    @Override
    public synchronized void onWrite(ConfigKey key, QuarkConfig response) throws IOException {
        delegate.onWrite(key, response);
        storeResult(key, response);
        updateSignal.setValue(null);
    }

    @Override
    public synchronized QuarkConfig onRead(ConfigKey key) throws IOException {
        boolean version = Equality.isVersion(key.appVersion, "122.2");
        if (version) {
            ConfigKey2 configKey2 = key.type;
            DeserializeResult config = getConfig(configKey2);
            boolean availableValue = config instanceof Subscription;
            Subscription available;
            if (availableValue) {
                available = (Subscription) config;
                return (QuarkConfig) available.value;
            }

            // A cached failure rethrows the IOException that fetchConfig captured.
            boolean failure = config instanceof Failure2;
            if (failure) {
                Failure2 dataError = (Failure2) config;
                throw ((IOException) dataError.error);
            } else {
                throw new WrappedRuntimeException2();
            }
        } else {
            // Other versions bypass the cache entirely.
            return delegate.onRead(key);
        }
    }
}
