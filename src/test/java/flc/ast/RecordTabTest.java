/*
 * Checks the second home tab, which lists the tarot readings stored as JSON under the "CardRecord"
 * preference. Readings are either saved by driving TarotQueActivity through drawAll and the note
 * dialog, or written straight into the preference. The tab is then opened and the rows are
 * checked, reopened in LookArrayActivity and deleted. The static fields of TarotQueActivity are
 * set before it is built, and the row name "牌阵2" shows that the saved reading takes its name from
 * cName.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.CardDesActivity;
import flc.ast.activity.LookArrayActivity;
import flc.ast.activity.TarotQueActivity;
import flc.ast.adapter.TarotCardAdapter;
import flc.ast.bean.MyTarotBean;
import flc.ast.bean.TarotCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.utils.SPUtil;

import taluo.xingyu.xuetuo.R;

public class RecordTabTest extends TestSupport {

    /** Saves one reading of the given spread through TarotQueActivity, with or without a mood. */
    private static void saveReading(int count, String question, boolean pickMood) {
        TarotQueActivity.cNum = count;
        TarotQueActivity.cName = "牌阵" + count;
        TarotQueActivity.desList = Arrays.asList("1", "2", "3", "4", "5", "6", "7");
        TarotQueActivity que = Robolectric.buildActivity(TarotQueActivity.class).setup().get();
        idle(100);
        // drawAll types its own question and the name "小明". Only the question is replaced next,
        // which is why the row shows "小明" as the user.
        TarotDivinationTest.drawAll(que);
        ((EditText) que.findViewById(R.id.etQuestion)).setText(question);
        que.findViewById(R.id.tvCardNext).performClick();
        que.findViewById(R.id.ivEdit).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        if (pickMood) {
            // Picks the first mood. Without a pick, the row shows the Mood2 text and hides
            // ivCardMood.
            row((RecyclerView) note.findViewById(R.id.rvMoodList), 0).performClick();
        }
        note.findViewById(R.id.ivNoteConfirm).performClick();
        // Gives the main looper one second so the save finishes before the next reading or the tab
        // is built.
        idle(1000);
    }

    private static HomeActivity openRecordTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle(100);
        return home;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void savedReadingsAreListedOpenedAndDeleted() {
        saveReading(2, "感情如何", true);
        saveReading(3, "工作如何", false);
        HomeActivity home = openRecordTab();
        RecyclerView list = home.findViewById(R.id.rvTarotList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        // The first row is the first reading saved, so the list keeps save order.
        assertEquals("牌阵2", text(first, R.id.tvCardName));
        assertEquals("感情如何", text(first, R.id.tvCardQue));
        assertEquals("小明", text(first, R.id.tvUserName));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ivCardMood).getVisibility());
        View second = row(list, 1);
        assertEquals(home.getString(R.string.Mood2), text(second, R.id.tvMood));
        assertEquals(View.GONE, second.findViewById(R.id.ivCardMood).getVisibility());

        row(list, 1).findViewById(R.id.rlCardA).performClick();
        LookArrayActivity look = follow(home, LookArrayActivity.class);
        assertEquals("牌阵3", text(look.findViewById(android.R.id.content), R.id.tvTarotName));
        RecyclerView cards = look.findViewById(R.id.rvTCardList);
        List<TarotCard> spread = ((TarotCardAdapter) cards.getAdapter()).getValidData();
        int firstSlot = slotOf(spread, "1");
        // Tapping card "2" leaves card "1" at kind 2. Only the tapped card turns over.
        row(cards, slotOf(spread, "2")).findViewById(R.id.ivCard).performClick();
        assertEquals(2, spread.get(firstSlot).cardKind);
        row(cards, firstSlot).findViewById(R.id.ivCard).performClick();
        assertEquals(3, spread.get(firstSlot).cardKind);
        assertEquals(2, spread.get(slotOf(spread, "2")).cardKind);
        // llCardView3 opens the description screen, which receives the tapped card's
        // cardDesList.url in the static webUrl.
        row(cards, firstSlot).findViewById(R.id.llCardView3).performClick();
        follow(look, CardDesActivity.class);
        assertEquals(spread.get(firstSlot).cardDesList.url, CardDesActivity.webUrl);
        look.findViewById(R.id.ivBack).performClick();
        assertTrue(look.isFinishing());

        // Deleting the first row leaves "牌阵3". Deleting that one as well empties the list, which
        // hides it and shows the no-data text.
        row(list, 0).findViewById(R.id.tvCardDel).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("牌阵3", text(row(list, 0), R.id.tvCardName));
        row(list, 0).findViewById(R.id.tvCardDel).performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoData).getVisibility());
    }

    /**
     * Gives the grid index of the first card with that number, or -1. A -1 then makes the
     * following row or get call fail.
     */
    private static int slotOf(List<TarotCard> spread, String number) {
        for (int i = 0; i < spread.size(); i++) {
            if (spread.get(i).number.equals(number)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void withNoReadingsOnlyTheNoDataTextShows() {
        HomeActivity home = openRecordTab();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.rvTarotList).getVisibility());
        // An empty record also hides llViewS.
        assertEquals(View.GONE, home.findViewById(R.id.llViewS).getVisibility());
    }

    @Test
    public void deleteRemovesOnlyTheReadingWithThatCreationTime() {
        List<MyTarotBean> saved = new ArrayList<>();
        // Writes three readings with times 1000, 2000 and 3000 straight into the preference before
        // the tab is opened, so the tab loads them at start.
        for (long time = 1000; time <= 3000; time += 1000) {
            saved.add(new MyTarotBean(time, "牌阵" + time, -1, 1, "", "问题", "名字", new ArrayList<>()));
        }
        SPUtil.putString(org.robolectric.RuntimeEnvironment.getApplication(), "CardRecord", GsonUtils.toJson(saved));
        HomeActivity home = openRecordTab();
        RecyclerView list = home.findViewById(R.id.rvTarotList);
        // Deleting the middle row, time 2000, keeps the readings at 1000 and 3000 in order.
        row(list, 1).findViewById(R.id.tvCardDel).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("牌阵1000", text(row(list, 0), R.id.tvCardName));
        assertEquals("牌阵3000", text(row(list, 1), R.id.tvCardName));
    }
}
