package com.app.modules.userlimits.source;

/**
 * Handed in by the host app: what the user-limits graph's TrackerInfo is built around.
 */
public interface TrackerSource {
}
