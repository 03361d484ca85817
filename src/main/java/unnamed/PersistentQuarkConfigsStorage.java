/*
 * Saves and loads config objects as JSON files in a "quark_configs" folder under the app's files
 * directory, one file per key. The file name is built from the key's type value and app version.
 * onWrite encodes a QuarkConfig with the default Json instance and onRead decodes it back; onRead
 * deletes any file whose content fails to decode, and onStart removes a key's file.
 * listConfigFiles narrows the folder's entries down to recognised config files, and clearConfigs
 * deletes those and then the folder. Failures are either sent to ErrorReporter or raised as
 * IOException, and decode problems go to the logger whose target setLogger replaces.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

import android.content.Context;
import kotlin.enums.EnumEntries;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;
import kotlinx.serialization.json.internal.JsonDecodingException;

public final class PersistentQuarkConfigsStorage implements CacheStore2, ListenerAware {
   public final File configsDir;
   /**
    * Receives the decode-failure log from onRead; setLogger swaps its target.
    */
   public final LoggerProxy logger = new LoggerProxy();

   public PersistentQuarkConfigsStorage(Context context) {
      this.configsDir = new File(context.getFilesDir(), "quark_configs");
   }

   /**
    * Only files that listConfigFiles accepts are deleted, so any other entry left in the folder
    * keeps the folder itself in place.
    */
   public final void clearConfigs() {
      File dir = this.configsDir;
      if (dir.exists()) {
         boolean allDeleted = true;
         for (Object item : this.listConfigFiles()) {
            File file = (File) item;
            // Every file is tried, even after an earlier one could not be removed
            if (!(file.delete() || !file.exists())) {
               allDeleted = false;
            }
         }
         // The folder is removed only when every listed file is gone; otherwise a single "Failed
         // to clear" report covers all failures.
         if (allDeleted) {
            // A folder still holding unrelated entries is left without a report; only an empty
            // folder that will not delete is reported.
            if (!dir.delete() && dir.exists()) {
               String[] names = dir.list();
               if (names != null && names.length == 0) {
                  ErrorReporter.report("Failed to delete configs directory");
               }
            }
            return;
         }
         ErrorReporter.report("Failed to clear configs directory");
      }
   }

   public final File getConfigFile(ConfigKey key) {
      String name = StringConcat.concat(key.type.value, "@", key.appVersion, ".json");
      File dir = this.configsDir;
      return new File(dir, name);
   }

   /**
    * Returns an empty list when the folder is absent, and null after a report when the folder
    * exists but cannot be listed.
    */
   public final List listConfigFiles() {
      File dir = this.configsDir;
      if (!dir.exists()) {
         return CollectionsKt.emptyList();
      }
      String[] names = dir.list();
      if (names != null) {
         ArrayList list = new ArrayList<>();
         for (String name : names) {
            File file = null;
            // Only "<type>@<version>.json" files of a known config type are kept
            if (StringsKt.substringAfterLast(name, '.', "").equals("json")) {
               String typeValue = StringsKt.substringBefore(name, '@', "");
               if (typeValue.length() != 0) {
                  EnumEntries entries = ConfigKey2.entries;
                  if (!entries.isEmpty()) {
                     boolean known = false;
                     Iterator iterator = entries.iterator();
                     while (iterator.hasNext()) {
                        if (typeValue.equals(((ConfigKey2) iterator.next()).value)) {
                           known = true;
                           break;
                        }
                     }
                     if (known) {
                        File candidate = new File(dir, name);
                        // A directory whose name fits the pattern is skipped.
                        if (candidate.isFile()) {
                           file = candidate;
                        }
                     }
                  }
               }
            }
            if (file != null) {
               list.add(file);
            }
         }
         return list;
      }
      ErrorReporter.report("Failed to list configs directory");
      return null;
   }

   @Override
   public final void setLogger(Logger3 listener) {
      this.logger.target = listener;
   }

   @Override
   public final void onStart(ConfigKey key) {
      File file = this.getConfigFile(key);
      if (file.exists() && !file.delete() && file.exists()) {
         ErrorReporter.report("Failed to delete config file");
      }
   }

   @Override
   public final void onWrite(ConfigKey key, QuarkConfig config) throws IOException {
      File dir = this.configsDir;
      if (dir.exists() || dir.mkdirs()) {
         File file = this.getConfigFile(key);
         try {
            BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file), 8192);
            try {
               Json json = Json.Default;
               KSerializer serializer = QuarkConfig.Companion.serializer();
               JvmStreamsKt.encodeToStream(json, serializer, config, stream);
            } catch (Throwable t) {
               AutoCloseableKt.closeFinally(stream, t);
               throw t;
            }
            stream.close();
            return;
         } catch (IOException e) {
            // The partly written file is removed so that onRead does not meet truncated JSON; the
            // cause is kept inside the new IOException.
            file.delete();
            throw new IOException("Failed to save config file", e);
         }
      }
      ErrorReporter.report("Failed to create configs directory");
   }

   @Override
   public final QuarkConfig onRead(ConfigKey key) throws IOException {
      File file = this.getConfigFile(key);
      if (!file.exists()) {
         return null;
      }
      try {
         BufferedInputStream stream = new BufferedInputStream(new FileInputStream(file), 8192);
         QuarkConfig config;
         try {
            Json json = Json.Default;
            KSerializer serializer = BuiltinSerializersKt.getNullable(QuarkConfig.Companion.serializer());
            // Trailing content after the decoded value is rejected.
            Object decoded = JvmStreamsKt.decodeFromStream(json, serializer, stream);
            config = (QuarkConfig) decoded;
         } catch (Throwable t) {
            AutoCloseableKt.closeFinally(stream, t);
            throw t;
         }
         stream.close();
         return config;
      } catch (JsonDecodingException e) {
         this.logger.log("PersistentQuarkConfigsStorage", "Invalid config file content", e);
         file.delete();
         return null;
      } catch (IOException e) {
         throw new IOException("Failed to load config file", e);
      }
   }
}
