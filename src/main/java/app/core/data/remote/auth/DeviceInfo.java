package app.core.data.remote.auth;

import android.content.Context;
import android.provider.Settings;

/**
 * Identifies this install to the VPN API by Android's ID for the app.
 */
public class DeviceInfo {
    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
