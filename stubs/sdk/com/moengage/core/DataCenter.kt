// Stand-in for the MoEngage SDK core (DataCenter), not the vendor's code.
package com.moengage.core

/** Which MoEngage data centre an app's data goes to. */
enum class DataCenter { DATA_CENTER_1 }
