package app.preferences

import app.model2.RecentSearch

/**
 * Keeps the user's recent search queries. Add and remove return the updated list, so callers need
 * not read it again.
 */
interface RecentSearchStore {
    /**
     * Gets list of recent search queries
     *
     * @return list of recent search queries
     */
    val recentSearchList: List<RecentSearch>

    /**
     * Adds a search query to recent search queries
     *
     * @param recentSearch searched text query
     *
     * @return new list of recent search queries
     */
    fun addRecentSearch(recentSearch: RecentSearch): List<RecentSearch>

    /**
     * Removes search query from recent searches list
     *
     * @param recentSearch search query
     *
     * @return new list of recent search queries
     */
    fun removeRecentSearch(recentSearch: RecentSearch): List<RecentSearch>

    /** Clears list of recent search queries */
    fun clearRecentSearchList()
}
