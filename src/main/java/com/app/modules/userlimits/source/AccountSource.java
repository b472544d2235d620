package com.app.modules.userlimits.source;

import app.core.data.remote.auth.AccountInfo;

/**
 * Handed in by the host app: the user-limits graph uses the app's own shared account's AccountInfo.
 */
public interface AccountSource {
    AccountInfo getAccountInfo();
}
