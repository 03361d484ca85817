package com.yandex.strannik.internal.util

import android.content.Context
import unnamed.DensityUtils

/** dp converted to whole pixels for this context's display. */
fun Context.dpToPx(dp: Int): Int = DensityUtils.dpToPx(dp.toFloat(), this)
