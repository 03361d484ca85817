/*
 * Holds a parsed navigation answer in final fields: the query, the url to open, the offered
 * applications, and application titles grouped by name. Every field except each group's titles
 * list may be null, so readers must check before use. The constructors store the lists they are
 * given as they are and do not copy them.
 */
package ru.yandex.searchlib.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.yandex.searchlib.network.Response;

/**
 * Navigation answer for a query: the url to open and the applications ("soft") that fit it.
 */
public class NavigationResponse implements Response {

    /**
     * An application offered for the query.
     */
    public static class Package {
        @Nullable
        public final String id;
        @Nullable
        public final String name;

        public Package(@Nullable String id, @Nullable String name) {
            this.id = id;
            this.name = name;
        }
    }

    /**
     * Titles of applications of one group.
     */
    public static class GeneralTitlesGroup {
        @Nullable
        public final String group;
        /**
         * Unlike the group name, the titles list is declared non-null, so callers pass an empty
         * list rather than null.
         */
        @NonNull
        public final List<String> titles;

        public GeneralTitlesGroup(@Nullable String group, @NonNull List<String> titles) {
            this.group = group;
            this.titles = titles;
        }
    }

    @Nullable
    public final String query;
    @Nullable
    public final String url;
    /**
     * Null and an empty list are separate states here, so code that reads soft must handle both.
     */
    @Nullable
    public final List<Package> soft;
    @Nullable
    public final List<GeneralTitlesGroup> generalSoft;

    public NavigationResponse(@Nullable String query, @Nullable String url, @Nullable List<Package> soft,
                              @Nullable List<GeneralTitlesGroup> generalSoft) {
        this.query = query;
        this.url = url;
        this.soft = soft;
        this.generalSoft = generalSoft;
    }
}
