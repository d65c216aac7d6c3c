/*
 * Picks the default data center for the SDK.
 */
package app.sdk

import com.moengage.core.DataCenter

val DEFAULT_DATA_CENTER: DataCenter = DataCenter.DATA_CENTER_1
