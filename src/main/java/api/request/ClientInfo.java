/*
 * Carries fixed client identity values: callers supply name, device settings and region, while
 * platform is always "ANDROID" and the version comes from DeviceUtils at construction.
 */
package api.request;

import app.request.DeviceInfo;
import app.utils.DeviceUtils;

/**
 * Describes the client: application name, device settings, region,
 * platform name and client version.
 */
public class ClientInfo {
    public final String appName;
    public final DeviceInfo settings;
    public final String platform;
    public final int clientVersion;
    public final String region;

    public ClientInfo(String appName, DeviceInfo settings, String region) {
        this.appName = appName;
        this.settings = settings;
        this.region = region;
        this.platform = "ANDROID";
        this.clientVersion = DeviceUtils.getVersionCode();
    }

    public ClientInfo(ClientInfo other) {
        // Delegates to the main constructor, so platform and version are recomputed rather than
        // copied, and settings stays the same shared object.
        this(other.appName, other.settings, other.region);
    }
}
