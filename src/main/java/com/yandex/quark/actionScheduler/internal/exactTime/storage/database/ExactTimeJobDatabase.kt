package com.yandex.quark.actionScheduler.internal.exactTime.storage.database

import unnamed.BaseDatabase

/**
 * Declares no members of its own; everything comes from BaseDatabase.
 */
abstract class ExactTimeJobDatabase : BaseDatabase()
