package ru.yandex.mt.tr_dialog_mode;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One phrase of the dialog: the text recognized in recognitionLang and its translation into
 * translationLang. The type says on which side of the dialog it was spoken and is also the row's
 * view type. Stored in the DialogItem table.
 */
@Entity
public class DialogItem {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int type;
    public String text;
    public String translation;
    public String recognitionLang;
    public String translationLang;
    /**
     * True while a translation may still be requested for the text.
     */
    public boolean canTranslate = true;
    /**
     * Set when the text could not be translated.
     */
    public boolean cannotTranslate;

    public DialogItem(int id, int type, String text, String translation, String recognitionLang, String translationLang) {
        this.id = id;
        this.type = type;
        this.text = text;
        this.translation = translation;
        this.recognitionLang = recognitionLang;
        this.translationLang = translationLang;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getSourceText() {
        return text;
    }

    public String getTranslation() {
        return translation;
    }

    public String getRecognitionLang() {
        return recognitionLang;
    }

    public String getSourceLang() {
        return recognitionLang;
    }

    public String getTranslationLang() {
        return translationLang;
    }

    public String getTargetLang() {
        return translationLang;
    }

    /**
     * Waiting for the translation: it may still come and has not come yet.
     */
    public boolean isLoading() {
        return canTranslate && TextUtils.isEmpty(translation);
    }

    public boolean hasError() {
        return cannotTranslate;
    }

    /**
     * There is a translation in a known language to speak.
     */
    public boolean isPlayable() {
        return !TextUtils.isEmpty(translation) && !TextUtils.isEmpty(translationLang);
    }

    public boolean canAutoSpeak() {
        return isPlayable();
    }
}
