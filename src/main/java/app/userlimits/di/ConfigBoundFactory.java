/*
 * Wires a ConfigBoundApi into the injection graph. get() gathers both inputs from their providers
 * and passes them to ConfigBoundModule through the static provideConfigBound, which fails on a
 * null result.
 */
package app.userlimits.di;

import com.app.modules.common.network.api.ConfigBoundApi;
import app.vpn.ApiConfiguration;
import com.app.modules.userlimits.config.ClientConfig;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger provider for ConfigBoundApi. Each get() pulls a fresh API configuration and client
 * config from their providers and hands both to the module.
 */
public final class ConfigBoundFactory implements Provider {
  private final ConfigBoundModule module;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  private final Provider<ClientConfig> configProvider;

  public ConfigBoundFactory(ConfigBoundModule module,
      Provider<ApiConfiguration> apiConfigurationProvider, Provider<ClientConfig> configProvider) {
    this.module = module;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.configProvider = configProvider;
  }

  public static ConfigBoundFactory create(ConfigBoundModule module,
      Provider<ApiConfiguration> apiConfigurationProvider, Provider<ClientConfig> configProvider) {
    return new ConfigBoundFactory(module, apiConfigurationProvider, configProvider);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null, so callers
   * never receive a null ConfigBoundApi.
   */
  public static ConfigBoundApi provideConfigBound(ConfigBoundModule instance, ApiConfiguration apiConfiguration,
      ClientConfig config) {
    return Preconditions.checkNotNull(instance.provideConfigBound(apiConfiguration, config), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigBoundApi get() {
    // Arguments are evaluated left to right, so ApiConfiguration is fetched before ClientConfig.
    // If either provider throws, the module is never called.
    return provideConfigBound(module, apiConfigurationProvider.get(), configProvider.get());
  }
}
