package com.app.modules.core.local.db;

import com.app.modules.userlimits.source.DeviceSource;

/**
 * The user-limits graph's local storage binding, built around the host's DeviceSource.
 */
public class LocalDatabase {
    private final DeviceSource source;

    public LocalDatabase(DeviceSource source) {
        this.source = source;
    }
}
