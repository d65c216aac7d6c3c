// Stand-in for Huawei HMS Location Kit (base of location requests), not the vendor's code.
package com.huawei.hms.location.api.request

open class BaseLocationReq(val locTransactionId: String, val packageName: String)
