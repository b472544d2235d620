/*
 * Supplies DeviceInfo, which AppModule derives from a DeviceSource. get() obtains the source from
 * its provider, and the static helper rejects a null result.
 */
package app.userlimits.di;

import com.app.modules.userlimits.source.DeviceSource;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.core.data.remote.auth.DeviceInfo;

public final class SessionFactory implements Provider {
  private final AppModule module;

  private final Provider<DeviceSource> sourceProvider;

  public SessionFactory(AppModule module, Provider<DeviceSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static SessionFactory create(AppModule module, Provider<DeviceSource> sourceProvider) {
    return new SessionFactory(module, sourceProvider);
  }

  /**
   * Throws NullPointerException with the message if AppModule returns null.
   */
  public static DeviceInfo provideDeviceInfo(AppModule instance, DeviceSource source) {
    return Preconditions.checkNotNull(instance.provideDeviceInfo(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceInfo get() {
    // A fresh DeviceSource is requested on every call.
    return provideDeviceInfo(module, sourceProvider.get());
  }
}
