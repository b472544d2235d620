package com.app.modules.userlimits.source;

import app.core.data.remote.auth.DeviceInfo;

/**
 * Handed in by the host app: the user-limits graph uses the app's own shared device's DeviceInfo.
 */
public interface DeviceSource {
    DeviceInfo getDeviceInfo();
}
