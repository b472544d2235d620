package app.network.state;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells OkHttpFetcher whether the device can reach a network: getState() is 2 when it has no
 * active network, 1 when it has one.
 */
public class NetworkStateProvider {
    private final ConnectivityManager connectivityManager;

    public NetworkStateProvider(Context context) {
        this.connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public int getState() {
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        return network != null && network.isConnected() ? 1 : 2;
    }
}
