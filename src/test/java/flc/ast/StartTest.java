/*
 * Launches the splash, follows the screen it starts to home, and checks that home has three tabs
 * with the tarot tab selected and a list of seven spreads. The spreads are named R.string.Card1 to
 * Card7, in that order.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import taluo.xingyu.xuetuo.R;

public class StartTest extends TestSupport {
    @Test
    public void splashOpensHomeWithTarotTabListingSevenSpreads() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeActivity home = follow(splash, HomeActivity.class);
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        // Compares the text of whichever tab is selected, so the check holds whatever position the
        // tarot tab has.
        assertEquals(home.getString(R.string.home_tab_tarot), tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        RecyclerView spreads = home.findViewById(R.id.rvCard1List);
        assertEquals(7, spreads.getAdapter().getItemCount());
        int[] names = {R.string.Card1, R.string.Card2, R.string.Card3, R.string.Card4, R.string.Card5, R.string.Card6, R.string.Card7};
        for (int i = 0; i < names.length; i++) {
            TextView name = row(spreads, i).findViewById(R.id.tvCardName);
            assertEquals(home.getString(names[i]), name.getText().toString());
        }
    }
}
