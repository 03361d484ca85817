package com.yandex.passport.internal

/** The visual properties by the name the background view model gives them. */
typealias VisualProperties = com.yandex.passport.internal.properties.VisualProperties
