/*
 * Holds one suggest response as a plain data holder: a status code and message, a position, an
 * end-of-word flag and the list of completion strings, all filled through setters; @Keep stops
 * code shrinking from removing or renaming it.
 */
package ru.yandex.common.json;

import android.annotation.SuppressLint;

import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Класс, содержащий варианты дополнений к запросу пользователя
 */
@Keep
public class JSONYandexSuggestComplete {

    /**
     * Boxed, so an absent code stays null instead of reading as 0.
     */
    private Integer code;
    private boolean endOfWord;
    private String message;
    private int pos;
    private List<String> text;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getPos() {
        return pos;
    }

    public List<String> getText() {
        return text;
    }

    public boolean isEndOfWord() {
        return endOfWord;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setEndOfWord(boolean endOfWord) {
        this.endOfWord = endOfWord;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Another way to fill text, from an array; a null array leaves any existing list as it is
     * instead of clearing it, and copying into a new LinkedList gives a resizable list that no
     * longer writes through to the array.
     */
    @SuppressLint("unused")
    public void setSuggests(String[] suggests) {
        if (suggests != null) {
            this.text = new LinkedList<>(Arrays.asList(suggests));
        }
    }

    /**
     * Stores the given list itself, not a copy; whichever of setText and setSuggests runs last
     * decides the value.
     */
    public void setText(List<String> text) {
        this.text = text;
    }
}
