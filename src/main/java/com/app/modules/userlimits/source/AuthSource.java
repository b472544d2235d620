package com.app.modules.userlimits.source;

import app.core.data.remote.auth.AuthInfo;

/**
 * Handed in by the host app: the user-limits graph uses the app's own shared session's AuthInfo.
 */
public interface AuthSource {
    AuthInfo getAuthInfo();
}
