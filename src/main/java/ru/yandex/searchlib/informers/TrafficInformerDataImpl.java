/*
 * Copies color, description and level from a TrafficInformer once at construction, so later reads
 * do not go back to the informer.
 */
package ru.yandex.searchlib.informers;

class TrafficInformerDataImpl implements TrafficInformerData
{
    private final String color;
    private final String description;
    private final int value;
    private final String extra;

    TrafficInformerDataImpl(TrafficInformer trafficInformer)
    {
        color = trafficInformer.getColor();
        description = trafficInformer.getDescription();
        value = trafficInformer.getValue();
        extra = trafficInformer.getDetail();
    }

    @Override
    public int getValue()
    {
        return value;
    }

    @Override
    public String getColor()
    {
        return color;
    }

    @Override
    public String getDescription()
    {
        return description;
    }
}
