/*
 * Converts addresses and branches between three shapes: Android Geocoder results, nullable network
 * entities, and the app's non-null Address and Branch models. The class covers Geocoder input
 * only, while extension functions convert entities in both directions, and the list helpers turn a
 * null list into an empty one.
 */
package app.mapper

import app.model.AddressEntity
import app.model.BranchEntity
import app.model2.Branch
import com.norberen.store.pojo.models.Address

/**
 * Geocoder results carry no id, name or note, so those fields keep Address's defaults, and only
 * the first address line is used.
 */
class AddressMapper {
    /**
     * Maps a Geocoder result; parts the Geocoder leaves null become empty strings.
     */
    fun mapFrom(address: android.location.Address): Address = Address(
        city = address.locality.orEmpty(),
        district = address.subLocality.orEmpty(),
        street = address.thoroughfare.orEmpty(),
        unitNumber = address.subThoroughfare.orEmpty(),
        latitude = address.latitude,
        longitude = address.longitude,
        address = address.getAddressLine(0).orEmpty()
    )
}

// Missing fields become 0 or empty strings.
fun AddressEntity.asDomainAddress(): Address = Address(
    id = id ?: 0,
    name = name.orEmpty(),
    city = city.orEmpty(),
    district = district.orEmpty(),
    street = street.orEmpty(),
    unitNumber = unitNumber.orEmpty(),
    note = note.orEmpty(),
    latitude = latitude ?: 0.0,
    longitude = longitude ?: 0.0,
    address = address.orEmpty()
)

/**
 * A null list gives an empty list; each element goes through asDomainAddress.
 */
fun List<AddressEntity>?.asDomainAddresses(): List<Address> = this?.map { it.asDomainAddress() }.orEmpty()

/**
 * Every field is copied as is, so the 0 ids and empty strings filled in by asDomainAddress are
 * sent back as values rather than as nulls.
 */
fun Address.asRemoteAddress(): AddressEntity = AddressEntity(
    id = id,
    name = name,
    city = city,
    district = district,
    street = street,
    unitNumber = unitNumber,
    note = note,
    latitude = latitude,
    longitude = longitude,
    address = address
)

// A null branch stays null; missing fields become 0 or empty strings.
fun BranchEntity?.asDomainBranch(): Branch? = this?.let {
    Branch(
        id = it.id ?: 0,
        name = it.name.orEmpty(),
        description = it.description.orEmpty(),
        latitude = it.latitude ?: 0.0,
        longitude = it.longitude ?: 0.0,
        distance = it.distance.orEmpty(),
        city = it.city.orEmpty()
    )
}

/**
 * asDomainBranch returns null only for a null element, so mapNotNull can drop only such elements;
 * a null list gives an empty list.
 */
fun List<BranchEntity>?.asDomainBranches(): List<Branch> = this?.mapNotNull { it.asDomainBranch() }.orEmpty()
