/*
 * Fetches the list of collections with no parameters beyond the inherited user agent and srv, and
 * returns the "collections" array; a reply without that array makes parseTop throw.
 */
package ru.yandex.translate.core;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.yandex.mt.network.NetworkResponse;

class NetworkManager$TopTaskCallable extends NetworkManager$TaskCallable {
        public NetworkManager$TopTaskCallable() {
            super("https://api.example/props/api/collections", 4000);
        }

        @Override
        protected Object parseResponse(NetworkResponse response) throws Exception {
            return parseTop(response);
        }

        protected JSONArray parseTop(NetworkResponse response) throws Exception {
            JSONObject root = new JSONObject(response.string());
            return root.getJSONArray("collections");
        }
    }
