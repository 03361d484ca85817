/*
 * Posts a user's collection data to the pre-sync endpoint for one user id and returns the
 * "collectionsActions" array from the reply. It inherits the JSON body, auth token, user agent,
 * srv parameter and 2000 timeout from NetworkManager$UserTaskCallable and adds only
 * attributes=true.
 */
package ru.yandex.translate.core;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.yandex.mt.network.NetworkRequest;
import ru.yandex.mt.network.NetworkResponse;

class NetworkManager$PreSyncTaskCallable extends NetworkManager$UserTaskCallable {
        public NetworkManager$PreSyncTaskCallable(String id, String uuid, String data) {
            super(String.format(Locale.US, "https://api.example/props/api/users/%s/collections/pre-sync", id), uuid, data);
        }

        @Override
        protected Object parseResponse(NetworkResponse response) throws Exception {
            return parseActions(response);
        }

        @Override
        protected NetworkRequest createRequest() {
            // The inherited settings are applied first, and attributes=true is added on top of
            // them.
            NetworkRequest request = super.createRequest();
            request.addQueryParam("attributes", true);
            return request;
        }

        protected JSONArray parseActions(NetworkResponse response) throws Exception {
            JSONObject result = new JSONObject(response.string());
            return result.getJSONArray("collectionsActions");
        }
    }
