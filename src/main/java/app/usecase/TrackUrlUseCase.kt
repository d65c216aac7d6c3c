/*
 * Forwards a single URL or a list of URLs to the tracking repository. Both overloads are open, so
 * subclasses can override them.
 */
package app.usecase

import app.repository2.TrackingRepository

open class TrackUrlUseCase(
    private val analyticsRepository: TrackingRepository
) {
    open suspend fun execute(url:String){
        analyticsRepository.trackUrl(url)
    }

    open suspend fun execute(urls:List<String>){
        analyticsRepository.trackUrls(urls)
    }

}
