/*
 * Database implementation for dialog items with no auto-migrations, no required auto-migration
 * specs and no type converters for DialogDao. Its invalidation tracker watches only the
 * "DialogItem" table.
 */
package ru.yandex.mt.translate.dialog.mode.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.DialogDao
import unnamed.DialogDataBaseOpenHelper
import unnamed.InvalidationTracker
import unnamed.OrientationHelper
import unnamed.TaskRunner

internal class DialogDataBase_Impl : DialogDataBase() {
  /**
   * Built on the first getDialogDao call and reused afterwards. Kotlin's lazy synchronizes that
   * first build by default.
   */
  private val _dialogDao: Lazy<DialogDao> = lazy {
    TaskRunner(this)
  }

  override fun createAutoMigrations(autoMigrationSpecsMap: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  override fun createOpenHelper(): OrientationHelper {
    return DialogDataBaseOpenHelper(this)
  }

  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mutableMapOf<String, String>(), mutableMapOf<String, Set<String>>(), "DialogItem")

  override fun requiredAutoMigrationSpecs():
      Set<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()

  override fun getRequiredTypeConverters(): Map<KClass<out Any>, List<KClass<out Any>>> =
      mutableMapOf<KClass<out Any>, List<KClass<out Any>>>().also {
    it.put(DialogDao::class, emptyList())
  }

  public override fun getDialogDao(): DialogDao = _dialogDao.value
}
