/*
 * Parses the navigation JSON body into a NavigationResponse carrying the query, URL, package list
 * and titled groups; both toJson overloads throw UnsupportedOperationException. Empty collections
 * are normalised to null, so consumers see either null or a non-empty list for packages and for
 * groups.
 */
package ru.yandex.searchlib.json;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.json.jackson.dto.NavigationResponseJson;
import ru.yandex.searchlib.navigation.NavigationResponse;

class YandexJacksonNavigationResponseAdapter implements JsonAdapter<NavigationResponse> {
    @Override
    public NavigationResponse fromJson(final InputStream inputStream) throws IOException, JsonException {
        final NavigationResponseJson response = JacksonAdapterInternal.get().parse(inputStream, NavigationResponseJson.class);

        // Query is mandatory; Url may be null and is passed through as is.
        if (response == null || response.Query == null) {
            throw new JsonException();
        }

        final List<NavigationResponse.Package> packages;
        // An absent or empty Soft array gives null packages, not an empty list.
        if (response.Soft == null || response.Soft.isEmpty()) {
            packages = null;
        } else {
            packages = new ArrayList<>(response.Soft.size());
            for (NavigationResponseJson.SoftJson softJson : response.Soft) {
                packages.add(new NavigationResponse.Package(softJson.Id, softJson.Name));
            }
        }

        List<NavigationResponse.GeneralTitlesGroup> groups;
        if (response.GeneralSoftGroup == null || response.GeneralSoftGroup.isEmpty()) {
            groups = null;
        } else {
            groups = new ArrayList<>(response.GeneralSoftGroup.size());
            for (NavigationResponseJson.GeneralSoftGroupJson groupJson : response.GeneralSoftGroup) {
                // Groups without titles are skipped; if every group is skipped, e.g. two groups
                // whose Titles are both empty, groups falls back to null below.
                if (groupJson.Titles == null || groupJson.Titles.isEmpty()) {
                    continue;
                }
                groups.add(new NavigationResponse.GeneralTitlesGroup(groupJson.Group, groupJson.Titles));
            }
            if (groups.isEmpty()) {
                groups = null;
            }
        }

        return new NavigationResponse(response.Query, response.Url, packages, groups);
    }

    @Override
    public String toJson(NavigationResponse request) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void toJson(NavigationResponse request,
                       OutputStream outputStream) throws IOException, JsonException {
        throw new UnsupportedOperationException();
    }
}
