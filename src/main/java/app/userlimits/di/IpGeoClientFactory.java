/*
 * Supplies an IpGeoClient from AppModule's no-argument provider method and checks the result for
 * null.
 */
package app.userlimits.di;

import com.gentlebreeze.vpn.http.api.ipgeo.IpGeoClient;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IpGeoClientFactory implements Provider {
  private final AppModule module;

  public IpGeoClientFactory(AppModule module) {
    this.module = module;
  }

  public static IpGeoClientFactory create(AppModule module) {
    return new IpGeoClientFactory(module);
  }

  public static IpGeoClient provideIpGeoClient(AppModule instance) {
    // A null from AppModule surfaces as a NullPointerException with this message rather than as a
    // null client.
    return Preconditions.checkNotNull(instance.provideIpGeoClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IpGeoClient get() {
    // Delegates to the module on every call.
    return provideIpGeoClient(module);
  }
}
