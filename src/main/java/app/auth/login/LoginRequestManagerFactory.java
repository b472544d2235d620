/*
 * Builds LoginRequestManager for the injector: get asks the configuration-holder provider and the
 * device-info provider for one instance each and passes them, in that order, to provideInstance,
 * which calls the constructor. No instance is kept, so each get yields a new manager.
 */
package app.auth.login;

import javax.inject.Provider;

import app.network.ResultHolder;
import app.vpn.ApiConfiguration;
import app.core.data.remote.auth.DeviceInfo;

public final class LoginRequestManagerFactory implements Provider {
  private final Provider<ResultHolder<ApiConfiguration>> getConfigurationProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public LoginRequestManagerFactory(
      Provider<ResultHolder<ApiConfiguration>> getConfigurationProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.getConfigurationProvider = getConfigurationProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Static creation helper equivalent to the constructor.
   */
  public static LoginRequestManagerFactory newInstance(
      Provider<ResultHolder<ApiConfiguration>> getConfigurationProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new LoginRequestManagerFactory(getConfigurationProvider, deviceInfoProvider);
  }

  /**
   * Constructs directly from already resolved dependencies, skipping the providers.
   */
  public static LoginRequestManager provideInstance(
      ResultHolder<ApiConfiguration> getConfiguration,
      DeviceInfo deviceInfo) {
    return new LoginRequestManager(getConfiguration, deviceInfo);
  }

  @Override
  public LoginRequestManager get() {
    return provideInstance(getConfigurationProvider.get(), deviceInfoProvider.get());
  }
}
