/*
 * Holds one saved collection entry with its text, translation, language and timestamps, and
 * converts it to and from RecordData, JSON and an Android Parcel. fromJson and toRecordData both
 * produce RecordData, while the Parcel path rebuilds a CollectionRecord. writeToParcel and the
 * Parcel constructor must list the fields in the same order.
 */
package ru.yandex.mt.translate.collections;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.ui.base.j_2;

import language.Language;

import org.json.JSONObject;

import records.RecordBase;
import records.RecordData;

public class CollectionRecord 
		extends RecordBase 
		implements Parcelable {

	public final String text;
	public final int score;
	public final String langCode;
	public final String langName;
	public final String translation;
	public final String transcription;
	public final String partOfSpeech;

	public final long rowId;
	public final double modifiedAt;

	/**
	 * Note the argument order: score comes before type, while the base constructor receives id,
	 * type, cloudId and createdAt.
	 */
	public CollectionRecord(long id, int score, int type, long rowId,
							String text,
							String cloudId,
							String srcLang, String srcLangName,
							String translation, String transcription, String partOfSpeech,
							double createdAt, double modifiedAt) {
		super(id, type, cloudId, createdAt);
		this.text = text;
		this.score = score;
		this.langCode = srcLang;
		this.langName = srcLangName;
		this.translation = translation;
		this.transcription = transcription;
		this.partOfSpeech = partOfSpeech;
		this.rowId = rowId;
		this.modifiedAt = modifiedAt;
	}
	
	/**
	 * Absent keys become empty strings, 0 for score and 0.0 for both timestamps. An unrecognised
	 * language code leaves langCode and langName at whatever RecordData starts with. id and rowId
	 * are not read from the JSON.
	 */
	public static RecordData fromJson(final JSONObject args) {
		RecordData rd = new RecordData();
		rd.text = args.optString("text");
		rd.score = args.optInt("score");
		Language lang = Language.fromCode(args.optString("lang"));
		if (lang != null) {
			rd.langCode = lang.source.code;
			rd.langName = lang.getName();
		}
		rd.remoteId = args.optString("id");
		rd.translation = args.optString("translation");
		rd.transcription = args.optString("transcription");
		rd.partOfSpeech = args.optString("partOfSpeech");
		rd.createdAt = args.optDouble("creationTimestamp", 0);
		rd.modifiedAt = args.optDouble("modificationTimestamp", 0);
		return rd;
	}

	/**
	 * Text fields go through the getters, so nulls arrive as empty strings; remoteId is copied as
	 * is.
	 */
	public static RecordData toRecordData(final CollectionRecord src) {
		RecordData data = new RecordData();
		data.id = src.id;
		data.text = src.getText();
		data.score = src.score;
		data.type = src.type;
		data.remoteId = src.remoteId;
		data.langCode = src.getLangCode();
		data.langName = src.getLangName();
		data.translation = src.getTranslation();
		data.transcription = src.getTranscription();
		data.partOfSpeech = src.getPartOfSpeech();
		data.rowId = src.rowId;
		data.createdAt = src.createdAt;
		data.modifiedAt = src.modifiedAt;
		return data;
	}

	public final String getText() {
		return text == null ? "" : text;
	}
	
	public final String getLangCode() {
		return langCode == null ? "" : langCode;
	}
	
	public final String getLangName() {
		return langName == null ? "" : langName;
	}
	
	public final String getTranslation() {
		return translation == null ? "" : translation;
	}
	
	public final String getTranscription() {
		return transcription == null ? "" : transcription;
	}
	
	public final String getPartOfSpeech() {
		return partOfSpeech == null ? "" : partOfSpeech;
	}

	/**
	 * Both text and translation must have 1 to 300 characters. A 300-character text with a
	 * one-word translation passes, while a null translation gives length 0 and fails, as does a
	 * 301-character text.
	 */
	public final boolean isValid() {
		final int n = getText().length();
		final int m = getTranslation().length();
		return 0 < n && n <= 300 && 0 < m && m <= 300;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeInt(type);
		dest.writeString(remoteId);
		dest.writeDouble(createdAt);
		dest.writeString(text);
		dest.writeInt(score);
		dest.writeString(langCode);
		dest.writeString(langName);
		dest.writeString(translation);
		dest.writeString(transcription);
		dest.writeString(partOfSpeech);
		dest.writeLong(rowId);
		dest.writeDouble(modifiedAt);
	}

	/**
	 * Android looks up this static field by name to rebuild records from a Parcel.
	 */
	public static final Parcelable.Creator<CollectionRecord> CREATOR = new j_2(18);

	public CollectionRecord(Parcel parcel) {
		// Java evaluates these arguments left to right, so the four base fields are read in the
		// order writeToParcel wrote them.
		super(parcel.readLong(), parcel.readInt(), parcel.readString(), parcel.readDouble());
		this.text = parcel.readString();
		this.score = parcel.readInt();
		this.langCode = parcel.readString();
		this.langName = parcel.readString();
		this.translation = parcel.readString();
		this.transcription = parcel.readString();
		this.partOfSpeech = parcel.readString();
		this.rowId = parcel.readLong();
		this.modifiedAt = parcel.readDouble();
	}

}
