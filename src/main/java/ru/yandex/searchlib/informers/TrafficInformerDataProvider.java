/*
 * Declares the single accessor through which traffic data is handed to callers.
 */
package ru.yandex.searchlib.informers;

interface TrafficInformerDataProvider
{
    TrafficInformerData getTrafficData();
}
