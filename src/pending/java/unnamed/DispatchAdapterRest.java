package unnamed;

import android.content.SharedPreferences;

import com.yandex.quark.network.WebSocketClient;
import com.yandex.quark.network.WebSocketClientFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * What DispatchAdapter held that the start does not reach (an R8 merge): the selection-box
 * measure, which nothing calls. Its callers wait in pending.
 */
public final class DispatchAdapterRest {
    public final Object first;
    public final Object second;

    public DispatchAdapterRest(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Returns a zero-size reader with factory code 3 when no value is held, and code 2 when the
     * range is not found. Otherwise the size comes from the bounding rect of the matching slice.
     */
    public final BoxReader resolveSelectionBox(NativeAdHelper2 request) {
        SelectionProvider selectionProvider = (SelectionProvider) this.first;
        TaggedRange taggedRange = (TaggedRange) this.second;
        NullMarker nullMarker = (NullMarker) selectionProvider.holder.getValue();
        if (nullMarker == null) {
            return new BoxReader(0, 0, new LazyValueFactory((byte) 3));
        }
        TaggedRange findRange = SelectionProvider.findRange(taggedRange, nullMarker);
        if (findRange == null) {
            return new BoxReader(0, 0, new LazyValueFactory((byte) 2));
        }
        Bounds bounds = ConfigurationUtil.toBounds(nullMarker.slice(findRange.start, findRange.end).getBoundingRect());
        return new BoxReader(bounds.getWidth(), bounds.getHeight(), new DispatchThunk(bounds, (byte) 11));
    }

    /**
     * DispatchAdapter's onPermissionsGranted for kind 16, which nothing in the tree
     * builds; it pulled QuarkSessionHolder into the start. first and second as in DispatchAdapter.
     */
    public final void onPermissionsGranted(List list, byte kind) {
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            // Records each requested permission name and its request time before forwarding.
            case 16: {
                PermissionStore permissionStore = (PermissionStore) obj2;
                PermissionCallback permissionCallback2 = (PermissionCallback) obj;
                Iterable iterable = (Iterable) list;
                for (PermissionEntry permissionEntry : (Iterable<PermissionEntry>) iterable) {
                    // Remember which permissions were requested and when
                    SharedPreferences preferences = permissionStore.requestedStore.preferences;
                    NamedItem item = permissionEntry.item;
                    // The set from getStringSet must not be modified in place, so a mutable copy
                    // is edited and written back. A duplicate name leaves the set unchanged.
                    Set set = CollectionHelpers.toMutableSet((Iterable) preferences.getStringSet("permissions", EmptyItemSet.INSTANCE));
                    set.add(item.getName());
                    preferences.edit().putStringSet("permissions", set).apply();
                    PreferenceHolder grantTimes = permissionStore.grantTimes;
                    NamedItem timedItem = permissionEntry.item;
                    // Wall-clock time keyed by permission name; a later request for the same name
                    // overwrites it.
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences.Editor editor = ((SharedPreferences) grantTimes.preferences).edit();
                    editor.putLong(timedItem.getName(), currentTimeMillis);
                    editor.apply();
                }
                permissionStore.markRequested(list);
                for (PermissionEntry permissionEntry2 : (Iterable<PermissionEntry>) iterable) {
                    ArrayList items = (ArrayList) permissionStore.sessionHolder.items;
                    int size = items.size();
                    int i = 0;
                    while (i < size) {
                        Object element = items.get(i);
                        i++;
                        QuarkSessionHolder quarkSessionHolder = (QuarkSessionHolder) element;
                    }
                }
                permissionCallback2.onPermissionsGranted(list);
                return;
            }
            default:
                throw new IllegalStateException("DispatchAdapterRest has no kind " + kind);
        }
    }

    /**
     * Kind 20 builds a new client from the socket config. The default delegates to the wrapped
     * factory and flushes queued events only when the result is a WebSocketClientImpl. Any other
     * client is returned untouched.
     * DispatchAdapter's create(): kind 20 and the kind of its default, which nothing in
     * the tree builds; they pulled WebSocketClientImpl into the start.
     */
    public final WebSocketClient create(byte kind) {
        InitContext initContext;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            case 20:
                return new WebSocketClientImpl(((InitContext) obj2).socketConfig, (WebSocketFactory) obj);
            default:
                WebSocketClientFactory webSocketClientFactory = (WebSocketClientFactory) obj2;
                initContext = (InitContext) obj;
                WebSocketClient create = webSocketClientFactory.create();
                WebSocketClientImpl webSocketClientImpl = (WebSocketClientImpl) (!(create instanceof WebSocketClientImpl) ? null : create);
                if (webSocketClientImpl != null) {
                    webSocketClientImpl.dispatchQueuedEvents(initContext.logConfig);
                }
                return create;
        }
    }
}
