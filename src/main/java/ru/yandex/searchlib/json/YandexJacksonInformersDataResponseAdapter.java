/*
 * Converts between the informers JSON body, a list of polymorphic InformerJson entries plus a TTL
 * map, and InformersDataResponse. fromJson parses through the shared JacksonAdapterInternal,
 * dispatches each entry by its runtime class to a create*Informer method, discards entries those
 * methods reject, and copies the TTL map into a Ttl. toJson goes the other way through the
 * create*Json helpers. Only the stream overload of toJson writes anything.
 */
package ru.yandex.searchlib.json;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.yandex.searchlib.informers.Informer;
import ru.yandex.searchlib.informers.InformersDataResponse;
import ru.yandex.searchlib.informers.RatesInformer;
import ru.yandex.searchlib.informers.TrafficInformer;
import ru.yandex.searchlib.informers.Ttl;
import ru.yandex.searchlib.informers.WeatherInformer;
import ru.yandex.searchlib.json.jackson.dto.InformerJson;
import ru.yandex.searchlib.json.jackson.dto.InformerResponseJson;
import ru.yandex.searchlib.json.jackson.dto.RatesInformerJson;
import ru.yandex.searchlib.json.jackson.dto.TrafficInformerJson;
import ru.yandex.searchlib.json.jackson.dto.WeatherInformerJson;

class YandexJacksonInformersDataResponseAdapter implements JsonAdapter<InformersDataResponse> {
    @Override
    public InformersDataResponse fromJson(final InputStream inputStream) throws IOException, JsonException {
        final InformerResponseJson response = JacksonAdapterInternal.get().parse(inputStream, InformerResponseJson.class);

        final InformersDataResponse result;
        // Unlike the examples and navigation adapters, a missing body or Informers array returns
        // null rather than throwing, so callers must handle a null response.
        if (response == null || response.Informers == null) {
            result = null;
        } else {
            final List<Informer> informers = new ArrayList<>(response.Informers.size());
            for (InformerJson informerJson : response.Informers) {
                // Null array elements are skipped rather than failing the whole response.
                if (informerJson == null) {
                    continue;
                }
                final Informer informer;
                // An entry of any other InformerJson subtype, or one whose factory returns null
                // because a required part is missing, is silently dropped.
                if (informerJson instanceof TrafficInformerJson) {
                    informer = createTrafficInformer((TrafficInformerJson) informerJson);
                } else if (informerJson instanceof WeatherInformerJson) {
                    informer = createWeatherInformer((WeatherInformerJson) informerJson);
                } else if (informerJson instanceof RatesInformerJson) {
                    informer = createRatesInformer((RatesInformerJson) informerJson);
                } else {
                    informer = null;
                }
                if (informer != null) {
                    informers.add(informer);
                }
            }
            // Reached when nothing survived conversion, e.g. [null, traffic without Info], and
            // also when the Informers array was empty; both are reported as errors rather than as
            // an empty response.
            if (informers.isEmpty()) {
                throw new JsonException("no informers");
            }
            // An absent Ttl map leaves the Ttl empty; entries are copied one by one with the key
            // strings the server sent.
            Ttl ttl = new Ttl();
            if (response.Ttl != null) {
                for (Map.Entry<String, Long> ttlItem : response.Ttl.entrySet()) {
                    ttl.put(ttlItem.getKey(), ttlItem.getValue());
                }
            }
            result = InformersDataResponse.create(informers, ttl);
        }
        return result;
    }

    @Override
    public String toJson(InformersDataResponse request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(InformersDataResponse request, OutputStream outputStream) throws IOException, JsonException {
        // Informers are emitted in a fixed order, rates then weather then traffic, and only those
        // the request holds; Ttl is omitted entirely when getTtl returns null.
        final InformerResponseJson responseJson = new InformerResponseJson();
        responseJson.Informers = new ArrayList<>();
        if (request.getRatesInformer() != null) {
            responseJson.Informers.add(createRatesInformerJson(request.getRatesInformer()));
        }
        if (request.getWeatherInformer() != null) {
            responseJson.Informers.add(createWeatherInformerJson(request.getWeatherInformer()));
        }
        if (request.getTrafficInformer() != null) {
            responseJson.Informers.add(createTrafficInformerJson(request.getTrafficInformer()));
        }
        if (request.getTtl() != null) {
            responseJson.Ttl = createTtlMapForJson(request.getTtl());
        }
        JacksonAdapterInternal.get().write(outputStream, responseJson);
    }

    /**
     * Fills a TrafficInformerJson with the key as Id and the color, description, value and detail
     * nested under Info.
     */
    private InformerJson createTrafficInformerJson(TrafficInformer informer) {
        final TrafficInformerJson result = new TrafficInformerJson();
        result.Id = informer.getKey();
        final TrafficInformerJson.Info info = new TrafficInformerJson.Info();
        info.Color = informer.getColor();
        info.Description = informer.getDescription();
        info.Value = informer.getValue();
        info.Url = informer.getDetail();
        result.Info = info;
        return result;
    }

    /**
     * Temperature value and label go into Temperature, the icon URL and description into
     * WeatherCondition, and each detail string becomes an Image with it as Url. getTemperature and
     * getDetails must be non-null or this dereference fails.
     */
    private InformerJson createWeatherInformerJson(WeatherInformer informer) {
        final WeatherInformerJson result = new WeatherInformerJson();
        result.Id = informer.getKey();
        final WeatherInformerJson.Temperature temperature = new WeatherInformerJson.Temperature();
        temperature.Temperature = informer.getTemperature().getValue();
        temperature.Unit = informer.getTemperature().getLabel();
        result.Temperature = temperature;
        result.WeatherCondition = new WeatherInformerJson.WeatherCondition();
        result.WeatherCondition.Description = informer.getIconUrl();
        result.WeatherCondition.Url = informer.getDescription();
        final WeatherInformerJson.Images images = new WeatherInformerJson.Images();
        images.Images = new ArrayList<>(informer.getDetails().size());
        for (String imageUrl : informer.getDetails()) {
            final WeatherInformerJson.Image image = new WeatherInformerJson.Image();
            image.Url = imageUrl;
            images.Images.add(image);
        }
        result.Images = images;
        return result;
    }

    /**
     * Each RatesItem becomes one DTO item in the same order; getItems must be non-null.
     */
    private InformerJson createRatesInformerJson(RatesInformer informer) {
        final RatesInformerJson result = new RatesInformerJson();
        result.Id = informer.getKey();
        result.Rates = new RatesInformerJson.Rates();
        result.Rates.Items = new ArrayList<>(informer.getItems().size());
        for (RatesInformer.RatesItem item : informer.getItems()) {
            final RatesInformerJson.RatesItem itemJson = new RatesInformerJson.RatesItem();
            itemJson.Currency = item.getName();
            itemJson.Format = item.getLabel();
            itemJson.Trend = item.getDirection();
            itemJson.Value = item.getValue();
            itemJson.Url = item.getSuffix();
            result.Rates.Items.add(itemJson);
        }
        return result;
    }

    /**
     * The HashMap copy means later changes to the Ttl do not reach the written DTO.
     */
    private Map<String, Long> createTtlMapForJson(Ttl ttl) {
        return new HashMap<>(ttl.asMap());
    }

    private Informer createRatesInformer(RatesInformerJson informerJson) {
        final List<RatesInformer.RatesItem> items;
        final RatesInformer result;
        // A rates entry without Rates or Items is rejected with null so fromJson drops it; an
        // empty Items list still yields an informer with no items.
        if (informerJson.Rates == null || informerJson.Rates.Items == null) {
            result = null;
        } else {
            items = new ArrayList<>(informerJson.Rates.Items.size());
            for (RatesInformerJson.RatesItem itemJson : informerJson.Rates.Items) {
                items.add(new RatesInformer.RatesItem(itemJson.Currency, itemJson.Value, itemJson.Trend, itemJson.Format, itemJson.Url));
            }
            result = new RatesInformer(informerJson.Id, items);
        }
        return result;
    }

    private Informer createWeatherInformer(WeatherInformerJson informerJson) {
        final List<String> images;
        final String description;
        final String url;
        final WeatherInformer result;
        // Temperature is the only required part: missing images become an empty list, and a
        // missing WeatherCondition leaves description and url null.
        if (informerJson.Temperature == null) {
            result = null;
        } else {
            if (informerJson.Images == null || informerJson.Images.Images == null) {
                images = Collections.emptyList();
            } else {
                images = new ArrayList<>(informerJson.Images.Images.size());
                for (WeatherInformerJson.Image image : informerJson.Images.Images) {
                    images.add(image.Url);
                }
            }
            if (informerJson.WeatherCondition != null) {
                description = informerJson.WeatherCondition.Description;
                url = informerJson.WeatherCondition.Url;
            } else {
                description = url = null;
            }
            result = new WeatherInformer(informerJson.Id,
                    new WeatherInformer.Temperature(informerJson.Temperature.Temperature, informerJson.Temperature.Unit),
                    images, description, url);
        }
        return result;
    }

    private Informer createTrafficInformer(TrafficInformerJson informerJson) {
        // Traffic entries lacking Info are rejected with null; the Info fields are passed on
        // unchecked, nulls included.
        return informerJson.Info == null ? null : new TrafficInformer(informerJson.Id, informerJson.Info.Color,
                informerJson.Info.Value, informerJson.Info.Description,
                informerJson.Info.Url);
    }
}
