/*
 * Copies values out of a WeatherInformer once, at construction, so later reads do not go back to
 * the informer.
 */
package ru.yandex.searchlib.informers;

class WeatherInformerDataImpl implements WeatherInformerData {
    private final String url;
    private final int temperature;
    private final String iconUri;
    private final String description;

    WeatherInformerDataImpl(WeatherInformer informer) {
        url = informer.getIconUrl();
        temperature = informer.getTemperature().getValue();
        // The first detail string serves as the icon URI. With no details it is null, which makes
        // hasIconUri false in the renderer.
        iconUri = !informer.getDetails().isEmpty() ? informer.getDetails().get(0) : null;
        description = informer.getDescription();
    }

    @Override
    public int getTemperature() {
        return temperature;
    }

    @Override
    public String getIconUri() {
        return iconUri;
    }

    @Override
    public String getDescription() {
        return url;
    }
}
