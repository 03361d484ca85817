/*
 * Builds once and then caches the ordered set of element names the widget can show. Default
 * element ids come first, followed by the element ids of each WidgetInformersProvider, in provider
 * order. Duplicates keep their first position. A first pass over the providers only sizes the set.
 */
package ru.yandex.searchlib.widget.ext;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.widget.WidgetInformersProvider;

public class WidgetExtInformersHolder {

    /**
     * Shared static cache. Once set, later calls return the same instance, so providers added
     * later are not reflected, and callers changing the returned set change the cache.
     */
    public static LinkedHashSet<String> cachedNames;

    public static Set<String> getInformerNames() {
        if (cachedNames != null) {
            return cachedNames;
        }
        Collection<InformersProvider> informersProviders = SearchLibInternalCommon.getInformersProviders();
        // Capacity is the sum of the providers' element counts plus 4 for the defaults. For
        // example, providers with 2 and 3 elements give 9.
        int capacity = 0;
        for (InformersProvider informer : informersProviders) {
            if (informer instanceof WidgetInformersProvider) {
                WidgetInformersProvider provider = (WidgetInformersProvider) informer;
                provider.getInformerIds();
                capacity += WidgetUtils.getElementIds(provider).size();
            }
        }
        String[] defaultElementIds = WidgetElementProviderImpl.DEFAULT_ELEMENT_IDS;
        capacity += 4;
        LinkedHashSet<String> names = new LinkedHashSet<>(capacity);
        // Defaults are added first so they lead the iteration order, and a provider id equal to a
        // default keeps the default's position.
        Collections.addAll(names, defaultElementIds);
        for (InformersProvider informer : informersProviders) {
            if (informer instanceof WidgetInformersProvider) {
                WidgetInformersProvider provider = (WidgetInformersProvider) informer;
                provider.getInformerIds();
                names.addAll(WidgetUtils.getElementIds(provider));
            }
        }
        cachedNames = names;
        return names;
    }

}
