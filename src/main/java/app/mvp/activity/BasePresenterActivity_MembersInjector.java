/*
 * Dagger members injector that fills the public presenter field of BasePresenterActivity.
 * injectMembers takes a value from the provider on each call and hands it to the static
 * injectPresenter.
 */
package app.mvp.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.mvp.base.Presenter;

public final class BasePresenterActivity_MembersInjector<P extends Presenter<?>> implements MembersInjector<BasePresenterActivity<P>> {
  private final Provider<P> presenterProvider;

  public BasePresenterActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BasePresenterActivity<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the presenter field must stay
   * reachable from this package.
   */
  public static <P extends Presenter<?>> void injectPresenter(BasePresenterActivity<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
