/*
 * Converts onboarding intro entities, each an image path, title and description, into
 * OnboardingIntro models whose fields are never null.
 */
package app.mapper

import app.model.IntroEntity
import app.model2.OnboardingIntro

class IntroMapper {
    /**
     * A null list maps to an empty list; missing fields become empty strings.
     */
    fun mapFrom(list: List<IntroEntity>?): List<OnboardingIntro> = list?.map {
        OnboardingIntro(
            imagePath = it.imagePath.orEmpty(),
            title = it.title.orEmpty(),
            description = it.description.orEmpty()
        )
    }.orEmpty()
}
