/*
 * Robolectric tests of how BasePresenterActivity drives an injected presenter through the activity
 * lifecycle. RecordingPresenter appends to a static call list, and each test builds TestActivity,
 * injects a presenter through the generated members injector, and walks the lifecycle with
 * ActivityController. The checks cover that start and pause follow the activity, that destroy
 * reaches the presenter only when the activity is finishing, and that resuming without a presenter
 * fails.
 */
package app.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.mvp.base.Presenter;

@RunWith(RobolectricTestRunner.class)
public class BasePresenterActivityTest {
    /**
     * Static, so it is shared by every activity and presenter instance, and it is cleared at the
     * start of the test that reads it.
     */
    static final List<String> calls = new ArrayList<>();

    public static class TestActivity extends BasePresenterActivity<RecordingPresenter> {
        @Override
        public void initPresenter() {
        }
    }

    static class RecordingPresenter implements Presenter<Object> {
        @Override public void start() { calls.add("start"); }
        @Override public void setView(Object view) { }
        @Override public Object getView() { return null; }
        @Override public void pause() { calls.add("pause"); }
        @Override public void attachView(Object view) { }
        @Override public void destroy() { calls.add("destroy"); }
    }

    @Test
    public void presenterFollowsTheActivityAndIsDestroyedOnlyWhenFinishing() {
        calls.clear();
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).create();
        // Here the presenter is injected through a provider; below it is injected with the static
        // injectPresenter. Both set the presenter the activity uses.
        new BasePresenterActivity_MembersInjector<RecordingPresenter>(RecordingPresenter::new)
                .injectMembers(controller.get());
        controller.start().resume().pause().stop().destroy();
        // When the activity is destroyed without finishing, the presenter is paused but not
        // destroyed.
        assertEquals(List.of("start", "pause"), calls);

        controller = Robolectric.buildActivity(TestActivity.class).create();
        BasePresenterActivity_MembersInjector.injectPresenter(controller.get(), new RecordingPresenter());
        controller.start().resume().pause();
        controller.get().finish();
        controller.stop().destroy();
        // After finish, destroy reaches the presenter. The list keeps the first run's calls in
        // front.
        assertEquals(List.of("start", "pause", "start", "pause", "destroy"), calls);
    }

    @Test
    public void resumeWithoutPresenterFails() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).create().start();
        // create and start succeed without a presenter; resume is the step that detects the
        // missing presenter.
        assertThrows(BasePresenterActivity.PresenterNotInitializedException.class, controller::resume);
    }
}
