/*
 * Each put returns the builder through apply, so calls chain. build returns the same JSONObject,
 * not a copy, so later puts still change it.
 */
package utils

import org.json.JSONObject

/**
 * Builds a JSONObject through chained puts.
 */
class JsonBuilder(private val json: JSONObject = JSONObject()) {
    fun putString(key: String, value: String?) = apply { json.put(key, value) }

    fun putInt(key: String, value: Int) = apply { json.put(key, value) }

    fun build(): JSONObject = json
}
