package com.yandex.passport.internal.ui.util

/** The activity tracker under the name SuspendingTask (kind 27, which the tracker builds) casts to. */
typealias h = ActivityTracker
