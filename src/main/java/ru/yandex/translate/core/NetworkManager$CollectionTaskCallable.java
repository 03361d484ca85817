/*
 * Requests one collection by id from the collections endpoint and returns the nested "collection"
 * object of the JSON reply, passing 4000 to the base class as its timeout.
 */
package ru.yandex.translate.core;

import java.util.Locale;

import org.json.JSONObject;

import ru.yandex.mt.network.NetworkResponse;

class NetworkManager$CollectionTaskCallable extends NetworkManager$TaskCallable {
        public NetworkManager$CollectionTaskCallable(String id) {
            super(String.format(Locale.US, "https://api.example/props/api/collections/%s", id), 4000);
        }

        @Override
        protected Object parseResponse(NetworkResponse response) throws Exception {
            return parseCollection(response);
        }

        /**
         * Throws if the body is not a JSON object or lacks a "collection" object, so callers never
         * receive null here.
         */
        protected JSONObject parseCollection(NetworkResponse response) throws Exception {
            JSONObject root = new JSONObject(response.string());
            return root.getJSONObject("collection");
        }
    }
