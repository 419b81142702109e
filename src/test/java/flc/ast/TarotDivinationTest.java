/*
 * Tests the tarot reading flow that starts from the spread list on the first home tab. A tap on a
 * spread signs a user in the first time and afterwards opens TarotQueActivity, whose static cNum
 * holds the spread size: position + 1. drawAll and grid are shared with RecordTabTest. The tests
 * check that a finished reading is stored under "CardRecord", that blank inputs are refused, that
 * free uses end after three and are shared with the play tab, and where each spread lays out its
 * positions.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.usersys.lib.UserModule;

import flc.ast.activity.CardDesActivity;
import flc.ast.activity.TarotQueActivity;
import flc.ast.adapter.TarotCardAdapter;
import flc.ast.bean.MyTarotBean;
import flc.ast.bean.TarotCard;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.utils.SPUtil;

import taluo.xingyu.xuetuo.R;

public class TarotDivinationTest extends TestSupport {
    private HomeActivity home;
    private RecyclerView spreads;

    @Before
    public void setUp() {
        // Each test gets a new home screen, so started intents from earlier tests are not seen.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        spreads = home.findViewById(R.id.rvCard1List);
    }

    private TarotQueActivity openSpread(int position) {
        row(spreads, position).performClick();
        // Fails its assertion when a different screen starts, and throws when none starts.
        return follow(home, TarotQueActivity.class);
    }

    /** Fills in the question and name, starts, and draws every position with two taps. */
    static void drawAll(TarotQueActivity que) {
        ((EditText) que.findViewById(R.id.etQuestion)).setText("工作会顺利吗");
        ((EditText) que.findViewById(R.id.etName)).setText("小明");
        que.findViewById(R.id.tvStartDivina).performClick();
        // Gives the looper 3 s of time after the start tap, before the draw list is used.
        idle(3000);
        RecyclerView draw = que.findViewById(R.id.rvDrawList);
        // Loops to the static cNum, so it draws exactly as many cards as the opened spread has.
        for (int i = 0; i < TarotQueActivity.cNum; i++) {
            View card = row(draw, i);
            card.performClick();
            card.performClick();
        }
    }

    static List<TarotCard> grid(TarotQueActivity que) {
        // Holds all nine grid slots. Unused slots have an empty number.
        return ((TarotCardAdapter) ((RecyclerView) que.findViewById(R.id.rvTarotList)).getAdapter()).getValidData();
    }

    @Test
    public void spreadTapLeadsToASavedReading() {
        // A first tap with no user only signs in, so openSpread below starts the screen on a
        // second tap.
        row(spreads, 2).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(UserModule.userManager().isLogin());

        TarotQueActivity que = openSpread(2);
        assertEquals(3, TarotQueActivity.cNum);
        assertEquals(que.getString(R.string.Card3), ((TextView) que.findViewById(R.id.tvDrawName)).getText().toString());
        drawAll(que);
        assertEquals(que.getString(R.string.Des1), ((TextView) que.findViewById(R.id.tvDrawTip)).getText().toString());

        que.findViewById(R.id.tvCardNext).performClick();
        Set<String> faces = new HashSet<>();
        TarotCard first = null;
        for (TarotCard card : grid(que)) {
            if (!card.number.isEmpty()) {
                faces.add(card.cardDesList.name);
                // Each placed card's text is Cardn formatted with its position, so card "2" gets
                // the text for 2.
                assertEquals(String.format(que.getString(R.string.Cardn), Integer.parseInt(card.number)), card.text);
                if (card.number.equals("1")) {
                    first = card;
                }
            }
        }
        // Three distinct faces for three positions means no face was drawn twice.
        assertEquals(3, faces.size());
        // A drawn card starts at kind 2, and a tap on its image turns it to 3.
        assertEquals(2, first.cardKind);

        RecyclerView gridView = que.findViewById(R.id.rvTarotList);
        int firstSlot = grid(que).indexOf(first);
        row(gridView, firstSlot).findViewById(R.id.ivCard).performClick();
        assertEquals(3, first.cardKind);
        row(gridView, firstSlot).findViewById(R.id.llCardView3).performClick();
        follow(que, CardDesActivity.class);
        assertEquals(first.cardDesList.url, CardDesActivity.webUrl);

        que.findViewById(R.id.ivEdit).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        // Mood row 3 is saved as the drawable yd.
        row((RecyclerView) note.findViewById(R.id.rvMoodList), 3).performClick();
        ((EditText) note.findViewById(R.id.etNoteDes)).setText("心情不错");
        note.findViewById(R.id.ivNoteConfirm).performClick();

        // Reads the stored JSON directly. The empty default would make the list null and fail the
        // size check.
        List<MyTarotBean> saved = GsonUtils.fromJson(SPUtil.getString(que, "CardRecord", ""),
                new TypeToken<List<MyTarotBean>>() {
                }.getType());
        assertEquals(1, saved.size());
        MyTarotBean reading = saved.get(0);
        assertEquals("工作会顺利吗", reading.cardQue);
        assertEquals("小明", reading.userName);
        assertEquals("心情不错", reading.cardDes);
        assertEquals(que.getString(R.string.Card3), reading.cardName);
        assertEquals(R.drawable.yd, reading.mood);
        assertEquals(3, reading.cardKind);
    }

    @Test
    public void emptyQuestionOrNameIsRefusedWithItsToast() {
        UserModule.userManager().signInPlainUser();
        TarotQueActivity que = openSpread(0);
        que.findViewById(R.id.tvStartDivina).performClick();
        // Without a question the InputQue toast shows, and blanks count as empty.
        assertEquals(que.getString(R.string.InputQue), toast());
        ((EditText) que.findViewById(R.id.etQuestion)).setText("  ");
        que.findViewById(R.id.tvStartDivina).performClick();
        assertEquals(que.getString(R.string.InputQue), toast());
        ((EditText) que.findViewById(R.id.etQuestion)).setText("今天如何");
        que.findViewById(R.id.tvStartDivina).performClick();
        // The question is checked before the name. While either is missing, the input panel stays
        // and the draw panel stays hidden.
        assertEquals(que.getString(R.string.InputName), toast());
        assertEquals(View.VISIBLE, que.findViewById(R.id.llInput).getVisibility());
        assertEquals(View.GONE, que.findViewById(R.id.llDraw).getVisibility());
    }

    @Test
    public void freeUsesAreSharedWithThePlayTabAndEndAfterThreeUnlessVip() {
        UserModule.userManager().signInPlainUser();
        // As a plain user, this is free use 1, the yes/no entry is use 2 and the seven-card spread
        // is use 3.
        openSpread(0);
        home.findViewById(R.id.rlYesNo).performClick();
        assertEquals(flc.ast.activity.YesNoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        openSpread(6);
        // A fourth tap starts nothing until the user is made VIP.
        row(spreads, 6).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        UserModule.userManager().getUser().setVip(true);
        openSpread(6);
        assertEquals(7, TarotQueActivity.cNum);
    }

    @Test
    public void eachSpreadPutsItsPositionsInTheirGridSlots() {
        // Row count - 1 gives, for positions 1..count, the grid slot each position goes in. A
        // three-card spread puts 1 in slot 1, 2 in slot 3 and 3 in slot 5.
        int[][] slots = {{4}, {3, 5}, {1, 3, 5}, {0, 3, 5, 2}, {1, 3, 6, 8, 5}, {0, 3, 6, 8, 5, 2}, {4, 0, 3, 6, 8, 5, 2}};
        UserModule.userManager().signInPlainUser();
        // VIP keeps seven openings from reaching the free limit.
        UserModule.userManager().getUser().setVip(true);
        for (int count = 1; count <= 7; count++) {
            List<TarotCard> grid = grid(openSpread(count - 1));
            assertEquals(9, grid.size());
            Set<String> placed = new HashSet<>();
            for (int slot = 0; slot < 9; slot++) {
                if (!grid.get(slot).number.isEmpty()) {
                    placed.add(slot + ":" + grid.get(slot).number);
                }
            }
            Set<String> expected = new HashSet<>();
            for (int position = 1; position <= count; position++) {
                expected.add(slots[count - 1][position - 1] + ":" + position);
            }
            // Comparing sets of "slot:number" ignores order but fails on any missing, extra or
            // misplaced position.
            assertEquals(expected, placed);
        }
    }
}
