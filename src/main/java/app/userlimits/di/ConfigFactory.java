/*
 * Supplies ClientConfig from AppModule's no-argument provider method, with a null check on the
 * result.
 */
package app.userlimits.di;

import com.app.modules.userlimits.config.ClientConfig;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory implements Provider {
  private final AppModule module;

  public ConfigFactory(AppModule module) {
    this.module = module;
  }

  public static ConfigFactory create(AppModule module) {
    return new ConfigFactory(module);
  }

  public static ClientConfig provideConfig(AppModule instance) {
    // Throws NullPointerException if AppModule returns null. The module is asked again on every
    // call.
    return Preconditions.checkNotNull(instance.provideConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ClientConfig get() {
    return provideConfig(module);
  }
}
