/*
 * Groups a branch's id, name, description, coordinates and city, with distance kept as a String
 * rather than a number.
 */
package app.model2

data class Branch(
        val id: Int,
        val name: String,
        val description: String,
        val latitude: Double,
        val longitude: Double,
        val distance: String,
        val city: String
)
