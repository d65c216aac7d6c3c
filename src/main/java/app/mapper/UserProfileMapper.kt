/*
 * Builds the app's User from a CustomerProfile, copying the plain fields with defaults and handing
 * the nested loyalty and branch pick-up data to the two injected mappers.
 */
package app.mapper

import app.model.CustomerProfile
import app.model2.User
import app.util2.toMillis

/**
 * Both collaborators are used for every non-null profile; loyalty goes to LoyaltyPointsMapper and
 * branchPickUpMetaData to ClickCollectMapper, even when those fields are null.
 */
class UserProfileMapper(
    private val loyaltyPointsMapper: LoyaltyPointsMapper,
    private val clickCollectMapper: ClickCollectMapper
) : EntityMapper<CustomerProfile?, User> {

    /**
     * A null profile yields a default User. Missing fields become empty strings, false or zero; a
     * missing archive date means no deletion is scheduled.
     */
    override fun mapFromEntity(entity: CustomerProfile?): User {
        // A null profile still yields an object, with whatever values User's own defaults give.
        if (entity == null) return User()
        // currentAddressId, currentBranchId and minimumOrderValue default to 0, so a 0 cannot be
        // told apart from a missing value. scheduleArchiveAt goes through toMillis, the helper
        // OrderStatusMapper uses for timestamps, with 0L passed when it is absent.
        return User(
            id = entity.id.orEmpty(),
            email = entity.email.orEmpty(),
            firstname = entity.firstname.orEmpty(),
            lastname = entity.lastname.orEmpty(),
            mobile = entity.mobile.orEmpty(),
            isMobileVerified = entity.isMobileVerified ?: false,
            gender = entity.gender.orEmpty(),
            allowSubstitute = entity.allowSubstitute ?: false,
            isServiced = entity.isServiced ?: false,
            birthdate = entity.birthdate.orEmpty(),
            currentDeliveryType = entity.currentDeliveryType.orEmpty(),
            currentAddressId = entity.currentAddressId ?: 0,
            requestUserAddress = entity.requestUserAddress ?: false,
            currentBranchId = entity.currentBranchId ?: 0,
            requestUserService = entity.requestUserService ?: false,
            credit = entity.credit ?: 0.0,
            currentBranchName = entity.currentBranchName.orEmpty(),
            headerServiceMessage = entity.headerServiceMessage.orEmpty(),
            minimumOrderValue = entity.minimumOrderValue ?: 0,
            profileNote = entity.profileNote.orEmpty(),
            loyalty = loyaltyPointsMapper.mapFromEntity(entity.loyalty),
            isEmailVerified = entity.isEmailVerified ?: false,
            isMarketingViaMobileEnabled = entity.isMarketingViaMobileEnabled ?: false,
            isMarketingViaEmailEnabled = entity.isMarketingViaEmailEnabled ?: false,
            isTermsAccepted = entity.isTermsAccepted ?: false,
            clickCollectMetaData = clickCollectMapper.mapFrom(entity.branchPickUpMetaData),
            accountDeleteScheduleAt = (entity.scheduleArchiveAt ?: 0L).toMillis(),
        )
    }
}
