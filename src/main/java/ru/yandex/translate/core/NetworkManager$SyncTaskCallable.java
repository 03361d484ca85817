/*
 * Sends one collection's sync data and returns the single "collectionAction" object of the reply,
 * with request settings inherited from NetworkManager$UserTaskCallable.
 */
package ru.yandex.translate.core;

import java.util.Locale;

import org.json.JSONObject;

import ru.yandex.mt.network.NetworkResponse;

class NetworkManager$SyncTaskCallable extends NetworkManager$UserTaskCallable {
        public NetworkManager$SyncTaskCallable(String collectionId, String userId, String uuid, String data) {
            // The constructor takes collectionId before userId, but the path puts userId first:
            // for ("c1", "u7", ...) the path ends users/u7/collections/c1/sync.
            super(String.format(Locale.US, "https://api.example/props/api/users/%s/collections/%s/sync", userId, collectionId), uuid, data);
        }

        @Override
        protected Object parseResponse(NetworkResponse response) throws Exception {
            return parseAction(response);
        }

        protected JSONObject parseAction(NetworkResponse response) throws Exception {
            JSONObject result = new JSONObject(response.string());
            return result.getJSONObject("collectionAction");
        }
    }
