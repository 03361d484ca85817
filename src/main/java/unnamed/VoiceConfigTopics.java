/*
 * Resolves the value for a voice-configuration topic and language, such as "translate" or
 * "dialog". TOPICS holds default flag values under keys of the form
 * "voice_configuration_<topic>_topic_<lang|value>-<n>". findTopicValue walks slot numbers and
 * reads each slot's language flag through the holder, passing the TOPICS entry as the default. On
 * the first slot whose language equals the requested one, it reads that slot's value flag the same
 * way. topicKey builds every key, so the map's keys and the lookups must keep the same pattern.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class VoiceConfigTopics {
   /**
    * Translate slots are 1 and 3 to 15; dialog slots lack 7 as well. Any slot number not in the
    * map is still searched, just with an empty-string language default.
    */
   public static final androidx.collection.ArrayMap TOPICS = androidx.collection.ArrayMapKt.arrayMapOf(new kotlin.Pair[]{
         new kotlin.Pair("voice_configuration_translate_topic_lang-1", "en"), new kotlin.Pair("voice_configuration_translate_topic_value-1", "translate-main"),
         new kotlin.Pair("voice_configuration_translate_topic_lang-3", "de"), new kotlin.Pair("voice_configuration_translate_topic_value-3", "translate-main"),
         new kotlin.Pair("voice_configuration_translate_topic_lang-4", "fr"), new kotlin.Pair("voice_configuration_translate_topic_value-4", "translate-main"),
         new kotlin.Pair("voice_configuration_translate_topic_lang-5", "es"), new kotlin.Pair("voice_configuration_translate_topic_value-5", "translate-main"),
         new kotlin.Pair("voice_configuration_translate_topic_lang-6", "tr"), new kotlin.Pair("voice_configuration_translate_topic_value-6", "translate-main"),
         new kotlin.Pair("voice_configuration_translate_topic_lang-7", "kk"), new kotlin.Pair("voice_configuration_translate_topic_value-7", "translate-main"),
         new kotlin.Pair("voice_configuration_translate_topic_lang-8", "ar"), new kotlin.Pair("voice_configuration_translate_topic_value-8", "translate-main"),
         new kotlin.Pair("voice_configuration_translate_topic_lang-9", "pt"), new kotlin.Pair("voice_configuration_translate_topic_value-9", "translate-main"),
         new kotlin.Pair("voice_configuration_translate_topic_lang-10", "tt"), new kotlin.Pair("voice_configuration_translate_topic_value-10", "translate-main"),
         new kotlin.Pair("voice_configuration_translate_topic_lang-11", "zh"), new kotlin.Pair("voice_configuration_translate_topic_value-11", "translate-main"),
         new kotlin.Pair("voice_configuration_translate_topic_lang-12", "cv"), new kotlin.Pair("voice_configuration_translate_topic_value-12", "translate-main"),
         new kotlin.Pair("voice_configuration_translate_topic_lang-13", "mhr"), new kotlin.Pair("voice_configuration_translate_topic_value-13", "translate-main"),
         new kotlin.Pair("voice_configuration_translate_topic_lang-14", "ba"), new kotlin.Pair("voice_configuration_translate_topic_value-14", "translate-main"),
         new kotlin.Pair("voice_configuration_translate_topic_lang-15", "udm"), new kotlin.Pair("voice_configuration_translate_topic_value-15", "translate-main"),
         new kotlin.Pair("voice_configuration_dialog_topic_lang-1", "en"), new kotlin.Pair("voice_configuration_dialog_topic_value-1", "translate-dialog"),
         new kotlin.Pair("voice_configuration_dialog_topic_lang-3", "de"), new kotlin.Pair("voice_configuration_dialog_topic_value-3", "translate-dialog"),
         new kotlin.Pair("voice_configuration_dialog_topic_lang-4", "fr"), new kotlin.Pair("voice_configuration_dialog_topic_value-4", "translate-dialog"),
         new kotlin.Pair("voice_configuration_dialog_topic_lang-5", "es"), new kotlin.Pair("voice_configuration_dialog_topic_value-5", "translate-dialog"),
         new kotlin.Pair("voice_configuration_dialog_topic_lang-6", "tr"), new kotlin.Pair("voice_configuration_dialog_topic_value-6", "translate-dialog"),
         new kotlin.Pair("voice_configuration_dialog_topic_lang-8", "ar"), new kotlin.Pair("voice_configuration_dialog_topic_value-8", "translate-dialog"),
         new kotlin.Pair("voice_configuration_dialog_topic_lang-9", "pt"), new kotlin.Pair("voice_configuration_dialog_topic_value-9", "translate-dialog"),
         new kotlin.Pair("voice_configuration_dialog_topic_lang-10", "tt"), new kotlin.Pair("voice_configuration_dialog_topic_value-10", "translate-dialog"),
         new kotlin.Pair("voice_configuration_dialog_topic_lang-11", "zh"), new kotlin.Pair("voice_configuration_dialog_topic_value-11", "translate-dialog"),
         new kotlin.Pair("voice_configuration_dialog_topic_lang-12", "cv"), new kotlin.Pair("voice_configuration_dialog_topic_value-12", "translate-dialog"),
         new kotlin.Pair("voice_configuration_dialog_topic_lang-13", "mhr"), new kotlin.Pair("voice_configuration_dialog_topic_value-13", "translate-dialog"),
         new kotlin.Pair("voice_configuration_dialog_topic_lang-14", "ba"), new kotlin.Pair("voice_configuration_dialog_topic_value-14", "translate-dialog"),
         new kotlin.Pair("voice_configuration_dialog_topic_lang-15", "udm"), new kotlin.Pair("voice_configuration_dialog_topic_value-15", "translate-dialog")});

   /**
    * Returns null when none of the slots 0 to 25 matches. A null language matches only a slot
    * whose flag lookup yields null.
    */
   public static String findTopicValue(ActivityHolder holder, String topic, String language) {
      // Slots are tried in ascending order, so the lowest match wins; if slots 3 and 12 both
      // resolve to "de", slot 3's value is returned.
      for (int index = 0; index < 26; ++index) {
         String langKey = topicKey(index, topic, "lang");
         SimpleArrayMap topics = TOPICS;
         // With only the defaults in play, topic "translate" and language "fr" first match at slot
         // 4.
         if (Intrinsics.areEqual(language, holder.getStringFlag(langKey, (String) topics.getOrDefault(langKey, "")))) {
            String valueKey = topicKey(index, topic, "value");
            // The value default comes from get rather than getOrDefault, so it is null for a key
            // absent from TOPICS. For translate slot 4 it is "translate-main".
            return holder.getStringFlag(valueKey, (String) topics.get(valueKey));
         }
      }

      return null;
   }

   /**
    * Example: topicKey(4, "translate", "lang") gives "voice_configuration_translate_topic_lang-4",
    * the exact form of the TOPICS keys.
    */
   public static String topicKey(int index, String topic, String field) {
      return new StringBuilder("voice_configuration_").append(topic).append("_topic_").append(field).append("-").append(index).toString();
   }
}
