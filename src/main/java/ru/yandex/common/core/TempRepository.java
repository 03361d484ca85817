/*
 * Keeps process-wide, in-memory UI state in static fields: the last translated input text and its
 * language pair, two language-detection flags, a flag for speech at startup, and the feedback
 * form's email and problem text. Each field is volatile, so a write on one thread is seen by reads
 * on others. Fields are read and written one at a time, with no atomic update of several together.
 * Nothing here is persisted, so the values last only as long as the process.
 */
package ru.yandex.common.core;

import ru.yandex.common.utils.Log;

public class TempRepository {

  /**
   * Both detection flags start as true until a setter changes them.
   */
  private static volatile boolean lastDetectLangInTranslation = true;
  private static volatile boolean IsChangedDetectLang = true;

  private static volatile String lastInputTextTranslatedText;
  private static volatile LangPair lastInputTextTranslatedLang;

  private static volatile boolean startupTTSEnabled = true;

  /**
   * Feedback values stay null until the feedback screen stores them.
   */
  private static volatile String lastFeedbackEmail;
  private static volatile String lastFeedbackProblem;


  public static String getLastInputTextTranslatedText() {
    return lastInputTextTranslatedText;
  }

  public static void setLastInputTextTranslatedText(final String lastInputTextTranslatedText) {
    // Every new value is logged through the project's Log.e before it is stored.
    Log.e("lastInputTextTranslatedText " + lastInputTextTranslatedText);
    TempRepository.lastInputTextTranslatedText = lastInputTextTranslatedText;
  }

  public static boolean isStartupTTSEnabled() {
    return startupTTSEnabled;
  }

  public static void setStartupTTSEnabled(final boolean startupTTSEnabled) {
    TempRepository.startupTTSEnabled = startupTTSEnabled;
  }

  public static LangPair getLastInputTextTranslatedLang() {
    return lastInputTextTranslatedLang;
  }

  public static void setLastInputTextTranslatedLang(final LangPair lastInputTextTranslatedLang) {
    TempRepository.lastInputTextTranslatedLang = lastInputTextTranslatedLang;
  }

  /**
   * This accessor pair reads and writes IsChangedDetectLang; lastDetectLangInTranslation is a
   * separate flag with its own accessors further down.
   */
  public static boolean getLastIsDetectLang() {
    return IsChangedDetectLang;
  }

  public static void setLastIsDetectLang(final boolean lastDetectLang) {
    TempRepository.IsChangedDetectLang = lastDetectLang;
  }

  public static String getLastFeedbackEmail() {
    return lastFeedbackEmail;
  }

  public static void setLastFeedbackEmail(String lastFeedbackEmail) {
    TempRepository.lastFeedbackEmail = lastFeedbackEmail;
  }

  public static String getLastFeedbackProblem() {
    return lastFeedbackProblem;
  }

  public static void setLastFeedbackProblem(String lastFeedbackProblem) {
    TempRepository.lastFeedbackProblem = lastFeedbackProblem;
  }

  public static boolean isLastDetectLangInTranslation() {
    return lastDetectLangInTranslation;
  }

  public static void setLastDetectLangInTranslation(boolean lastDetectLangInTranslation) {
    TempRepository.lastDetectLangInTranslation = lastDetectLangInTranslation;
  }
}
