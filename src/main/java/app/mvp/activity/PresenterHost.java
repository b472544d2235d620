package app.mvp.activity;

/**
 * Sets the contract on who holds a {@link app.mvp.base.Presenter} instance.
 *
 * @see BasePresenterActivity
 */
public interface PresenterHost {

    /**
     * Called when activity is resumed, before the presenter is started. The presenter has to be
     * initialized by then.
     */
    void initPresenter();
}
