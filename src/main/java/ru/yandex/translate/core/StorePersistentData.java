/*
 * Keeps the last input text, translation, dictionary text, suggestion list, HTTP status and
 * startup TTS settings in static fields, so any code in the process reads the same values without
 * creating an instance. Each value has a plain static getter and setter. clearAll resets the
 * input, translation and dictionary values together. Nothing here writes the values anywhere else,
 * so they last only as long as the loaded class.
 */
package ru.yandex.translate.core;

import android.util.Pair;

import ru.yandex.common.core.Lang;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.translate.utils.Utils;
import ru.yandex.common.utils.CommonUtils;

public class StorePersistentData {
  private static volatile String lastInputText;
  private static volatile String lastInputTextLang;
  private static Errors lastHttpQueryStatusCode;
  private static volatile String lastInputTextTranslatedText;
  private static volatile Pair<Lang, Lang> lastInputTextTranslatedLang;
  /**
   * Until their setters run, TTS is disabled, the host is null and the size limit is 0.
   */
  private static volatile boolean startupTTSEnabled = false;
  private static volatile String startupTTSHost = null;
  private static volatile int startupTTSSizeLimit = 0;

  /**
   * Taken from CommonUtils.getLanguage2() once, when the class loads. clearAll does not reset it.
   */
  private static String lastLocaleCode = CommonUtils.getLanguage2();
  private static String lastTr;
  private static String lastTrLang;
  /**
   * Starts at 0 while lastSuggestItems starts null, so a position can be read before any items
   * have been stored.
   */
  private static Integer lastSuggestPos = 0;
  private static List<String> lastSuggestItems;
  private static String lastDict;
  private static String lastDictSource;

  /**
   * Nulls the input text, its language, the translated text, lastTr, lastTrLang and both
   * dictionary fields. The HTTP status, the translated language pair and the startup TTS settings
   * keep their values.
   */
  public static void clearAll() {
    setLastInputText(null);
    setLastInputTextLang(null);
    setLastInputTextTranslatedText(null);
    setLastTr(null);
    setLastTrLang(null);
    setLastDict(null);
    setLastDictSource(null);
    setLastSuggests(null, 0);
  }

  public static String getLastInputText() {
    return lastInputText;
  }

  public static void setLastInputText(String lastInputText) {
    StorePersistentData.lastInputText = lastInputText;
  }

  public static String getLastTr() {
    return lastTr;
  }

  public static void setLastTr(String lastTr) {
    StorePersistentData.lastTr = lastTr;
  }

  public static String getLastTrLang() {
    return lastTrLang;
  }

  public static void setLastTrLang(String lastTrLang) {
    StorePersistentData.lastTrLang = lastTrLang;
  }

  public static List<String> getLastSuggestItems() {
    return lastSuggestItems;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show up here; setLastSuggests
   * stores a copy instead.
   */
  public static void setLastSuggestItems(List<String> lastSuggestItems) {
    StorePersistentData.lastSuggestItems = lastSuggestItems;
  }

  public static Integer getLastSuggestPos() {
    return lastSuggestPos;
  }

  public static void setLastSuggestPos(Integer lastSuggestPos) {
    StorePersistentData.lastSuggestPos = lastSuggestPos;
  }

  /**
   * Stores a new ArrayList copied from the given list, so later edits to the caller's list are not
   * seen. A null list is ignored, and then pos is not stored either.
   */
  public static void setLastSuggests(List<String> suggest, Integer pos) {
    if (suggest != null) {
      setLastSuggestItems(new ArrayList<String>(suggest));
      setLastSuggestPos(pos);
    }
  }

  public static String getLastInputTextLang() {
    return lastInputTextLang;
  }

  public static void setLastInputTextLang(String lastInputTextLang) {
    StorePersistentData.lastInputTextLang = lastInputTextLang;
  }

  /**
   * Returns null until setLastHttpQueryStatus has been called.
   */
  public static Errors getLastHttpQueryStatus() {
    return lastHttpQueryStatusCode;
  }

  public static void setLastHttpQueryStatus(Errors lastHttpQueryStatusCode) {
    StorePersistentData.lastHttpQueryStatusCode = lastHttpQueryStatusCode;
  }

  public static String getLastInputTextTranslatedText() {
    return lastInputTextTranslatedText;
  }

  public static void setLastInputTextTranslatedText(String lastInputTextTranslatedText) {
    StorePersistentData.lastInputTextTranslatedText = lastInputTextTranslatedText;
  }

  public static boolean isStartupTTSEnabled() {
    return startupTTSEnabled;
  }

  public static void setStartupTTSEnabled(boolean _startupTTSEnabled) {
    startupTTSEnabled = _startupTTSEnabled;
  }

  public static String getStartupTTSHost() {
    return startupTTSHost;
  }

  public static void setStartupTTSHost(String _startupTTSHost) {
    startupTTSHost = _startupTTSHost;
  }

  public static int getStartupTTSSizeLimit() {
    return startupTTSSizeLimit;
  }

  public static void setStartupTTSSizeLimit(int _startupTTSSizeLimit) {
    startupTTSSizeLimit = _startupTTSSizeLimit;
  }

  public static Pair<Lang,Lang> getLastInputTextTranslatedLang() {
    return lastInputTextTranslatedLang;
  }

  public static void setLastInputTextTranslatedLang(Pair<Lang,Lang> mLastInputTextTranslatedLang) {
    StorePersistentData.lastInputTextTranslatedLang = mLastInputTextTranslatedLang;
  }

  public static String getLastLocaleCode() {
    return lastLocaleCode;
  }

  public static void setLastLocaleCode(String lastLocaleCode) {
    StorePersistentData.lastLocaleCode = lastLocaleCode;
  }

  public static String getLastDict() {
    return lastDict;
  }

  public static void setLastDict(String d) {
    lastDict = d;
  }

  public static String getLastDictSource() {
    return lastDictSource;
  }

  public static void setLastDictSource(String d) {
    lastDictSource = d;
  }
}
