/*
 * Gives the graph a ConfigBoundApi built from the VPN API configuration and the user-limits
 * ClientConfig, with a new one made on each lookup.
 */
package app.userlimits.di;

import com.app.modules.common.network.api.ConfigBoundApi;
import com.app.modules.userlimits.config.ClientConfig;

import app.vpn.ApiConfiguration;
import dagger.Module;
import dagger.Provides;

@Module
public class ConfigBoundModule {
    @Provides
    public ConfigBoundApi provideConfigBound(ApiConfiguration apiConfiguration, ClientConfig config) {
        return new ConfigBoundApi(apiConfiguration, config);
    }
}
