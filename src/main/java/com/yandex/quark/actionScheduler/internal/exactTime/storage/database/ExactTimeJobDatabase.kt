package com.yandex.quark.actionScheduler.internal.exactTime.storage.database

import androidx.room.RoomDatabase

/**
 * Declares no members of its own; everything comes from RoomDatabase.
 */
abstract class ExactTimeJobDatabase : RoomDatabase()
