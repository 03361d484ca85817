package ru.yandex.searchlib.notification;

/**
 * Statistics of the days the bar is in use.
 */
public class BarDayUseStat {
}
