/*
 * Declares the single accessor through which rates data is handed to callers.
 */
package ru.yandex.searchlib.informers;

interface RatesInformerDataProvider
{
    RatesInformerData getRatesData();
}
