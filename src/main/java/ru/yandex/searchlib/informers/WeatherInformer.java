/*
 * Weather informer value carrying a temperature, detail strings, an icon URL and a description.
 * hasKey adds weather-specific checks on top of the base informer's key check.
 */
package ru.yandex.searchlib.informers;

import java.util.List;

public class WeatherInformer extends Informer {
    private final Temperature temperature;
    private final String iconUrl;
    private final List<String> details;
    private final String description;

    public WeatherInformer(String key, Temperature temperature, List<String> details, String iconUrl,
            String description) {
        super(key);
        this.temperature = temperature;
        this.details = details;
        this.iconUrl = iconUrl;
        this.description = description;
    }

    @Override
    public boolean hasKey() {
        // Requires a non-empty temperature label and a non-null first detail. A null label counts
        // as empty, because getLabel maps it to "".
        return super.hasKey() && !"".equals(temperature.getLabel())
                && !details.isEmpty() && details.get(0) != null;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getDetails() {
        return details;
    }

    public String getDescription() {
        return description;
    }

    public static class Temperature {
        private final int value;
        private final String label;

        public Temperature(int value, String label) {
            this.value = value;
            this.label = label;
        }

        public int getValue() {
            return value;
        }

        public String getLabel() {
            // Maps null to an empty string so callers can compare labels without a null check.
            return label != null ? label : "";
        }
    }
}
