package app.mvp.base;

/**
 * This is the contract between every presenter and view. Within it we require such methods to be
 * implemented by presenters.
 *
 * @see app.mvp.activity.BasePresenterActivity
 */
public interface Presenter<View> {

    /**
     * Called when activities are resumed e.g. in activity's onResume.
     */
    void start();

    void setView(View view);

    View getView();

    /**
     * Called from BasePresenterActivity.onPause; detachIfAttached calls it only while getView() is
     * non-null.
     */
    void pause();

    void attachView(View view);

    /**
     * Called before activity is destroyed e.g. in activity's onDestroy.
     */
    void destroy();

    final class PresenterHelper {

        public static <View> void attachView(Presenter<View> presenter, View view) {
            presenter.setView(view);
        }

        /**
         * With no view set this does nothing. Otherwise it pauses the presenter but leaves the
         * view in place.
         */
        public static <View> void detachIfAttached(Presenter<View> presenter) {
            if (presenter.getView() != null) {
                presenter.pause();
            }
        }

        public static <View> void detach(Presenter<View> presenter) {
            presenter.setView(null);
        }
    }
}
