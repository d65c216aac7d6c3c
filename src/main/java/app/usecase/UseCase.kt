/*
 * Base for use cases whose suspend execute maps Params to a Result2.
 */
package app.usecase

import network.Result2

abstract class UseCase<R,Params> {
    abstract suspend fun execute(params: Params): Result2<R>
}
