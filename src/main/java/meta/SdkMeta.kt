package meta

/**
 * The SDK details sent along with a device request.
 */
class SdkMeta
