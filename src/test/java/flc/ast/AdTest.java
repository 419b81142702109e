/*
 * Robolectric tests of how ads reach screens through the registered ad helper. Before each test, a
 * SplashActivity is built and a StandInAdHelper is set on EventStatProxy and initialised with a
 * five-field config, so screens built afterwards use it. The tests check several things. Each
 * screen's container gets one ad view, and a VIP user gets none while a reward callback still
 * fires. Disabling empties the first screen's container, and new screens stay empty until ads are
 * enabled again. A page ad waits for a confirm dialog.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.stark.usersys.lib.UserModule;

import app.ad.BaseAdHelper;
import app.ad.StandInAdHelper;
import flc.ast.activity.AllTarotActivity;
import flc.ast.activity.BookAnswersActivity;
import flc.ast.activity.WishRecordActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;

import taluo.xingyu.xuetuo.R;

public class AdTest extends TestSupport {
    private BaseAdHelper helper;
    private final AtomicInteger released = new AtomicInteger();

    @Before
    public void registerTheHelperAsTheStartDoes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        helper = new StandInAdHelper();
        EventStatProxy.getInstance().setEventStat(helper);
        // The splash supplies both the activity and its own AdInitCallback for the helper's
        // initialisation.
        helper.initAndCheck(splash, new AppConfigManager.ADConfig("b", "e", "i", "f", "r"), splash.new AdInitCallback());
    }

    /**
     * Counts the children of the view with id container, which these tests read as the number of
     * ads shown; the screen must have such a ViewGroup.
     */
    private static int adsIn(android.app.Activity screen) {
        return ((ViewGroup) screen.findViewById(R.id.container)).getChildCount();
    }

    @Test
    public void screensGetTheirAdThroughTheRegisteredHelper() {
        assertEquals(1, adsIn(Robolectric.buildActivity(AllTarotActivity.class).setup().get()));
        assertEquals(1, adsIn(Robolectric.buildActivity(BookAnswersActivity.class).setup().get()));
        // The home screen keeps its ad in container5, not container.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.container5)).getChildCount());
    }

    @Test
    public void vipUsersSeeNoAd() {
        // VIP is set on a signed-in user before the screen is built, so setup already sees it and
        // adds no ad.
        UserModule.userManager().signInPlainUser();
        UserModule.userManager().getUser().setVip(true);
        assertEquals(0, adsIn(Robolectric.buildActivity(AllTarotActivity.class).setup().get()));
        // With a VIP user, showRewardVideo given a null activity still runs the callback once,
        // taking the counter from 0 to 1.
        helper.showRewardVideo(null, released::incrementAndGet);
        assertEquals(1, released.get());
    }

    @Test
    public void disablingEmptiesTheTrackedContainersOfTheFirstScreenOnly() {
        AllTarotActivity first = Robolectric.buildActivity(AllTarotActivity.class).setup().get();
        WishRecordActivity other = Robolectric.buildActivity(WishRecordActivity.class).setup().get();
        // A bare FrameLayout with one child, not built by any screen; clearBanners must leave that
        // child in place, as the count of 1 below checks.
        FrameLayout home = new FrameLayout(first);
        home.addView(new FrameLayout(first));
        // While disabled, first loses its ad, other keeps its one, and a screen built during this
        // time gets none.
        helper.statDisable(true);
        assertEquals(0, adsIn(first));
        assertEquals(1, adsIn(other));
        helper.clearBanners(home);
        assertEquals(1, home.getChildCount());
        assertEquals(0, adsIn(Robolectric.buildActivity(BookAnswersActivity.class).setup().get()));

        // After re-enabling, a newly built BookAnswersActivity gets its ad back.
        helper.statDisable(false);
        BookAnswersActivity again = Robolectric.buildActivity(BookAnswersActivity.class).setup().get();
        assertEquals(1, adsIn(again));
    }

    @Test
    public void pageAdAsksFirstAndShowsTheAdOnlyWhenConfirmed() {
        AllTarotActivity screen = Robolectric.buildActivity(AllTarotActivity.class).setup().get();
        // statPage with 1 opens a confirm dialog with one view in rl_container. Cancel closes it
        // without running the callback, and sure runs it once. statPage with 0 runs the callback
        // with no click, bringing the count to 2.
        helper.statPage(screen, 1, released::incrementAndGet);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(1, ((ViewGroup) confirm.findViewById(stark.common.api.R.id.rl_container)).getChildCount());
        confirm.findViewById(stark.common.api.R.id.tv_cancel).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(0, released.get());

        helper.statPage(screen, 1, released::incrementAndGet);
        ShadowDialog.getLatestDialog().findViewById(stark.common.api.R.id.tv_sure).performClick();
        assertEquals(1, released.get());

        helper.statPage(screen, 0, released::incrementAndGet);
        assertEquals(2, released.get());
    }
}
