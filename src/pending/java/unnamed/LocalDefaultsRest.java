/*
 * Holds one static factory per LocalDefaults kind; each takes no arguments and returns its default
 * as a plain Object, so callers must cast. Kind 26 is the only one with logic, indexing a fixed
 * capability list by name.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Split off LocalDefaults: its kinds 9, 10, 11, 21, 23 and 26, which nothing in the tree builds
 * (only kinds 2, 5, 22 and 25 are built); their defaults name classes the tree lacks.
 */
final class LocalDefaultsRest {

    /** LocalDefaults kind 9. */
    static Object kind9() {
            return new WrappedHeaders(new HeaderSource((byte) 29));
    }

    /** LocalDefaults kind 10. */
    static Object kind10() {
            return new EmptyConfig();
    }

    /** LocalDefaults kind 11. */
    static Object kind11() {
            return InteropUtils.createFontSet(4194303);
    }

    /** LocalDefaults kind 21. */
    static Object kind21() {
            // -3.4028235E38f is -Float.MAX_VALUE, the lowest finite float.
            return new FloatBounds(-3.4028235E38f, 0.0f, 0.0f);
    }

    /** LocalDefaults kind 23. */
    static Object kind23() {
            DialogType[] enumConstants = DialogType.values();
            // The adapter gets every DialogType constant together with the enum's fully qualified
            // name as a string.
            return new EnumTypeAdapter("com.yandex.quark.dialog.DialogType", enumConstants);
    }

    /** LocalDefaults kind 26. */
    static Object kind26() {
            Iterable asIterable = (Iterable) CollectionsKt.listOf(new WebCapability[]{ShowUiCapability.INSTANCE, DirectiveHandler.HANDLE_DIRECTIVE, NavigateCapability.INSTANCE, WebCapabilityCommand.REGISTER_WEB_CAPABILITY, UnregisterWebCapabilityMethod.UNREGISTER_WEB_CAPABILITY, CloseCapability.INSTANCE, SetValueCapability.INSTANCE, OpenLinkCapability.INSTANCE, GetValueCapability.INSTANCE});
            // The map is sized from the list length (10 if the size can't be read) and never below
            // 16.
            int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(asIterable, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap linkedHashMap = new LinkedHashMap(initialCapacity);
            Iterator it = asIterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Keys are each capability's name; a repeated name would replace the earlier value
                // while the key kept its first position in iteration order.
                linkedHashMap.put(((WebCapability) next).name, next);
            }
            return linkedHashMap;
    }
}
