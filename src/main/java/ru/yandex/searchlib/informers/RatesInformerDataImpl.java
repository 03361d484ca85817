/*
 * Flattens a RatesInformer's item list into two fixed slots, copied once at construction. The
 * first item backs getName, getDirection, getValue and getLabel. The second item's direction,
 * name, value and label back getSuffix, getCurrency, getChange and getUnit. A missing item leaves
 * its slot's strings null and its value 0, and the renderer treats that as no row because it tests
 * the name or currency for emptiness.
 */
package ru.yandex.searchlib.informers;

import java.util.List;

class RatesInformerDataImpl implements RatesInformerData
{
    private final String firstTrend;
    private final float firstValue;
    private final String firstCurrency;
    private final String firstFormat;
    private final String firstExtra;

    private final String secondTrend;
    private final float secondValue;
    private final String secondCurrency;
    private final String secondFormat;
    private final String secondExtra;

    RatesInformerDataImpl(RatesInformer ratesInformer)
    {
        // Only the first two items are read, so any further items are ignored. An empty list
        // leaves both slots empty.
        List<RatesInformer.RatesItem> items = ratesInformer.getItems();
        RatesInformer.RatesItem firstItem = items.isEmpty() ? null : items.get(0);
        RatesInformer.RatesItem secondItem = items.size() > 1 ? items.get(1) : null;

        firstTrend = firstItem != null ?  firstItem.getDirection() : null;
        // With a one-item list, size() is 1, so secondItem is null and secondValue ends up 0.
        firstValue = firstItem != null ? firstItem.getValue() : 0;
        firstCurrency = firstItem != null ? firstItem.getName() : null;
        firstFormat = firstItem != null ? firstItem.getLabel() : null;
        firstExtra = firstItem != null ? firstItem.getSuffix() : null;

        secondTrend = secondItem != null ? secondItem.getDirection() : null;
        secondValue = secondItem != null ? secondItem.getValue() : 0;
        secondCurrency = secondItem != null ? secondItem.getName() : null;
        secondFormat = secondItem != null ? secondItem.getLabel() : null;
        secondExtra = secondItem != null ? secondItem.getSuffix() : null;
    }

    @Override
    public String getName()
    {
        return firstCurrency;
    }

    @Override
    public String getDirection()
    {
        return firstTrend;
    }

    @Override
    public float getValue()
    {
        return firstValue;
    }

    @Override
    public String getLabel()
    {
        return firstFormat;
    }

    @Override
    public String getSuffix() {
        // getSuffix returns the second item's direction, which the renderer uses as the second
        // row's trend.
        return secondTrend;
    }

    @Override
    public String getCurrency() {
        return secondCurrency;
    }

    @Override
    public float getChange() {
        return secondValue;
    }

    @Override
    public String getUnit() {
        return secondFormat;
    }
}
