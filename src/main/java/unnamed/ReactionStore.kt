/*
 * Keeps one boolean reaction per story id in SharedPreferences, stored as a string set of small
 * JSON objects under "REACTED_STORIES". Every update reads all entries through loadReactions,
 * changes one id and writes the whole set back.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import org.json.JSONObject
import java.util.AbstractMap

class ReactionStore(provider: javax.inject.Provider<*>) {
    val prefs = provider.get() as SharedPreferences
    suspend fun updateReaction(id: String, reaction: Boolean) {
        val reactions = LinkedHashMap(loadReactions())
        // Sending the reaction that is already stored clears it. For example, with true stored,
        // true removes the id, and false replaces it with false.
        if (reactions[id] == reaction) {
            reactions.remove(id)
            prefs.edit {
                putStringSet(
                    "REACTED_STORIES",
                    reactions.map { reactionToJson(it.key, it.value) }.toSet()
                )
            }
        } else {
            // The old entry is dropped first, so the set cannot hold two JSON strings for one id.
            reactions.remove(id)
            prefs.edit {
                val newSet = mutableSetOf(reactionToJson(id, reaction))
                newSet.addAll(
                    reactions.map {
                        reactionToJson(
                            it.key,
                            it.value
                        )
                    }
                )
                putStringSet(
                    "REACTED_STORIES",
                    newSet
                )
            }
        }
    }


    fun loadReactions(): androidx.collection.ArrayMap<String, Boolean> {
        val result = androidx.collection.ArrayMap<String, Boolean>(0)
        val list =
            prefs.getStringSet("REACTED_STORIES", emptySet())
                .orEmpty()
        // A malformed string or one missing "ID" or "REACTION" makes JSONObject throw, so one bad
        // entry fails the whole load.
        val entries = list.map { item ->
            val json = JSONObject(item)
            AbstractMap.SimpleEntry(json.getString("ID"), json.getBoolean("REACTION"))
        }
        // If two strings share an id, the later one in the set's iteration order wins.
        for (entry in entries) {
            result[entry.key] = entry.value
        }
        return result
    }

    companion object {
        @JvmStatic
        fun reactionToJson(id: String, reaction: Boolean): String {
            val json = JSONObject()
            json.put("ID", id)
            json.put("REACTION", reaction)
            return json.toString()
        }
    }
}
