/*
 * Supplies AuthInfo to the injection graph by asking AppModule to build it from an AuthSource, and
 * rejects a null result.
 */
package app.userlimits.di;

import app.core.data.remote.auth.AuthInfo;
import com.app.modules.userlimits.source.AuthSource;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthInfoFactory implements Provider {
  private final AppModule module;

  private final Provider<AuthSource> sourceProvider;

  public AuthInfoFactory(AppModule module, Provider<AuthSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static AuthInfoFactory create(AppModule module, Provider<AuthSource> sourceProvider) {
    return new AuthInfoFactory(module, sourceProvider);
  }

  /**
   * This static entry point works without a factory instance. It throws NullPointerException with
   * the given message if the module returns null.
   */
  public static AuthInfo provideAuthInfo(AppModule instance, AuthSource source) {
    return Preconditions.checkNotNull(instance.provideAuthInfo(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthInfo get() {
    // A fresh AuthSource is resolved on each call, and nothing is cached here.
    return provideAuthInfo(module, sourceProvider.get());
  }
}
