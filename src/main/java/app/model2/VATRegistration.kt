/*
 * Holds a VAT registration number with a link to its certificate.
 */
package app.model2

data class VATRegistration(val registerNumber: String, val certificateLink: String)
