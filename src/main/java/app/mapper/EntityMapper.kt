/*
 * Generic contract for converting an entity of type E into a D.
 */
package app.mapper

interface EntityMapper<E, D> {
    fun mapFromEntity(entity: E): D
}
