/*
 * Stores recent searches as a JSON list of RecentSearch under one preference key. Every public
 * method first reads through recentSearchList. That getter converts an older format, a JSON list
 * of plain query strings under another key, into RecentSearch entries and deletes the old key.
 * Adds and removals rewrite the whole list and return what was stored.
 */
package app.preferences

import android.content.SharedPreferences
import app.listeners.DeepLinks
import app.model2.RecentSearch
import app.util2.toJson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

class RecentSearchStoreImpl(private val preference: SharedPreferences) : RecentSearchStore {
    /**
     * Parses the legacy key as a JSON string list; an empty or absent value gives an empty list.
     */
    @get:Deprecated("use recent.search.list instead")
    private val recentSearches: List<String>
        get() {
            return preference.getString(KEY_RECENT_SEARCH, "")!!
                .let {
                    if (it.isNotEmpty()) {
                        val type = TypeToken.getParameterized(MutableList::class.java, String::class.java).type
                        Gson().fromJson(it, type)
                    } else {
                        emptyList()
                    }
                }
        }

    /**
     * Both key fields are initialized during construction, before any getter can run, so their
     * position in the class does not matter.
     */
    @get:Deprecated("use recent.search.list instead")
    private val KEY_RECENT_SEARCH = "recent.search"

    override val recentSearchList: List<RecentSearch>
        get() {
            // Migration replaces whatever list sits under the new key with the converted legacy
            // queries, then deletes the legacy key so it runs once. Each query becomes a
            // RecentSearch whose link is built from it. For example, "milk" is passed to
            // buildInAppLink with "plp" and "search_key".
            if (preference.contains(KEY_RECENT_SEARCH)) {
                val queries = recentSearches.map { RecentSearch(it, DeepLinks.buildInAppLink("plp", "search_key", it)) }
                addRecentSearches(queries)
                clearRecentSearch()
            }

            // An absent or empty value yields an empty list; otherwise Gson parses the JSON into
            // RecentSearch entries.
            return preference.getString(KEY_RECENT_SEARCH_JSON, "")!!
                .let {
                    if (it.isNotEmpty()) {
                        val type = TypeToken.getParameterized(MutableList::class.java, RecentSearch::class.java).getType()
                        Gson().fromJson(it, type)
                    } else {
                        emptyList()
                    }
                }
        }

    /**
     * Overwrites the stored list in full; nothing is merged.
     */
    private fun addRecentSearches(searches: List<RecentSearch>) {
        preference.edit().putString(KEY_RECENT_SEARCH_JSON, searches.toJson()).apply()
    }

    /**
     * The newest entry goes first. Before storing, entries whose titles match ignoring case are
     * dropped, keeping the newest, and the stored list is returned. For example, stored ["Milk"]
     * plus "milk" stores and returns ["milk"].
     */
    override fun addRecentSearch(recentSearch: RecentSearch): List<RecentSearch> {
        val recentSearchList = recentSearchList.toMutableList()
        recentSearchList.add(0, recentSearch)
        val distinctList = recentSearchList.distinctBy { it.title.lowercase(Locale.getDefault()) }

        preference.edit()
            .putString(KEY_RECENT_SEARCH_JSON, distinctList.toJson())
            .apply()
        return distinctList
    }

    /**
     * Removes the first entry equal to the argument by equals. If none matches, the unchanged list
     * is rewritten and returned.
     */
    override fun removeRecentSearch(recentSearch: RecentSearch): List<RecentSearch> {
        val recentSearchList = recentSearchList.toMutableList()
        recentSearchList.remove(recentSearch)
        addRecentSearches(recentSearchList)
        return recentSearchList
    }

    @Deprecated("has been replaced with clearRecentSearchList")
    private fun clearRecentSearch() {
        preference.edit().remove(KEY_RECENT_SEARCH).apply()
    }

    /**
     * Deletes only the new-format key; a leftover legacy key would still be migrated on the next
     * read.
     */
    override fun clearRecentSearchList() {
        preference.edit().remove(KEY_RECENT_SEARCH_JSON).apply()
    }

    private val KEY_RECENT_SEARCH_JSON = "recent.search.list"
}
