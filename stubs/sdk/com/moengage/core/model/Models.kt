// Stand-in for the MoEngage SDK core (model enums), not the vendor's code.
package com.moengage.core.model

enum class AppStatus { INSTALL, UPDATE }

enum class UserGender { MALE, FEMALE, OTHER }
