/*
 * Supplies an ErrorReporter that AppModule builds from an Android Context. get() resolves the
 * Context from its provider, and the static helper rejects a null reporter.
 */
package app.userlimits.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.app.diagnostics.report.ErrorReporter;

public final class ReporterFactory implements Provider {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ReporterFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ReporterFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ReporterFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message when AppModule returns null.
   */
  public static ErrorReporter provideReporter(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideReporter(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ErrorReporter get() {
    // The Context provider is queried on every call, and no reporter is kept here.
    return provideReporter(module, contextProvider.get());
  }
}
