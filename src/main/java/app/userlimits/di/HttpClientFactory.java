/*
 * Supplies an OkHttpClient that AppModule builds from the current ApiConfiguration. get() resolves
 * the configuration first, then the static helper calls the module and rejects null.
 */
package app.userlimits.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.vpn.ApiConfiguration;
import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Provider {
  private final AppModule module;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  public HttpClientFactory(AppModule module, Provider<ApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  public static HttpClientFactory create(AppModule module, Provider<ApiConfiguration> apiConfigurationProvider) {
    return new HttpClientFactory(module, apiConfigurationProvider);
  }

  /**
   * Throws NullPointerException with the message if AppModule returns no client.
   */
  public static OkHttpClient provideHttpClient(AppModule instance, ApiConfiguration apiConfiguration) {
    return Preconditions.checkNotNull(instance.provideHttpClient(apiConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // No client is cached here. Each call fetches ApiConfiguration and asks the module again.
    return provideHttpClient(module, apiConfigurationProvider.get());
  }
}
