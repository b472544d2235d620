/*
 * Supplies TrackerInfo, which AppModule builds from a TrackerSource. get() pulls the source from
 * its provider, and the static helper rejects a null result.
 */
package app.userlimits.di;

import com.app.modules.core.session.TrackerInfo;
import com.app.modules.userlimits.source.TrackerSource;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerFactory implements Provider {
  private final AppModule module;

  private final Provider<TrackerSource> sourceProvider;

  public TrackerFactory(AppModule module, Provider<TrackerSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static TrackerFactory create(AppModule module, Provider<TrackerSource> sourceProvider) {
    return new TrackerFactory(module, sourceProvider);
  }

  /**
   * Throws NullPointerException with the message when AppModule returns null.
   */
  public static TrackerInfo provideTracker(AppModule instance, TrackerSource source) {
    return Preconditions.checkNotNull(instance.provideTracker(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackerInfo get() {
    // Nothing is cached. Each call fetches the source and asks the module again.
    return provideTracker(module, sourceProvider.get());
  }
}
