/*
 * Pairs a service type with a branch id, and message and action are var, so changing them alters
 * equals and hashCode.
 */
package app.model2

data class ServiceSelection(
        val serviceType: String,
        val branchId:Int,
        var message: String? = null,
        var action: String? = null
)
