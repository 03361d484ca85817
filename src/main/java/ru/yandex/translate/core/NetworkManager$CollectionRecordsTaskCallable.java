/*
 * Produces the "records" array of a collection. It uses collection JSON given at construction or,
 * when none was given, first fetches the collection through NetworkManager$CollectionTaskCallable
 * on the calling thread. call() only delegates to fetchRecords(), so running it in an executor and
 * calling fetchRecords() directly give the same result.
 */
package ru.yandex.translate.core;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

class NetworkManager$CollectionRecordsTaskCallable implements Callable {
        private final String collectionId;
        private final JSONObject collectionData;

        @Override
        public Object call() throws Exception {
            return fetchRecords();
        }

        public NetworkManager$CollectionRecordsTaskCallable(String collectionId) {
            this(collectionId, null);
        }

        public NetworkManager$CollectionRecordsTaskCallable(String collectionId, JSONObject data) {
            this.collectionId = collectionId;
            collectionData = data;
        }

        public JSONArray fetchRecords() throws Exception {
            // Preloaded data skips the network entirely.
            if (collectionData != null) {
                return getRecords(collectionData);
            }
            // The collection request runs synchronously inside this call, so its timeout and
            // failures surface here as exceptions.
            JSONObject data = (JSONObject) new NetworkManager$CollectionTaskCallable(collectionId).call();
            return getRecords(data);
        }

        private JSONArray getRecords(JSONObject collectionData) throws Exception {
            // org.json's getJSONArray throws when the key "records" is missing or is not an array,
            // so null is never returned.
            return collectionData.getJSONArray("records");
        }
    }
