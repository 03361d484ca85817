/*
 * Builds the default tables for experiment flags, one map per value type: booleans, longs, a small
 * integer group, and strings. Each entry maps a lookup key to a FlagValue built from a name, a
 * default value and a third argument that is null except in the integer group. The tables are
 * rebuilt on every call, so callers get a fresh map each time and the methods share no state. Only
 * the string table is computed: most of its entries come from VoiceConfigTopics and the rest are
 * fixed.
 */
package unnamed;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.Map;

/**
 * Holds no fields; each accessor is a static factory, so repeated calls allocate new Pair,
 * FlagValue and map objects.
 */
public final class ExperimentFlags {

  /**
   * Returns the boolean defaults as a map built by Kotlin's mapOf, which keeps the order of the
   * pairs and lets a later pair win if two ever shared a key. For most entries the map key and the
   * FlagValue name are the same string, but six differ, for example the key antirobot is paired
   * with abtAntirobotPref and stories_enabled with storiesPref. Code that looks a flag up by key
   * must therefore not assume the key equals the name.
   */
  public static Map boolFlags() {
    // Every default here is false except the continuous and VAD switches of the voice
    // configuration for de, en, es, fr and tr, which are true; the ru variants of both switches
    // stay false.
    return MapsKt.mapOf(new Pair[] {
        new Pair("alice_web_chat", new FlagValue("alice_web_chat", false, null)),
        new Pair("web_ui", new FlagValue("web_ui", false, null)),
        new Pair("antirobot", new FlagValue("abtAntirobotPref", false, null)),
        new Pair("saveRealtimeAnchors", new FlagValue("saveRealtimeAnchorsPref", false, null)),
        new Pair("camera_events", new FlagValue("abtCameraEventsPref", false, null)),
        new Pair(
            "realtimeLangAutoDetect", new FlagValue("abtRealtimeLangAutoDetectPref", false, null)),
        new Pair("translate_redesign", new FlagValue("translate_redesign", false, null)),
        new Pair("long_text_in_translator", new FlagValue("long_text_in_translator", false, null)),
        new Pair(
            "translate_redesign_remove_camera_tab",
            new FlagValue("translate_redesign_remove_camera_tab", false, null)),
        new Pair("stories_enabled", new FlagValue("storiesPref", false, null)),
        new Pair("show_all_stories", new FlagValue("show_all_stories_pref", false, null)),
        new Pair(
            "bottom_navigation_text_action",
            new FlagValue("bottom_navigation_text_action", false, null)),
        new Pair("ocr_new_flow_2", new FlagValue("ocr_new_flow_2", false, null)),
        new Pair(
            "ocr_camera_new_tooltips", new FlagValue("ocr_camera_new_tooltips", false, null)),
        new Pair(
            "ocr_disable_default_realtime",
            new FlagValue("ocr_disable_default_realtime", false, null)),
        new Pair(
            "ocr_image_max_side_scaling", new FlagValue("ocr_image_max_side_scaling", false, null)),
        new Pair("tts_arabic_lang", new FlagValue("tts_arabic_lang", false, null)),
        new Pair("tts_buryat_lang", new FlagValue("tts_buryat_lang", false, null)),
        new Pair("tts_kabardian_lang", new FlagValue("tts_kabardian_lang", false, null)),
        new Pair("tts_yakut_lang", new FlagValue("tts_yakut_lang", false, null)),
        new Pair("lib_ssl_enabled", new FlagValue("lib_ssl_enabled", false, null)),
        new Pair("phrase_of_day_divkit", new FlagValue("phrase_of_day_divkit", false, null)),
        new Pair(
            "translate_redesign_with_alice",
            new FlagValue("translate_redesign_with_alice", false, null)),
        new Pair("translate_rebranding", new FlagValue("translate_rebranding", false, null)),
        new Pair("fast_tr_tile_promo", new FlagValue("fast_tr_tile_promo", false, null)),
        new Pair(
            "ocr_disable_lang_detect_after_lang_select",
            new FlagValue("ocr_disable_lang_detect_after_lang_select", false, null)),
        new Pair("offline_migration_promo", new FlagValue("offline_migration_promo", false, null)),
        new Pair(
            "voice_configuration_translate_de_disable_continuous",
            new FlagValue("voice_configuration_translate_de_disable_continuous", true, null)),
        new Pair(
            "voice_configuration_translate_en_disable_continuous",
            new FlagValue("voice_configuration_translate_en_disable_continuous", true, null)),
        new Pair(
            "voice_configuration_translate_es_disable_continuous",
            new FlagValue("voice_configuration_translate_es_disable_continuous", true, null)),
        new Pair(
            "voice_configuration_translate_fr_disable_continuous",
            new FlagValue("voice_configuration_translate_fr_disable_continuous", true, null)),
        new Pair(
            "voice_configuration_translate_ru_disable_continuous",
            new FlagValue("voice_configuration_translate_ru_disable_continuous", false, null)),
        new Pair(
            "voice_configuration_translate_tr_disable_continuous",
            new FlagValue("voice_configuration_translate_tr_disable_continuous", true, null)),
        new Pair(
            "voice_configuration_translate_de_disable_vad",
            new FlagValue("voice_configuration_translate_de_disable_vad", true, null)),
        new Pair(
            "voice_configuration_translate_en_disable_vad",
            new FlagValue("voice_configuration_translate_en_disable_vad", true, null)),
        new Pair(
            "voice_configuration_translate_es_disable_vad",
            new FlagValue("voice_configuration_translate_es_disable_vad", true, null)),
        new Pair(
            "voice_configuration_translate_fr_disable_vad",
            new FlagValue("voice_configuration_translate_fr_disable_vad", true, null)),
        new Pair(
            "voice_configuration_translate_ru_disable_vad",
            new FlagValue("voice_configuration_translate_ru_disable_vad", false, null)),
        new Pair(
            "voice_configuration_translate_tr_disable_vad",
            new FlagValue("voice_configuration_translate_tr_disable_vad", true, null)),
        new Pair(
            "voice_recognition_enable_lang_detector_en_ru_only",
            new FlagValue("voice_recognition_enable_lang_detector_en_ru_only", false, null)),
        new Pair(
            "voice_recognition_enable_lang_detector_en_ru_any",
            new FlagValue("voice_recognition_enable_lang_detector_en_ru_any", false, null)),
        new Pair("show_practicum", new FlagValue("show_practicum", false, null)),
        new Pair("always_show_practicum", new FlagValue("always_show_practicum", false, null)),
        new Pair("ocr_online_realtime", new FlagValue("ocr_online_realtime", false, null)),
        new Pair(
            "ocr_recognize_translate", new FlagValue("ocr_recognize_translate", false, null)),
        new Pair("ocr_translator_with_llm", new FlagValue("ocr_translator_with_llm", false, null)),
        new Pair(
            "ocr_new_bottom_bar_with_text_button",
            new FlagValue("ocr_new_bottom_bar_with_text_button", false, null)),
        new Pair(
            "ocr_new_bottom_bar_with_single_icon",
            new FlagValue("ocr_new_bottom_bar_with_single_icon", false, null)),
        new Pair(
            "ocr_new_bottom_bar_with_double_icon",
            new FlagValue("ocr_new_bottom_bar_with_double_icon", false, null)),
        new Pair("ruEnNNBlocks", new FlagValue("ruEnNNBlocks", false, null)),
        new Pair("screen_translation", new FlagValue("screen_translation", false, null)),
        new Pair("div_pro_enabled", new FlagValue("div_pro_enabled", false, null)),
        new Pair(
            "div_pro_test_environment_enabled",
            new FlagValue("div_pro_test_environment_enabled", false, null)),
        new Pair("ad_debug_mode", new FlagValue("ad_debug_mode", false, null)),
        new Pair("new_year_prediction", new FlagValue("new_year_prediction", false, null)),
        new Pair(
            "predictor_disabled_by_default", new FlagValue("predictor_disabled_by_default", false, null)),
        new Pair(
            "collections_new_entry_points", new FlagValue("collections_new_entry_points", false, null)),
        new Pair(
            "collections_screen_redesign", new FlagValue("collections_screen_redesign", false, null)),
        new Pair("ocr_promo", new FlagValue("ocr_promo", false, null)),
        new Pair("network_status_logging", new FlagValue("network_status_logging", false, null)),
        new Pair("c3po_limit_disabled", new FlagValue("c3po_limit_disabled", false, null)),
        new Pair("ad_bottom_feed_enabled", new FlagValue("ad_bottom_feed_enabled", false, null)),
        new Pair("ad_banner_enabled", new FlagValue("ad_banner_enabled", false, null)),
        new Pair("ad_bottom_banner_enabled", new FlagValue("ad_bottom_banner_enabled", false, null)),
        new Pair("tutor_enabled", new FlagValue("tutor_enabled", false, null)),
        new Pair("alt_lang", new FlagValue("alt_lang", false, null)),
        new Pair("jdt_lang", new FlagValue("jdt_lang", false, null)),
        new Pair("lez_lang", new FlagValue("lez_lang", false, null)),
        new Pair("olo_lang", new FlagValue("olo_lang", false, null))
    });
  }

  /**
   * Long defaults: each value is boxed as a Long from a 0L literal, so a reader must unbox it as
   * Long, not Integer, or the cast fails. All seven entries default to zero and use the same
   * string for key and name.
   */
  public static Map longFlags() {
    return MapsKt.mapOf(new Pair[] {
        new Pair(
            "offline_ocr_delay_millis", new FlagValue("offline_ocr_delay_millis", 0L, null)),
        new Pair(
            "voice_configuration_translate_de_no_speech_timeout_ms",
            new FlagValue("voice_configuration_translate_de_no_speech_timeout_ms", 0L, null)),
        new Pair(
            "voice_configuration_translate_en_no_speech_timeout_ms",
            new FlagValue("voice_configuration_translate_en_no_speech_timeout_ms", 0L, null)),
        new Pair(
            "voice_configuration_translate_es_no_speech_timeout_ms",
            new FlagValue("voice_configuration_translate_es_no_speech_timeout_ms", 0L, null)),
        new Pair(
            "voice_configuration_translate_fr_no_speech_timeout_ms",
            new FlagValue("voice_configuration_translate_fr_no_speech_timeout_ms", 0L, null)),
        new Pair(
            "voice_configuration_translate_ru_no_speech_timeout_ms",
            new FlagValue("voice_configuration_translate_ru_no_speech_timeout_ms", 0L, null)),
        new Pair(
            "voice_configuration_translate_tr_no_speech_timeout_ms",
            new FlagValue("voice_configuration_translate_tr_no_speech_timeout_ms", 0L, null))
    });
  }

  /**
   * Flags whose third FlagValue argument may be non-null: suggest carries Constants3.SUGGEST_PREFS
   * and camera_api carries Constants3.DEFAULTS, while llm_options passes null. As in boolFlags,
   * two keys differ from their names: suggest is paired with suggest_prefs and camera_api with
   * abtCameraApiPref.
   */
  public static Map miscFlags() {
    // Unlike the other groups, the defaults here are int literals, so each is boxed as an Integer.
    return MapsKt.mapOf(new Pair[] {
        new Pair("llm_options", new FlagValue("llm_options", 67, null)),
        new Pair("suggest", new FlagValue("suggest_prefs", 0, Constants3.SUGGEST_PREFS)),
        new Pair("camera_api", new FlagValue("abtCameraApiPref", 1, Constants3.DEFAULTS))
    });
  }

  /**
   * String flags, collected in a HashMap and copied with MapsKt.toMap instead of MapsKt.mapOf
   * like the other groups, so fields itself sets no order. A later put under a
   * name already present replaces the earlier entry.
   */
  public static Map langFlags() {
    // Mutable staging map; its contents are copied out at the end, so this map itself is never
    // returned.
    final HashMap fields = new HashMap();
    final Map topics = VoiceConfigTopics.TOPICS;
    // Lang and value entries for every slot of the translate and dialog groups
    for (int i = 0; i < 26; i++) {
      // 26 slots times two groups times two keys gives 104 generated names per call, with the slot
      // running from 0 to 25.
      final String[] experimentGroups = { "translate", "dialog" };
      for (int groupIndex = 0, groupCount = experimentGroups.length; groupIndex < groupCount; ++groupIndex) {
        final String experimentGroup = experimentGroups[groupIndex];
        final String[] experimentKeys = { "lang", "value" };
        for (int keyIndex = 0, keyCount = experimentKeys.length; keyIndex < keyCount; ++keyIndex) {
          final String experimentKey = experimentKeys[keyIndex];
          // The name comes only from topicKey, so slot, group and key must combine into distinct
          // strings for all 104 entries to survive; any collision shrinks the table.
          final String langFlagName = VoiceConfigTopics.topicKey(i, experimentGroup, experimentKey);
          // Names absent from TOPICS get an empty string; a present value that is not a String
          // raises ClassCastException here.
          final String langFlagValue = (String) VoiceConfigTopics.TOPICS.getOrDefault(langFlagName, "");
          // The FlagValue name repeats the generated key, and no third argument is given.
          fields.put(langFlagName, new FlagValue(langFlagName, langFlagValue, null));
        }
      }
    }

    // These two default to an empty string, the default their reader (DelegatingProvider) also
    // passes.
    fields.put("send_photo_to_ocr_collect", new FlagValue("send_photo_to_ocr_collect", "", null));
    fields.put("send_realtime_to_ocr_collect", new FlagValue("send_realtime_to_ocr_collect", "", null));

    // These fixed entries are put after the loop, so if topicKey ever produced one of these names,
    // the fixed default would replace the generated one.
    fields.put("ad_forced_unit_id", new FlagValue("ad_forced_unit_id", "", null));
    // ad_allowed_countries is the only fixed entry with a non-empty default, ru; the other seven
    // fixed entries default to an empty string.
    fields.put("ad_allowed_countries", new FlagValue("ad_allowed_countries", "ru", null));
    fields.put("ocr_recognition_strategy", new FlagValue("ocr_recognition_strategy", "", null));

    fields.put("translate_model_en_ru", new FlagValue("translate_model_en_ru", "", null));
    fields.put("translate_model_ru_en", new FlagValue("translate_model_ru_en", "", null));

    fields.put("tutor_url", new FlagValue("tutor_url", "", null));
    // toMap copies the HashMap into a new map that keeps the HashMap's iteration order; with no
    // name collisions the result holds 112 entries, 104 generated plus 8 fixed.
    return MapsKt.toMap(fields);
  }
}
