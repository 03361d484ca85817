/*
 * Maps a tag string to a FactoryEntry, with lookup and registration both synchronized on the map;
 * createView delegates to the entry's obtainView.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.view.View;

import java.util.NoSuchElementException;

public final class ViewFactoryRegistry implements ViewFactoryPool {
    public final FactoryContext factoryContext;
    public final PoolLifecycle lifecycle;
    public final ViewCreator viewCreator;
    public final ArrayMap factories = new ArrayMap(0);

    public ViewFactoryRegistry(FactoryContext factoryContext, ViewCreator viewCreator, PoolLifecycle lifecycle) {
        this.factoryContext = factoryContext;
        this.viewCreator = viewCreator;
        this.lifecycle = lifecycle;
    }

    @Override
    public final View createView(String str) {
        Object obj;
        FactoryEntry entry;
        ArrayMap map = this.factories;
        synchronized (map) {
            obj = map.get(str);
            if (obj == null) {
                // An unregistered tag throws NoSuchElementException. register stores only new
                // entries, so a null lookup means the tag is missing.
                throw new NoSuchElementException("Factory is not registered");
            }
        }
        entry = (FactoryEntry) obj;
        // obtainView runs after the lock is released, so creating a view does not block other
        // lookups or registrations.
        return entry.obtainView();
    }

    @Override
    public final void register(String str, ViewProducer producer, int i) {
        synchronized (this.factories) {
            // The first registration for a tag wins; later calls with the same tag are ignored,
            // along with their producer and int argument.
            if (!this.factories.containsKey(str)) {
                this.factories.put(str, new FactoryEntry(str, this.factoryContext, this.viewCreator, producer, this.lifecycle, i));
            }
        }
    }
}
