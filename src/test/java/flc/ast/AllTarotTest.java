/*
 * Robolectric tests of the all-tarot screen and the card description page. The main test opens the
 * screen from HomeActivity and checks the four tab titles and the styles of selected and
 * unselected tabs. It checks that the shown page lists only cards of the expected kind and waits
 * for a card image to load. It then follows a click to CardDesActivity and checks that the WebView
 * loaded the card's url, that the url names a raw page whose html holds the card name, and that
 * both back buttons finish their screens. A second test checks that an empty url loads nothing.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.AllTarotActivity;
import flc.ast.activity.CardDesActivity;
import flc.ast.adapter.AllCardAdapter;
import flc.ast.tab.AllCardFragment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;

import stark.common.bean.StkTarotCard;

import taluo.xingyu.xuetuo.R;

public class AllTarotTest extends TestSupport {

    /**
     * Reads the page's view, so the fragment that getItem returns for the current item must
     * already have its view created.
     */
    private static RecyclerView shownPage(AllTarotActivity screen) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        AllCardFragment page = (AllCardFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter())
                .getItem(pager.getCurrentItem());
        return page.getView().findViewById(R.id.rvCardList);
    }

    /**
     * Checks one tab's text colour and line visibility. As the calls below show, the selected tab
     * uses #9300FF with a visible line, and an unselected tab uses #6C528A with an invisible line.
     */
    private static void assertTabStyle(TabLayout tabs, int position, String color, int line) {
        View tab = tabs.getTabAt(position).getCustomView();
        assertEquals(Color.parseColor(color), ((TextView) tab.findViewById(R.id.tvStrWZ)).getCurrentTextColor());
        assertEquals(line, tab.findViewById(R.id.ivLine).getVisibility());
    }

    @Test
    public void deckTabsListEachKindAndACardOpensItsPage() throws InterruptedException, IOException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvAllTarot).performClick();
        AllTarotActivity screen = follow(home, AllTarotActivity.class);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        int[] titles = {R.string.Tab1, R.string.Tab2, R.string.Tab3, R.string.Tab4};
        for (int i = 0; i < 4; i++) {
            assertEquals(screen.getString(titles[i]),
                    ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tvStrWZ)).getText().toString());
        }
        assertTabStyle(tabs, 0, "#9300FF", View.VISIBLE);
        // Tab 0 lists kind "3" and tab 1 lists kind "0", so tab order does not follow the kind
        // numbers.
        assertKindShown(screen, "3");

        tabs.getTabAt(1).select();
        // Gives the tab switch time to settle before the style and list checks.
        idle(500);
        assertTabStyle(tabs, 1, "#9300FF", View.VISIBLE);
        assertTabStyle(tabs, 0, "#6C528A", View.INVISIBLE);
        assertKindShown(screen, "0");

        RecyclerView cards = shownPage(screen);
        StkTarotCard card = ((AllCardAdapter) cards.getAdapter()).getItem(0);
        assertEquals(card.name, ((TextView) row(cards, 0).findViewById(R.id.tvCardName)).getText().toString());
        ImageView image = row(cards, 0).findViewById(R.id.ivCardImg);
        // Polls up to 50 times, 100 ms apart, so the image load has about 5 seconds to set a
        // drawable before the assertion fails.
        for (int wait = 0; wait < 50 && image.getDrawable() == null; wait++) {
            Thread.sleep(100);
            idle(10);
        }
        assertNotNull(image.getDrawable());
        row(cards, 0).performClick();
        CardDesActivity page = follow(screen, CardDesActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.myWebView)).getLastLoadedUrl();
        assertEquals(card.url, url);
        assertTrue(url.startsWith("file:///android_res/raw/"));
        // Turns the url's last segment into a raw resource name, e.g. abc.html becomes abc.
        // getIdentifier returns 0 when no such resource exists, and opening id 0 throws.
        int pageId = page.getResources().getIdentifier(
                Uri.parse(url).getLastPathSegment().replace(".html", ""), "raw", page.getPackageName());
        try (InputStream in = page.getResources().openRawResource(pageId)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>" + card.name + "</h2>"));
        }
        page.findViewById(R.id.ivBack).performClick();
        // isFinishing is true as soon as finish() is called, so each back button is checked
        // without waiting for the screen to be destroyed.
        assertTrue(page.isFinishing());
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Fails on an empty page as well as on any card of another kind.
     */
    private static void assertKindShown(AllTarotActivity screen, String kind) {
        AllCardAdapter adapter = (AllCardAdapter) shownPage(screen).getAdapter();
        assertTrue(adapter.getItemCount() > 0);
        for (StkTarotCard card : adapter.getData()) {
            assertEquals(kind, card.kind);
        }
    }

    @Test
    public void cardPageWithAnEmptyUrlLoadsNothing() {
        // webUrl is static, so it is set before the activity is built. An empty string leads to no
        // load at all, as the null last url shows.
        CardDesActivity.webUrl = "";
        CardDesActivity page = Robolectric.buildActivity(CardDesActivity.class).setup().get();
        assertNull(shadowOf((WebView) page.findViewById(R.id.myWebView)).getLastLoadedUrl());
    }
}
