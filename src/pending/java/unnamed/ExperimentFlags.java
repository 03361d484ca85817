package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Default values for experiment flags, one group per value type: booleans, longs, mixed, then
 * strings. Each map key is paired with a FlagValue whose first argument is usually, but not
 * always, the same string.
 */
public final class ExperimentFlags {

  /**
   * Boolean flags. Every default is false except the voice_configuration_translate
   * disable_continuous and disable_vad entries for de, en, es, fr and tr, which default to true.
   * The ru pair stays false. Some entries use a first FlagValue argument that differs from their
   * key, such as antirobot with abtAntirobotPref and stories_enabled with storiesPref, so renaming
   * one side does not rename the other.
   */
  public static OrderedMap boolFlags() {
    // A new array and new KeyValuePair and FlagValue objects are built on every call.
    return DrawingUtils.mapOf(new KeyValuePair[] {
        new KeyValuePair("alice_web_chat", new FlagValue("alice_web_chat", false, null)),
        new KeyValuePair("web_ui", new FlagValue("web_ui", false, null)),
        new KeyValuePair("antirobot", new FlagValue("abtAntirobotPref", false, null)),
        new KeyValuePair("saveRealtimeAnchors", new FlagValue("saveRealtimeAnchorsPref", false, null)),
        new KeyValuePair("camera_events", new FlagValue("abtCameraEventsPref", false, null)),
        new KeyValuePair(
            "realtimeLangAutoDetect", new FlagValue("abtRealtimeLangAutoDetectPref", false, null)),
        new KeyValuePair("translate_redesign", new FlagValue("translate_redesign", false, null)),
        new KeyValuePair("long_text_in_translator", new FlagValue("long_text_in_translator", false, null)),
        new KeyValuePair(
            "translate_redesign_remove_camera_tab",
            new FlagValue("translate_redesign_remove_camera_tab", false, null)),
        new KeyValuePair("stories_enabled", new FlagValue("storiesPref", false, null)),
        new KeyValuePair("show_all_stories", new FlagValue("show_all_stories_pref", false, null)),
        new KeyValuePair(
            "bottom_navigation_text_action",
            new FlagValue("bottom_navigation_text_action", false, null)),
        new KeyValuePair("ocr_new_flow_2", new FlagValue("ocr_new_flow_2", false, null)),
        new KeyValuePair(
            "ocr_camera_new_tooltips", new FlagValue("ocr_camera_new_tooltips", false, null)),
        new KeyValuePair(
            "ocr_disable_default_realtime",
            new FlagValue("ocr_disable_default_realtime", false, null)),
        new KeyValuePair(
            "ocr_image_max_side_scaling", new FlagValue("ocr_image_max_side_scaling", false, null)),
        new KeyValuePair("tts_arabic_lang", new FlagValue("tts_arabic_lang", false, null)),
        new KeyValuePair("tts_buryat_lang", new FlagValue("tts_buryat_lang", false, null)),
        new KeyValuePair("tts_kabardian_lang", new FlagValue("tts_kabardian_lang", false, null)),
        new KeyValuePair("tts_yakut_lang", new FlagValue("tts_yakut_lang", false, null)),
        new KeyValuePair("lib_ssl_enabled", new FlagValue("lib_ssl_enabled", false, null)),
        new KeyValuePair("phrase_of_day_divkit", new FlagValue("phrase_of_day_divkit", false, null)),
        new KeyValuePair(
            "translate_redesign_with_alice",
            new FlagValue("translate_redesign_with_alice", false, null)),
        new KeyValuePair("translate_rebranding", new FlagValue("translate_rebranding", false, null)),
        new KeyValuePair("fast_tr_tile_promo", new FlagValue("fast_tr_tile_promo", false, null)),
        new KeyValuePair(
            "ocr_disable_lang_detect_after_lang_select",
            new FlagValue("ocr_disable_lang_detect_after_lang_select", false, null)),
        new KeyValuePair("offline_migration_promo", new FlagValue("offline_migration_promo", false, null)),
        new KeyValuePair(
            "voice_configuration_translate_de_disable_continuous",
            new FlagValue("voice_configuration_translate_de_disable_continuous", true, null)),
        new KeyValuePair(
            "voice_configuration_translate_en_disable_continuous",
            new FlagValue("voice_configuration_translate_en_disable_continuous", true, null)),
        new KeyValuePair(
            "voice_configuration_translate_es_disable_continuous",
            new FlagValue("voice_configuration_translate_es_disable_continuous", true, null)),
        new KeyValuePair(
            "voice_configuration_translate_fr_disable_continuous",
            new FlagValue("voice_configuration_translate_fr_disable_continuous", true, null)),
        new KeyValuePair(
            "voice_configuration_translate_ru_disable_continuous",
            new FlagValue("voice_configuration_translate_ru_disable_continuous", false, null)),
        new KeyValuePair(
            "voice_configuration_translate_tr_disable_continuous",
            new FlagValue("voice_configuration_translate_tr_disable_continuous", true, null)),
        new KeyValuePair(
            "voice_configuration_translate_de_disable_vad",
            new FlagValue("voice_configuration_translate_de_disable_vad", true, null)),
        new KeyValuePair(
            "voice_configuration_translate_en_disable_vad",
            new FlagValue("voice_configuration_translate_en_disable_vad", true, null)),
        new KeyValuePair(
            "voice_configuration_translate_es_disable_vad",
            new FlagValue("voice_configuration_translate_es_disable_vad", true, null)),
        new KeyValuePair(
            "voice_configuration_translate_fr_disable_vad",
            new FlagValue("voice_configuration_translate_fr_disable_vad", true, null)),
        new KeyValuePair(
            "voice_configuration_translate_ru_disable_vad",
            new FlagValue("voice_configuration_translate_ru_disable_vad", false, null)),
        new KeyValuePair(
            "voice_configuration_translate_tr_disable_vad",
            new FlagValue("voice_configuration_translate_tr_disable_vad", true, null)),
        new KeyValuePair(
            "voice_recognition_enable_lang_detector_en_ru_only",
            new FlagValue("voice_recognition_enable_lang_detector_en_ru_only", false, null)),
        new KeyValuePair(
            "voice_recognition_enable_lang_detector_en_ru_any",
            new FlagValue("voice_recognition_enable_lang_detector_en_ru_any", false, null)),
        new KeyValuePair("show_practicum", new FlagValue("show_practicum", false, null)),
        new KeyValuePair("always_show_practicum", new FlagValue("always_show_practicum", false, null)),
        new KeyValuePair("ocr_online_realtime", new FlagValue("ocr_online_realtime", false, null)),
        new KeyValuePair(
            "ocr_recognize_translate", new FlagValue("ocr_recognize_translate", false, null)),
        new KeyValuePair("ocr_translator_with_llm", new FlagValue("ocr_translator_with_llm", false, null)),
        new KeyValuePair(
            "ocr_new_bottom_bar_with_text_button",
            new FlagValue("ocr_new_bottom_bar_with_text_button", false, null)),
        new KeyValuePair(
            "ocr_new_bottom_bar_with_single_icon",
            new FlagValue("ocr_new_bottom_bar_with_single_icon", false, null)),
        new KeyValuePair(
            "ocr_new_bottom_bar_with_double_icon",
            new FlagValue("ocr_new_bottom_bar_with_double_icon", false, null)),
        new KeyValuePair("ruEnNNBlocks", new FlagValue("ruEnNNBlocks", false, null)),
        new KeyValuePair("screen_translation", new FlagValue("screen_translation", false, null)),
        new KeyValuePair("div_pro_enabled", new FlagValue("div_pro_enabled", false, null)),
        new KeyValuePair(
            "div_pro_test_environment_enabled",
            new FlagValue("div_pro_test_environment_enabled", false, null)),
        new KeyValuePair("ad_debug_mode", new FlagValue("ad_debug_mode", false, null)),
        new KeyValuePair("new_year_prediction", new FlagValue("new_year_prediction", false, null)),
        new KeyValuePair(
            "predictor_disabled_by_default", new FlagValue("predictor_disabled_by_default", false, null)),
        new KeyValuePair(
            "collections_new_entry_points", new FlagValue("collections_new_entry_points", false, null)),
        new KeyValuePair(
            "collections_screen_redesign", new FlagValue("collections_screen_redesign", false, null)),
        new KeyValuePair("ocr_promo", new FlagValue("ocr_promo", false, null)),
        new KeyValuePair("network_status_logging", new FlagValue("network_status_logging", false, null)),
        new KeyValuePair("c3po_limit_disabled", new FlagValue("c3po_limit_disabled", false, null)),
        new KeyValuePair("ad_bottom_feed_enabled", new FlagValue("ad_bottom_feed_enabled", false, null)),
        new KeyValuePair("ad_banner_enabled", new FlagValue("ad_banner_enabled", false, null)),
        new KeyValuePair("ad_bottom_banner_enabled", new FlagValue("ad_bottom_banner_enabled", false, null)),
        new KeyValuePair("tutor_enabled", new FlagValue("tutor_enabled", false, null)),
        new KeyValuePair("alt_lang", new FlagValue("alt_lang", false, null)),
        new KeyValuePair("jdt_lang", new FlagValue("jdt_lang", false, null)),
        new KeyValuePair("lez_lang", new FlagValue("lez_lang", false, null)),
        new KeyValuePair("olo_lang", new FlagValue("olo_lang", false, null))
    });
  }

  /**
   * Long flags, all defaulting to 0L. The L suffix makes each default box to Long rather than
   * Integer, so dropping it would change the boxed type that readers get.
   */
  public static OrderedMap longFlags() {
    return DrawingUtils.mapOf(new KeyValuePair[] {
        new KeyValuePair(
            "offline_ocr_delay_millis", new FlagValue("offline_ocr_delay_millis", 0L, null)),
        new KeyValuePair(
            "voice_configuration_translate_de_no_speech_timeout_ms",
            new FlagValue("voice_configuration_translate_de_no_speech_timeout_ms", 0L, null)),
        new KeyValuePair(
            "voice_configuration_translate_en_no_speech_timeout_ms",
            new FlagValue("voice_configuration_translate_en_no_speech_timeout_ms", 0L, null)),
        new KeyValuePair(
            "voice_configuration_translate_es_no_speech_timeout_ms",
            new FlagValue("voice_configuration_translate_es_no_speech_timeout_ms", 0L, null)),
        new KeyValuePair(
            "voice_configuration_translate_fr_no_speech_timeout_ms",
            new FlagValue("voice_configuration_translate_fr_no_speech_timeout_ms", 0L, null)),
        new KeyValuePair(
            "voice_configuration_translate_ru_no_speech_timeout_ms",
            new FlagValue("voice_configuration_translate_ru_no_speech_timeout_ms", 0L, null)),
        new KeyValuePair(
            "voice_configuration_translate_tr_no_speech_timeout_ms",
            new FlagValue("voice_configuration_translate_tr_no_speech_timeout_ms", 0L, null))
    });
  }

  /**
   * Flags of other types. The defaults here are int literals, which box to Integer, not Long as in
   * longFlags. Only suggest and camera_api pass a non-null third argument, and only llm_options
   * uses its key as the first FlagValue argument.
   */
  public static OrderedMap miscFlags() {
    return DrawingUtils.mapOf(new KeyValuePair[] {
        new KeyValuePair("llm_options", new FlagValue("llm_options", 67, null)),
        new KeyValuePair("suggest", new FlagValue("suggest_prefs", 0, ServiceLocator3.suggestPrefs)),
        new KeyValuePair("camera_api", new FlagValue("abtCameraApiPref", 1, Constants3.DEFAULTS))
    });
  }

  /**
   * String flags, collected in a HashMap and passed to ImmutableMaps.copyOf instead of
   * DrawingUtils.mapOf like the other groups, so fields itself sets no order. A later put under a
   * name already present replaces the earlier entry.
   */
  public static Map langFlags() {
    final HashMap fields = new HashMap();
    final OrderedMap topics = VoiceConfigTopics.TOPICS;
    // Lang and value entries for every slot of the translate and dialog groups
    for (int i = 0; i < 26; i++) {
      // 26 slots times two groups times two keys gives 104 generated names, unless topicKey
      // repeats one.
      final String[] experimentGroups = { "translate", "dialog" };
      for (int groupIndex = 0, groupCount = experimentGroups.length; groupIndex < groupCount; ++groupIndex) {
        final String experimentGroup = experimentGroups[groupIndex];
        final String[] experimentKeys = { "lang", "value" };
        for (int keyIndex = 0, keyCount = experimentKeys.length; keyIndex < keyCount; ++keyIndex) {
          final String experimentKey = experimentKeys[keyIndex];
          final String langFlagName = VoiceConfigTopics.topicKey(i, experimentGroup, experimentKey);
          // Each default is the matching TOPICS value, or an empty string when TOPICS has no entry
          // under that name. A TOPICS value that is not a String makes this cast throw
          // ClassCastException.
          final String langFlagValue = (String) VoiceConfigTopics.TOPICS.getOrDefault(langFlagName, "");
          fields.put(langFlagName, new FlagValue(langFlagName, langFlagValue, null));
        }
      }
    }

    // These two are StringFlag entries built from the name alone, without the default and third
    // argument that the FlagValue entries carry.
    fields.put("send_photo_to_ocr_collect", new StringFlag("send_photo_to_ocr_collect"));
    fields.put("send_realtime_to_ocr_collect", new StringFlag("send_realtime_to_ocr_collect"));

    fields.put("ad_forced_unit_id", new FlagValue("ad_forced_unit_id", "", null));
    // This is the only fixed string flag here with a non-empty default.
    fields.put("ad_allowed_countries", new FlagValue("ad_allowed_countries", "ru", null));
    fields.put("ocr_recognition_strategy", new FlagValue("ocr_recognition_strategy", "", null));

    fields.put("translate_model_en_ru", new FlagValue("translate_model_en_ru", "", null));
    fields.put("translate_model_ru_en", new FlagValue("translate_model_ru_en", "", null));

    fields.put("tutor_url", new FlagValue("tutor_url", "", null));
    return ImmutableMaps.copyOf(fields);
  }
}
