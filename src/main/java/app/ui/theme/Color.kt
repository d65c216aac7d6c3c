/*
 * Defines the app's fixed colours: two top-level greens and a set of named extension properties on
 * Colors. Each extension ignores the Colors instance it is called on, so it gives the same value
 * for every palette. Green is the primary colour in PandaAppTheme.
 */
package app.ui.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

val Green = Color(0xFF1B7F3B)
val LightGreen = Color(0xFFD7EFDF)

val Colors.white: Color get() = Color(0xFFFFFFFF)
val Colors.black: Color get() = Color(0xFF1A1A1A)
val Colors.darkGrey: Color get() = Color(0xFF4A4A4A)
val Colors.mediumGrey: Color get() = Color(0xFF9E9E9E)
val Colors.lightMediumGrey: Color get() = Color(0xFFD6D6D6)
val Colors.lightGrey: Color get() = Color(0xFFE0E0E0)
val Colors.silverGrey: Color get() = Color(0xFFBDBDBD)
val Colors.red: Color get() = Color(0xFFD32F2F)
val Colors.lightRed: Color get() = Color(0xFFFDECEA)
val Colors.lightGreen: Color get() = Color(0xFFE8F5E9)
val Colors.vividGreen: Color get() = Color(0xFF4CAF50)
