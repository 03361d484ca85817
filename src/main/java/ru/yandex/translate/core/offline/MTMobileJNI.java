/*
 * Declares the static native entry points for the offline engine, grouped by a type-name prefix:
 * TLangDetector, TTranslator, TDictionary, TDecompressor, TPredictor and their result types. Each
 * new_ method returns a long and is the only kind declared to throw JNIException. Each delete_
 * method takes a single long. The remaining per-type methods take a long followed by the Java
 * object of the same type, plus any call arguments. The class holds no state; every member is a
 * static native declaration.
 */
package ru.yandex.translate.core.offline;

import ru.yandex.translate.core.offline.jni.TDecompressResult;
import ru.yandex.translate.core.offline.jni.TDecompressor;
import ru.yandex.translate.core.offline.jni.TDictionary;
import ru.yandex.translate.core.offline.jni.TLangDetector;
import ru.yandex.translate.core.offline.jni.TOperationResult;
import ru.yandex.translate.core.offline.jni.TPredictResult;
import ru.yandex.translate.core.offline.jni.TPredictor;
import ru.yandex.translate.core.offline.jni.TTranslator;

public class MTMobileJNI {
  /**
   * Constructors take their setup arguments as strings, except new_TTranslator, which takes none.
   * A failure surfaces as the checked JNIException rather than as a zero return value.
   */
  public final static native long new_TLangDetector(String jarg1) throws JNIException;
  public final static native long TLangDetectResult_SWIGUpcast(long jarg1);
  public final static native void delete_TLangDetector(long jarg1);
  public final static native long TLangDetector_Detect(long jarg1, TLangDetector jarg1_, String jarg2, String jarg3);
  public final static native boolean TOperationResult_IsError(long jarg1, TOperationResult jarg1_);
  public final static native String TOperationResult_GetData(long jarg1, TOperationResult jarg1_);
  public final static native long TTranslateResult_SWIGUpcast(long jarg1);
  public final static native void delete_TTranslator(long jarg1);
  /**
   * The translator gets its directions afterwards through TTranslator_AddDirection and
   * TTranslator_LoadDirection, each of which takes one string.
   */
  public final static native long new_TTranslator() throws JNIException;
  public final static native long TTranslator_Translate(long jarg1, TTranslator jarg1_, String jarg2);
  public final static native long TDictResult_SWIGUpcast(long jarg1);
  public final static native long new_TDictionary(String jarg1, String jarg2, String jarg3) throws JNIException;
  public final static native void delete_TDictionary(long jarg1);
  public final static native long TTranslator_AddDirection(long jarg1, TTranslator jarg1_, String jarg2);
  public final static native long TDictionary_Get(long jarg1, TDictionary jarg1_, String jarg2);
  public final static native long new_TDecompressor(String jarg1) throws JNIException;
  public final static native long TDecompressResult_SWIGUpcast(long jarg1);
  public final static native void delete_TDecompressor(long jarg1);
  /**
   * This is the only entry point that takes raw bytes instead of strings. Its result type is read
   * through TDecompressResult_Read, which returns an int.
   */
  public final static native long TDecompressor_Decompress(long jarg1, TDecompressor jarg1_, byte[] jarg2);
  public final static native int TDecompressResult_Read(long jarg1, TDecompressResult jarg1_);
  public final static native void delete_TLangDetectResult(long jarg1);
  public final static native void delete_TDictResult(long jarg1);
  public final static native void delete_TOperationResult(long jarg1);
  public final static native void delete_TDecompressResult(long jarg1);
  public final static native long TTranslator_LoadDirection(long jarg1, TTranslator jarg1_, String jarg2);
  public final static native long new_TPredictor(String jarg1, String jarg2) throws JNIException;
  public final static native void delete_TPredictor(long jarg1);
  /**
   * The int argument and the position from TPredictResult_GetPos are the only int values that
   * cross into prediction.
   */
  public final static native long TPredictor_Predict(long jarg1, TPredictor jarg1_, String jarg2, int jarg3);
  public final static native long TPredictResult_SWIGUpcast(long jarg1);
  public final static native void delete_TPredictResult(long jarg1);
  public final static native boolean TPredictResult_GetEndOfWord(long jarg1, TPredictResult jarg1_);
  public final static native int TPredictResult_GetPos(long jarg1, TPredictResult jarg1_);
  public final static native void delete_TTranslateResult(long jarg1);
}
