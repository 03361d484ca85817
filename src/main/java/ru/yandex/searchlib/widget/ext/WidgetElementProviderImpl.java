package ru.yandex.searchlib.widget.ext;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.main.RatesInformerData;
import ru.yandex.searchlib.informers.main.TrafficInformerData;
import ru.yandex.searchlib.informers.main.WeatherInformerData;
import ru.yandex.searchlib.widget.WidgetInformersProvider;
import ru.yandex.searchlib.widget.ext.elements.CompositeWidgetElement;
import ru.yandex.searchlib.widget.ext.elements.NewsElement;
import ru.yandex.searchlib.widget.ext.elements.TimeElement;
import ru.yandex.searchlib.widget.ext.elements.TrafficElement;
import ru.yandex.searchlib.widget.ext.elements.TrafficElementRoundedCornersDesign;
import ru.yandex.searchlib.widget.ext.elements.WeatherElement;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.elements.battery.BatteryElement;
import ru.yandex.searchlib.widget.ext.elements.rates.RatesElementEur;
import ru.yandex.searchlib.widget.ext.elements.rates.RatesElementUsd;
import ru.yandex.translate.R;

public class WidgetElementProviderImpl implements WidgetElementProvider {

    /**
     * Ids of the elements the widget always offers, the same four as the default line of
     * WidgetExtInfoProvider.DEFAULT_ELEMENTS.
     */
    public static final String[] DEFAULT_ELEMENT_IDS = {"Time", "Traffic", "Battery", "Weather"};

    /**
     * A lock for callers that make element providers from several threads; the providers keep no
     * shared state of their own that needs it.
     */
    public static final Object LOCK = new Object();

    /**
     * The informers data the elements show, keyed by informer id; null means the library's
     * latest data, read when an element is made.
     */
    @Nullable
    public final Map<String, InformerData> informersData;

    /**
     * The informers providers whose own widget elements are offered beside the built-in ones;
     * null means the library's providers.
     */
    @Nullable
    public final Collection<InformersProvider> informersProviders;

    public final boolean roundedCornersDesign;

    /**
     * Element ids that are not offered.
     */
    @NonNull
    public final Collection<String> excludedIds;

    /**
     * Elements of the library's current informers data, in the default design.
     */
    public WidgetElementProviderImpl() {
        this(null, null, null, false, null);
    }

    /**
     * GUESS: the meaning of the last two arguments (the rounded corners design, and ids left
     * out), from the element classes' rounded variants and the callers passing null.
     */
    public WidgetElementProviderImpl(@Nullable Context context,
                                     @Nullable Map<String, InformerData> informersData,
                                     @Nullable Collection<InformersProvider> informersProviders,
                                     boolean roundedCornersDesign,
                                     @Nullable Collection<String> excludedIds) {
        this.informersData = informersData;
        this.informersProviders = informersProviders;
        this.roundedCornersDesign = roundedCornersDesign;
        this.excludedIds = excludedIds != null ? excludedIds : Collections.<String>emptyList();
    }

    public final boolean isExcluded(@NonNull String id) {
        return excludedIds.contains(id);
    }

    /**
     * Whether the element with this id fills its line on its own, so the line's elements can't be
     * chosen or ordered. GUESS: the big clock and the news, the elements whose layouts take a whole
     * line.
     */
    public final boolean isNonConfigurable(@NonNull String id) {
        return "TimeBig".equals(id) || "News".equals(id);
    }

    /**
     * Ids of every element this provider can make: the built-in ones (switch of getElement) and
     * those of the widget informers providers. Whether an element is made still depends on the
     * informers data and the excluded ids.
     */
    @NonNull
    public final List<String> getAllElementIds() {
        List<String> ids = new ArrayList<>(java.util.Arrays.asList(
                "Time", "TimeBig", "Battery", "News", "Traffic", "Weather", "RatesUSD", "RatesEUR"));
        for (InformersProvider provider : getInformersProviders()) {
            if (provider instanceof WidgetInformersProvider) {
                WidgetElement element = ((WidgetInformersProvider) provider).getWidgetElement();
                if (element != null && !ids.contains(element.getId())) {
                    ids.add(element.getId());
                }
            }
        }
        return ids;
    }

    @Nullable
    private InformerData getInformerData(@NonNull String informerId) {
        Map<String, InformerData> data = informersData != null
                ? informersData
                : SearchLibInternalCommon.getInformersUpdater().get();
        return data != null ? data.get(informerId) : null;
    }

    @NonNull
    private Collection<InformersProvider> getInformersProviders() {
        return informersProviders != null
                ? informersProviders
                : SearchLibInternalCommon.getInformersProviders();
    }

    @Nullable
    @Override
    public WidgetElement getElement(@NonNull String id) {
        if (isExcluded(id)) {
            return null;
        }
        switch (id) {
            case "Time":
                return TimeElement.create(0, roundedCornersDesign);
            case "TimeBig":
                return TimeElement.create(1, roundedCornersDesign);
            case "Battery":
                // GUESS: the battery element in its plain design (its rounded variant is not
                // reachable from here).
                return new BatteryElement() {
                };
            case "News":
                return new NewsElement(roundedCornersDesign);
            case "Traffic": {
                InformerData data = getInformerData("traffic");
                if (!(data instanceof TrafficInformerData)) {
                    return null;
                }
                return roundedCornersDesign
                        ? new TrafficElementRoundedCornersDesign((TrafficInformerData) data)
                        : new TrafficElement((TrafficInformerData) data);
            }
            case "Weather": {
                InformerData data = getInformerData("weather");
                return data instanceof WeatherInformerData
                        ? new WeatherElement((WeatherInformerData) data)
                        : null;
            }
            case "RatesUSD":
            case "RatesEUR": {
                InformerData data = getInformerData("currency");
                if (!(data instanceof RatesInformerData)) {
                    return null;
                }
                return "RatesUSD".equals(id)
                        ? RatesElementUsd.createInstance((RatesInformerData) data, roundedCornersDesign)
                        : RatesElementEur.createInstance((RatesInformerData) data, roundedCornersDesign);
            }
            default:
                // Elements of the widget informers providers, matched by their id.
                for (InformersProvider provider : getInformersProviders()) {
                    if (provider instanceof WidgetInformersProvider) {
                        WidgetElement element = ((WidgetInformersProvider) provider).getWidgetElement();
                        if (element != null && id.equals(element.getId())) {
                            return element;
                        }
                    }
                }
                return null;
        }
    }

    /**
     * The element with this id; the same as getElement.
     */
    @Nullable
    public final WidgetElement findElement(@NonNull String id) {
        return getElement(id);
    }

    /**
     * One element for a line of element ids: the only element when one id has an element, a
     * composite of the line's elements (in order) when several have, null when none has.
     */
    @Nullable
    public final WidgetElement getElement(@NonNull List<String> ids) {
        List<WidgetElement> elements = new ArrayList<>(ids.size());
        for (String id : ids) {
            WidgetElement element = getElement(id);
            if (element != null) {
                elements.add(element);
            }
        }
        if (elements.isEmpty()) {
            return null;
        }
        if (elements.size() == 1) {
            return elements.get(0);
        }
        return new CompositeWidgetElement(TextUtils.join(",", ids), null, elements,
                R.layout.searchlib_widget_elements_line_container);
    }
}
