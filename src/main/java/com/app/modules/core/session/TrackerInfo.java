package com.app.modules.core.session;

import com.app.modules.userlimits.source.TrackerSource;

/**
 * The user-limits graph's tracking binding, built around the host's TrackerSource.
 */
public class TrackerInfo {
    private final TrackerSource source;

    public TrackerInfo(TrackerSource source) {
        this.source = source;
    }
}
