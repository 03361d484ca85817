/*
 * Wraps a model name string for the recognizer. Four names are predefined as constants, and any
 * other string can be wrapped, as OnlineRecognizerBuilder does for grammar requests.
 */
package ru.yandex.speechkit;

import unnamed.Analytics;

public final class OnlineModel {
    public static final OnlineModel DIALOG = new OnlineModel("dialog-general");
    public static final OnlineModel MAPS = new OnlineModel("maps");
    public static final OnlineModel QUERIES = new OnlineModel("queries");
    public static final OnlineModel NOTES = new OnlineModel("notes");
    /**
     * No equals is defined, so two instances with the same name compare by identity.
     */
    private final String name;

    public OnlineModel(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnlineModel{");
        sb.append("name='");
        return Analytics.appendStringWithSuffix(sb, this.name, "'}");
    }
}
