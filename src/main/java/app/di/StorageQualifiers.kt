/*
 * Names that tell apart two storage bindings of the same type: internal file storage and internal
 * cache storage.
 */
package app.di

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

object StorageQualifiers {
    val appInternalFileStorage: Qualifier =
        named("appInternalFileStorage")

    val appInternalCacheStorage: Qualifier =
        named("appInternalCacheStorage")
}
