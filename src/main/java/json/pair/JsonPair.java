/*
 * Groups two JSONObject references as a pair whose final fields cannot be reassigned.
 */
package json.pair;

import org.json.JSONObject;

public class JsonPair {
    public final JSONObject first, second;

    public JsonPair(final JSONObject first, final JSONObject second) {
        this.first = first;
        this.second = second;
    }
}
