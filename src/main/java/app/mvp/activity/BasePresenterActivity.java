package app.mvp.activity;

import javax.inject.Inject;

import androidx.appcompat.app.AppCompatActivity;

import app.mvp.base.Presenter;

/**
 * This is the basic activity that each activity that implements MVP should extend. Within it lays
 * the basic logic of MVP pattern implementation with the following rules:
 *
 * <pre>
 * Initialization of the presenter is done when {@link #initPresenter()} is called on every resume,
 * before the presenter is started.
 *
 * Presenter is paused when activity is about to be paused.
 * We only destroy it when the activity is finishing and will be destroyed.
 * </pre>
 */
public abstract class BasePresenterActivity<P extends Presenter<?>> extends AppCompatActivity implements PresenterHost {

    /**
     * Must stay non-private because BasePresenterActivity_MembersInjector.injectPresenter assigns
     * it directly.
     */
    @Inject
    public P presenter;

    public P getPresenter() {
        return presenter;
    }

    /**
     * The presenter is destroyed only when the activity is finishing, so a recreation for a
     * configuration change keeps it alive.
     */
    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            getPresenter().destroy();
        }
        super.onDestroy();
    }

    /**
     * The presenter is paused before the framework pause, mirroring start being called after
     * super.onResume.
     */
    @Override
    protected void onPause() {
        getPresenter().pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume. If presenter is still null afterwards, resuming fails with the
        // exception below.
        initPresenter();
        if (presenter == null) {
            throw new PresenterNotInitializedException();
        }

        getPresenter().start();
    }

    public static final class PresenterNotInitializedException extends RuntimeException {
        public PresenterNotInitializedException() {
            this("Presenter needs to be initialized with bindPresenter()");
        }

        public PresenterNotInitializedException(String message) {
            super(message);
        }
    }
}
