package ru.yandex.translate.core

/** The app's event logger (AppMetrica events), as the quick translate overlay gets it. */
typealias TranslateAppLogger = unnamed.TranslateAnalytics
