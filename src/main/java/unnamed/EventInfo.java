/*
 * A parcelable word entry that adds text, translation, score, a language pair, transcription, part
 * of speech and two timestamp fields to what ScoredEntity keeps. The Parcel constructor reads
 * values in exactly the order writeToParcel writes them, so the two must change together. The
 * builder methods copy an entry into an EntryBuilder, and fromJson fills one from JSON. The
 * getters turn null strings into "", while isValid and hasSameTextAndTranslation look at the raw
 * fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public final class EventInfo extends ScoredEntity implements Parcelable {

  public final String text;
  public final String translation;
  public final int score;
  public final String sourceLanguage;
  public final String targetLanguage;
  public final String transcription;
  public final String partOfSpeech;
  public final long creationTimestamp;
  public final double modificationTimestamp;

  public static final Creator<EventInfo> CREATOR = new WordEntryCreator(
      (byte) 12);

  /**
   * Arguments are stored by position, not by name: percentage becomes sourceLanguage, pressCount
   * targetLanguage, statusText partOfSpeech, total creationTimestamp and s modificationTimestamp,
   * while timestamp, bestScore, correct and currentRating go to ScoredEntity.
   */
  public EventInfo(long timestamp, int score, int bestScore, long total, String text, String correct, String percentage,
      String pressCount, String translation, String transcription, String statusText, double currentRating, double s) {
    super(timestamp, bestScore, correct, currentRating);
    this.text = text;
    this.score = score;
    this.sourceLanguage = percentage;
    this.targetLanguage = pressCount;
    this.translation = translation;
    this.transcription = transcription;
    this.partOfSpeech = statusText;
    this.creationTimestamp = total;
    this.modificationTimestamp = s;
  }

  public EventInfo(Parcel parcel) {
    // The first four reads are a long, an int, a string and a double for ScoredEntity, matching
    // the timestamp, level, author and rate writes that open writeToParcel; any change in order or
    // type shifts every later field.
    super(parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble());
    text = parcel.readString();
    score = parcel.readInt();
    sourceLanguage = parcel.readString();
    targetLanguage = parcel.readString();
    translation = parcel.readString();
    transcription = parcel.readString();
    partOfSpeech = parcel.readString();
    creationTimestamp = parcel.readLong();
    modificationTimestamp = parcel.readDouble();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(timestamp);
    dest.writeInt(level);
    dest.writeString(author);
    dest.writeDouble(rate);
    dest.writeString(text);
    dest.writeInt(score);
    dest.writeString(sourceLanguage);
    dest.writeString(targetLanguage);
    dest.writeString(translation);
    dest.writeString(transcription);
    dest.writeString(partOfSpeech);
    dest.writeLong(creationTimestamp);
    dest.writeDouble(modificationTimestamp);
  }

  /**
   * Copies through the getters, so a null text, language, translation, transcription or part of
   * speech reaches the builder as an empty string; newBuilder copies the raw fields instead.
   */
  public static EntryBuilder toBuilder(EventInfo boxBoolean) {
    EntryBuilder builder = new EntryBuilder();
      builder.setTimestamp(boxBoolean.timestamp);
      builder.setTitle(boxBoolean.getText());
      builder.setSize(boxBoolean.score);
      builder.setLevel(boxBoolean.level);
      builder.setAuthor(boxBoolean.author);
      builder.setSource(boxBoolean.getSourceLanguage());
      builder.setSourceId(boxBoolean.getTargetLanguage());
      builder.setSubtitle(boxBoolean.getTranslation());
      builder.setTag(boxBoolean.getTranscription());
      builder.setLabel(boxBoolean.getPartOfSpeech());
      builder.setDuration(boxBoolean.creationTimestamp);
      builder.setRate(boxBoolean.rate);
      builder.setWeight(boxBoolean.modificationTimestamp);
      return builder;
  }

  /**
   * A builder holding a copy of the record's fields (toBuilder).
   */
  public static EntryBuilder builder(EventInfo record) {
    return toBuilder(record);
  }

  /**
   * A missing key gives optString's "" or optInt's 0, and the two timestamp keys default to 0.0;
   * creationTimestamp is read into rate and modificationTimestamp into weight. "lang" goes through
   * ActionParams.parse to applySource, "id" becomes the author, and no timestamp or level is set.
   */
  public static EntryBuilder fromJson(JSONObject jsonObject) {
    final EntryBuilder builder = new EntryBuilder();
    builder.setTitle(jsonObject.optString("text"));
    builder.setSize(jsonObject.optInt("score"));
    builder.applySource(ActionParams.parse(jsonObject.optString("lang")));
    builder.setAuthor(jsonObject.optString("id"));
    builder.setSubtitle(jsonObject.optString("translation"));
    builder.setTag(jsonObject.optString("transcription"));
    builder.setLabel(jsonObject.optString("partOfSpeech"));
    builder.setRate(jsonObject.optDouble("creationTimestamp", 0));
    builder.setWeight(jsonObject.optDouble("modificationTimestamp", 0));
    return builder;
  }

  public ActionParams getLanguagePair() {
    return new ActionParams(sourceLanguage, targetLanguage);
  }

  public String getPartOfSpeech() {
    return partOfSpeech != null ? partOfSpeech : "";
  }

  public String getSourceLanguage() {
    return sourceLanguage != null ? sourceLanguage : "";
  }

  public String getTargetLanguage() {
    return targetLanguage != null ? targetLanguage : "";
  }

  public String getText() {
    return text != null ? text : "";
  }

  public String getTranscription() {
    return transcription != null ? transcription : "";
  }

  public String getTranslation() {
    return translation != null ? translation : "";
  }

  /**
   * Gives false whenever this entry's text or translation is null, even if the other's is null
   * too; for example, two entries with null translations are not the same. The other text is
   * compared through its getter, its translation as the raw field.
   */
  public boolean hasSameTextAndTranslation(EventInfo other) {
    return text != null && text.equals(other.getText()) &&
        translation != null && translation.equals(other.translation);
  }

  /**
   * Text and translation must both be 1 to 300 characters, with null counted as length 0; for
   * example, a 300-character text with a 1-character translation passes, but a 301-character text
   * or an empty translation fails.
   */
  public boolean isValid() {
    final int textSize = text == null ? 0 : text.length();
    final int translationSize = translation == null ? 0 : translation.length();
    return textSize > 0 && textSize <= 300 &&
        translationSize > 0 && translationSize <= 300;
  }

  /**
   * Whether this entry could be saved (isValid): TranslateInputPresenter.onFavoriteResult gives a
   * failed add of such an entry the favourites-limit hint, as ChatSessionController's favourite
   * control does for texts of 1 to 300 characters; any other gets the too-long message.
   */
  public boolean isSaved() {
    return isValid();
  }

  /**
   * A builder holding this entry's values, in the places EntryBuilder.build() passes them back, so
   * an unchanged builder builds an equal entry.
   */
  public static EntryBuilder newBuilder(EventInfo entry) {
    EntryBuilder builder = new EntryBuilder();
    builder.timestamp = entry.timestamp;
    builder.size = entry.score;
    builder.level = entry.level;
    builder.duration = entry.creationTimestamp;
    builder.title = entry.text;
    builder.author = entry.author;
    builder.source = entry.sourceLanguage;
    builder.sourceId = entry.targetLanguage;
    builder.subtitle = entry.translation;
    builder.tag = entry.transcription;
    builder.label = entry.partOfSpeech;
    builder.rate = entry.rate;
    builder.weight = entry.modificationTimestamp;
    return builder;
  }

}
