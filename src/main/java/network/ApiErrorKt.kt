/*
 * Null-safe flags deciding how an ApiError may be shown. Among showable errors, errorType 2
 * (isApiError) selects the dialog and every other type selects the message, while the screen flag
 * equals canShowError.
 */
package network

// Error types 1 to 5 can be shown to the user
val ApiError?.canShowError: Boolean get()  {
    val data = this@canShowError
    return data != null && (data.errorType == 1 || data.errorType == 2 || data.errorType == 3 || data.errorType == 4 || data.errorType == 5)
}

val ApiError?.canShowErrorDialog: Boolean get()  {
    val data = this@canShowErrorDialog
    return data != null && data.canShowError && data.isApiError
}

val ApiError?.canShowErrorMessage: Boolean get()  {
    val data = this@canShowErrorMessage
    return data != null && data.canShowError && !data.isApiError
}

val ApiError?.canShowErrorScreen: Boolean get()  {
    val data = this@canShowErrorScreen
    return if (data != null) (data.canShowError) else false
}
