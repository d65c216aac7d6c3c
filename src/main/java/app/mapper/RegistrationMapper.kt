/*
 * Copies the VAT registration number and certificate link from the entity, whose number field is
 * spelled registerationNo.
 */
package app.mapper

import app.model.VATRegistrationEntity
import app.model2.VATRegistration

class RegistrationMapper {
    // Missing fields become empty strings.
    fun mapFrom(entity: VATRegistrationEntity): VATRegistration = VATRegistration(
        registerNumber = entity.registerationNo.orEmpty(),
        certificateLink = entity.certificateLink.orEmpty()
    )
}
