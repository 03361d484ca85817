/*
 * Turns a JSON response stream into one of several result objects, chosen by the type byte given
 * at construction. parse dispatches on that byte to a stream reader, and each reader wraps the
 * stream in a UTF-8 reader and closes it when done; checked exceptions are rethrown unchanged.
 * Most readers walk the JSON with android.util.JsonReader and skip keys they do not know. The
 * translation reader instead loads the whole body into org.json objects, where a missing required
 * key throws JSONException. The public helpers expect the reader to sit at the start of an object
 * and leave it just past that object's end.
 */
package unnamed;

import ru.yandex.mt.io.StreamParser;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.util.JsonReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.metaparse.HashCombiner;
import unnamed.metaparse.ResultListReader;

public final class ResponseParser implements StreamParser {
  /**
   * Type byte values 0 to 3 each pick a reader in parse; any other value falls through to
   * parseInfo.
   */
  private static final int PARSER_OCR = 0;
  private static final int PARSER_TRANSLATION = 1;
  private static final int PARSER_LANG_TEXT = 2;
  private static final int PARSER_RESULT_LIST = 3;

  public final byte type;

  public ResponseParser(byte type) {
    this.type = type;
  }

  @Override
  public Object parse(InputStream in) {
    try {
      switch (this.type) {
        case PARSER_OCR:
          return parseOcr(in);
        case PARSER_TRANSLATION:
          return parseTranslation(in);
        case PARSER_LANG_TEXT:
          return readLangText(in);
        case PARSER_RESULT_LIST:
          return parseResultList(in);
      }
      // Reached for every type byte outside 0 to 3, for example 4 or -1, because no case returns
      // for those values.
      return parseInfo(in);
    } catch (Throwable t) {
      // Checked IOException and JSONException escape as themselves rather than being wrapped, so
      // callers see the original exception type even though parse declares none.
      throw sneakyThrow(t);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so it never fails and the throwable is thrown as it
    // is; the RuntimeException return type only lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }

  private OcrResponse parseOcr(InputStream in) throws IOException {
    InputStreamReader reader = new InputStreamReader(in, "UTF-8");
    // Closing the JsonReader closes the InputStreamReader and, through it, the caller's stream.
    try (JsonReader jsonReader = new JsonReader(reader)) {
      return parseResponse(jsonReader);
    }
  }

  private static MetadataInfo parseInfo(InputStream in) throws IOException {
    try (JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"))) {
      return HashCombiner.parseInfo(reader);
    }
  }

  private static Object parseTranslation(InputStream in) throws IOException, JSONException {
    String json;
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, kotlin.text.Charsets.UTF_8),
        8192)) {
      // The whole body is read into memory first because JSONObject needs the complete text; the
      // 8192-character buffer only sizes the reads.
      json = kotlin.io.TextStreamsKt.readText(reader);
    }
    JSONObject obj = new JSONObject(json);

    // type and limit.status are required: getString and getJSONObject throw JSONException when the
    // key is absent, and parse rethrows it.
    String resultType = obj.getString("type");

    Number updateTime = null;
    JSONObject statusObj = obj.getJSONObject("limit");
    String status = statusObj.getString("status");
    // next_reset_time is optional and may be null. When present it is multiplied by 1000 and
    // truncated, so 1700000000.5 becomes 1700000000500.
    if (statusObj.has("next_reset_time") && !statusObj.isNull("next_reset_time")) {
      updateTime = (long) (statusObj.getDouble("next_reset_time") * 1000.0);
    }

    LimitState limitState;
    // The limit state is worked out before the result type is checked. enough gives
    // EnoughLimit(0), reached needs a reset time, and any other status gives NoLimit.INSTANCE.
    if (Intrinsics.areEqual(status, "enough")) {
      limitState = new EnoughLimit(0);
    } else if (Intrinsics.areEqual(status, "reached")) {
      if (updateTime == null) {
        // A reached status without a reset time is reported and makes the whole parse return null,
        // whatever the result type.
        ErrorReporter.report("Required value was null.");
        return null;
      }
      limitState = new ReachedLimit(updateTime.longValue());
    } else {
      limitState = NoLimit.INSTANCE;
    }

    // Only translation and homonyms results carry data; any other type string yields
    // UnknownResponse.INSTANCE, and the limit state is dropped.
    if (Intrinsics.areEqual(resultType, "translation")) {
      JSONObject resultObj = obj.getJSONObject("result");
      String lang = resultObj.getString("lang");
      JSONArray textJson = resultObj.getJSONArray("text");
      int count = textJson.length();
      List<String> translations = new ArrayList<>(count);
      // Text elements are kept in array order; JSONArray.getString turns non-string values such as
      // numbers into their string form.
      for (int i = 0; i < count; i++) {
        translations.add(textJson.getString(i));
      }
      TextResult result = new TextResult(lang, null, translations);
      return new SourceTargetPair(result, limitState);
    } else if (Intrinsics.areEqual(resultType, "homonyms")) {
      JSONObject resultObj = obj.getJSONObject("result");
      String lang = resultObj.getString("lang");
      JSONArray dataJson = resultObj.getJSONArray("data");
      int count = dataJson.length();
      List<Homonym> homonyms = new ArrayList<>(count);
      for (int i = 0; i < count; i++) {
        // Each homonym entry must hold context_description, an example object with primary and
        // secondary, and a translation array; a missing one aborts the parse with JSONException.
        JSONObject dataObj = dataJson.getJSONObject(i);
        String contextDescription = dataObj.getString("context_description");
        JSONObject exampleObj = dataObj.getJSONObject("example");
        String primary = exampleObj.getString("primary");
        String secondary = exampleObj.getString("secondary");
        HomonymExample example = new HomonymExample(primary, secondary);
        JSONArray translationArr = dataObj.getJSONArray("translation");
        int transCount = translationArr.length();
        List<String> translations = new ArrayList<>(transCount);
        for (int j = 0; j < transCount; j++) {
          String translation = translationArr.getString(j);
          translations.add(translation);
        }
        homonyms.add(new Homonym(contextDescription, example, translations));
      }
      TextResult result = new TextResult(lang, (String) null, homonyms);
      return new HomonymsResponse(result, limitState);
    } else {
      return UnknownResponse.INSTANCE;
    }
  }

  private static LangText readLangText(InputStream in) throws IOException {
    try (JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"))) {
      return parseLangText(reader);
    }
  }

  private static MetadataInfo parseResultList(InputStream in) throws IOException {
    try (JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"))) {
      // Only the result key is read, filling the list through ResultListReader. Other top-level
      // keys are skipped, and a body without result yields an empty list.
      ArrayList list = new ArrayList<>();
      reader.beginObject();
      while (reader.hasNext()) {
        if (Intrinsics.areEqual(reader.nextName(), "result")) {
          ResultListReader.readResults(reader, list);
        } else {
          reader.skipValue();
        }
      }
      reader.endObject();
      return new MetadataInfo(list, null, 14);
    }
  }

  /**
   * lang and text are both optional and stay null when absent; if a key repeats, the later value
   * replaces the earlier one.
   */
  public static LangText parseLangText(JsonReader reader) throws IOException {
    reader.beginObject();
    String lang = null;
    List<String> text = null;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (Intrinsics.areEqual(name, "lang")) {
        lang = reader.nextString();
      } else if (Intrinsics.areEqual(name, "text")) {
        // Elements are read as strings until the array runs out, and then the array is closed; a
        // null or nested element makes nextString throw IllegalStateException.
        text = Analytics.beginList(reader);
        while (reader.hasNext()) {
          text.add(reader.nextString());
        }
        reader.endArray();
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();

    return new LangText(new TextResult(lang, null, text));
  }

  /**
   * Fills the response from the top-level keys data, request_id and status, descending through
   * data, blocks, boxes and words. At every level, keys not listed are skipped with skipValue, so
   * extra fields are tolerated, and fields whose keys are absent keep whatever the new object
   * starts with.
   */
  public static OcrResponse parseResponse(JsonReader reader) throws IOException {
    OcrResponse response = new OcrResponse();
    ArrayList<OcrBox> boxes;
    reader.beginObject();

    String name;
    OcrData data;
    while (reader.hasNext()) {
      name = reader.nextName();
      switch (name) {
        case ("data"):
          // A repeated data key builds a fresh OcrData that replaces the earlier one.
          data = new OcrData();
          reader.beginObject();
          while (reader.hasNext()) {
            name = reader.nextName();
            switch (name) {
              case ("blocks"):
                List<OcrBlock> blocks = Analytics.beginList(reader);

                OcrBlock block;
                while (reader.hasNext()) {
                  block = new OcrBlock();
                  reader.beginObject();
                  while (reader.hasNext()) {
                    name = reader.nextName();
                    switch (name) {
                      // Blocks, boxes and words all use the same coordinate keys: h is stored as
                      // height and w as width.
                      case ("x"):
                        block.x = reader.nextInt();
                        break;
                      case ("y"):
                        block.y = reader.nextInt();
                        break;
                      case ("h"):
                        block.height = reader.nextInt();
                        break;
                      case ("w"):
                        block.width = reader.nextInt();
                        break;
                      case ("column_index"):
                        block.columnIndex = reader.nextInt();
                        break;
                      case ("boxes"):
                        boxes = Analytics.beginList(reader);
                        while (reader.hasNext()) {
                          OcrBox box = new OcrBox();
                          reader.beginObject();
                          while (reader.hasNext()) {
                            name = reader.nextName();
                            switch (name) {
                              case ("x"):
                                box.x = reader.nextInt();
                                break;
                              case ("y"):
                                box.y = reader.nextInt();
                                break;
                              case ("h"):
                                box.height = reader.nextInt();
                                break;
                              case ("w"):
                                box.width = reader.nextInt();
                                break;
                              case ("orientation"):
                                box.orientation = reader.nextInt();
                                break;
                              case ("backgroundColor"):
                                // Both colour keys go through parseColor, which yields an opaque
                                // colour from the r, g and b fields.
                                box.backgroundColor = parseColor(reader);
                                break;
                              case ("textColor"):
                                box.textColor = parseColor(reader);
                                break;
                              case ("words"):
                                List<RegionKey> words = Analytics.beginList(reader);
                                while (reader.hasNext()) {
                                  // Each word is created as a NoOpHelper and filled through its
                                  // RegionKey fields.
                                  RegionKey regionKey = new NoOpHelper();
                                  reader.beginObject();
                                  while (reader.hasNext()) {
                                    name = reader.nextName();
                                    switch (name) {
                                      case "x":
                                        regionKey.x = reader.nextInt();
                                        break;
                                      case "y":
                                        regionKey.y = reader.nextInt();
                                        break;
                                      case "h":
                                        regionKey.height = reader.nextInt();
                                        break;
                                      case "w":
                                        regionKey.width = reader.nextInt();
                                        break;
                                      case "text":
                                        regionKey.text = reader.nextString();
                                        break;
                                      case "polyCoefs":
                                        // Word curves and box curves are both read by
                                        // parsePolyCoefs.
                                        regionKey.polyCoefs = parsePolyCoefs(reader);
                                        break;
                                      default:
                                        reader.skipValue();
                                    }
                                  }
                                  reader.endObject();
                                  words.add(regionKey);
                                }
                                reader.endArray();
                                box.words = words;
                                break;
                              case ("text"):
                                box.text = reader.nextString();
                                break;
                              case ("polyCoefs"):
                                box.polyCoefs = parsePolyCoefs(reader);
                                break;
                              case ("translated_text"):
                                box.translatedText = reader.nextString();
                                break;
                              default:
                                reader.skipValue();
                            }
                          }
                          reader.endObject();
                          boxes.add(box);
                        }
                        reader.endArray();
                        block.boxes = boxes;
                        break;
                      default:
                        reader.skipValue();
                    }
                  }
                  reader.endObject();
                  blocks.add(block);
                }
                reader.endArray();
                data.blocks = blocks;
                break;
              case ("detected_lang"):
                data.detectedLang = reader.nextString();
                break;
              case ("erased_image"):
                data.erasedImage = reader.nextString();
                break;
              case ("rotate"):
                data.rotate = reader.nextInt();
                break;
              default:
                reader.skipValue();
            }
          }
          reader.endObject();
          response.result = data;
          break;
        case ("request_id"):
          response.requestId = reader.nextString();
          break;
        case ("status"):
          response.status = reader.nextString();
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
    return response;
  }

  /**
   * Channels default to 0, so a missing one adds nothing; for example, {"r":255} gives
   * Color.rgb(255, 0, 0), which is opaque red.
   */
  public static ColorValue parseColor(JsonReader reader) throws IOException {
    reader.beginObject();
    int r = 0;
    int g = 0;
    int b = 0;
    List<android.graphics.Point> points = null;
    while (reader.hasNext()) {
      String name = reader.nextName();
      switch (name) {
        case ("r"):
          r = reader.nextInt();
          break;
        case ("g"):
          g = reader.nextInt();
          break;
        case ("b"):
          b = reader.nextInt();
          break;
        case ("Points"):
          reader.beginArray();
          points = null;
          while (reader.hasNext()) {
            if (points == null) points = new ArrayList<>();

            int x = 0;
            int y = 0;
            reader.beginObject();
            while (reader.hasNext()) {
              name = reader.nextName();
              switch (name) {
                case "x":
                  x = reader.nextInt();
                  break;
                case "y":
                  y = reader.nextInt();
                  break;
                default:
                  reader.skipValue();
              }
            }
            reader.endObject();
            points.add(new android.graphics.Point(x, y));
          }
          reader.endArray();
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    return new ColorValue(Color.rgb(r, g, b));
  }

  /**
   * Maps a0 to a3 onto a, b, c and d, hh onto thickness and fromXtoY onto horizontal. Doubles are
   * narrowed to float, so precision beyond about seven digits is lost, and absent keys keep the
   * CurveParams defaults.
   */
  public static CurveParams parsePolyCoefs(JsonReader reader) throws IOException {
    CurveParams curveParams = new CurveParams();

    reader.beginObject();

    while (reader.hasNext()) {
      String name = reader.nextName();
      switch (name) {
        case ("a0"):
          curveParams.a = (float) reader.nextDouble();
          break;
        case ("a1"):
          curveParams.b = (float) reader.nextDouble();
          break;
        case ("a2"):
          curveParams.c = (float) reader.nextDouble();
          break;
        case ("a3"):
          curveParams.d = (float) reader.nextDouble();
          break;
        case ("hh"):
          curveParams.thickness = (float) reader.nextDouble();
          break;
        case ("fromXtoY"):
          curveParams.horizontal = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    return curveParams;
  }
}
