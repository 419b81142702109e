/*
 * Drives the four entries of the third home tab and the screens they open, using Robolectric and
 * the looper and row helpers of TestSupport. A first tap on an entry signs a user in without
 * opening anything. The answer book counts the question and shows an answer from the served list,
 * and the yes/no screen runs its swap animation before it shows a result. Wishes go through one
 * dialog into a record list with pending and realized views, and the daily quote is picked by day
 * of month and copied. Where a screen picks from fetched data, the test repeats the same StkResApi
 * call and checks the result against that data.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.stark.usersys.lib.UserModule;

import flc.ast.activity.BookAnswersActivity;
import flc.ast.activity.QuotesActivity;
import flc.ast.activity.WishRecordActivity;
import flc.ast.activity.WishWellActivity;
import flc.ast.activity.YesNoActivity;
import flc.ast.adapter.WishAdapter;
import flc.ast.bean.MyWishBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stark.common.api.StkResApi;
import stark.common.bean.StkAnswerBookAnswerList;
import stark.common.bean.StkResBean;

import taluo.xingyu.xuetuo.R;

public class PlayTabTest extends TestSupport {

    /**
     * Casts the found view to TextView, so an id that names any other view type throws
     * ClassCastException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void entriesAskForSignInThenOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(2).select();
        idle(100);
        // With no user yet, this tap starts no screen but leaves a user logged in, so the first
        // tap on an entry only signs in.
        home.findViewById(R.id.rlQuotes).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(UserModule.userManager().isLogin());
        // VIP lifts the three-use free limit that TarotDivinationTest shows is shared with this
        // tab, so all four taps below open their screens.
        UserModule.userManager().getUser().setVip(true);
        // Entries and screens are paired by index. getNextStartedActivity consumes the intent it
        // returns, so each check sees only the screen started by its own tap.
        int[] entries = {R.id.rlBookAnswers, R.id.rlYesNo, R.id.rlWishWell, R.id.rlQuotes};
        Class<?>[] screens = {BookAnswersActivity.class, YesNoActivity.class, WishWellActivity.class, QuotesActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void bookOfAnswersCountsTheQuestionAndShowsAServedAnswer() {
        BookAnswersActivity screen = Robolectric.buildActivity(BookAnswersActivity.class).setup().get();
        idle(100);
        EditText question = screen.findViewById(R.id.etQuestion);
        question.setText("  ab ");
        // "  ab " counts as 2, not 5, so the counter ignores surrounding blanks.
        assertEquals(String.format(screen.getString(R.string.d_300), 2), text(screen, R.id.tvInputCount));

        question.setText("   ");
        // A blank question is refused: the toast shows, the field is cleared and the answer panel
        // stays hidden.
        screen.findViewById(R.id.tvLookAnswers).performClick();
        assertEquals(screen.getString(R.string.InputQue1), toast());
        assertEquals("", question.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.llAnswer).getVisibility());

        question.setText("我该换工作吗");
        screen.findViewById(R.id.tvLookAnswers).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.llQuestion).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llAnswer).getVisibility());
        List<String> served = new ArrayList<>();
        // The answer is random, so the test fetches the same list the screen uses and only
        // requires the shown text to be one of its entries. idle(100) lets the callback fill
        // served.
        StkResApi.getAnswerBookAnswerList(screen, (success, msg, data) -> {
            for (StkAnswerBookAnswerList.Answer answer : data.list) {
                served.add(answer.content);
            }
        });
        idle(100);
        assertTrue(served.contains(text(screen, R.id.tvAnswer)));
    }

    @Test
    public void yesNoSwapsFifteenTimesThenShowsTheResultAndIgnoresTapsMeanwhile() {
        YesNoActivity screen = Robolectric.buildActivity(YesNoActivity.class).setup().get();
        screen.findViewById(R.id.tvStartThrow).performClick();
        // The second tap comes 700 ms after the first, in the middle of the swap sequence.
        idle(700);
        screen.findViewById(R.id.tvStartThrow).performClick();
        idle(700);
        // At 1400 ms the swap is still running and the label has not changed. The result at 1600
        // ms shows that the tap at 700 ms did not restart it.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.swapLayout).getVisibility());
        assertEquals(screen.getString(R.string.StartThrow), text(screen, R.id.tvStartThrow));
        idle(200);
        assertEquals(View.GONE, screen.findViewById(R.id.swapLayout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivResult).getVisibility());
        assertEquals(screen.getString(R.string.AgainThrow), text(screen, R.id.tvStartThrow));
    }

    @Test
    public void wishesAreSavedAndMarkedRealizedInTheRecord() {
        WishWellActivity well = Robolectric.buildActivity(WishWellActivity.class).setup().get();
        well.findViewById(R.id.tvWish).performClick();
        // The dialog is fetched once and used again in the loop, so the screen is expected to show
        // the same Dialog object on every tvWish tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etWishDes)).setText("   ");
        dialog.findViewById(R.id.tvWishConfirm).performClick();
        assertEquals(well.getString(R.string.InputWish), toast());
        // A blank wish shows the InputWish toast and leaves the dialog open.
        assertTrue(dialog.isShowing());
        for (String wish : new String[]{"考试通过", "身体健康"}) {
            well.findViewById(R.id.tvWish).performClick();
            ((EditText) dialog.findViewById(R.id.etWishDes)).setText(wish);
            dialog.findViewById(R.id.tvWishConfirm).performClick();
            assertEquals(well.getString(R.string.WishS), toast());
            assertFalse(dialog.isShowing());
            idle(5);
        }

        well.findViewById(R.id.ivWishRecord).performClick();
        WishRecordActivity record = follow(well, WishRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.rvWishList);
        List<MyWishBean> shown = ((WishAdapter) list.getAdapter()).getData();
        assertEquals(2, shown.size());
        // Both saved wishes start with status 1, the value of the pending list.
        assertEquals(1, shown.get(0).wishStatus);
        // Tapping the first row takes "考试通过", the first wish saved, out of the pending list. The
        // list is therefore in save order.
        row(list, 0).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("身体健康", ((WishAdapter) list.getAdapter()).getItem(0).wishContent);

        record.findViewById(R.id.llRealized).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("考试通过", ((WishAdapter) list.getAdapter()).getItem(0).wishContent);
        // The realized list holds the tapped wish, now with status 2.
        assertEquals(2, ((WishAdapter) list.getAdapter()).getItem(0).wishStatus);
    }

    @Test
    public void dailyQuoteFollowsTheDayAndCopiesWithoutLineBreaks() {
        QuotesActivity screen = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        idle(100);
        Calendar today = Calendar.getInstance();
        int day = today.get(Calendar.DAY_OF_MONTH);
        assertEquals(String.valueOf(day), text(screen, R.id.tvDay));
        // The month is padded to two digits before "月", so March gives "03月", which R.string.s
        // then formats.
        assertEquals(String.format(screen.getString(R.string.s), (today.get(Calendar.MONTH) + 1 < 10 ? "0" : "")
                + (today.get(Calendar.MONTH) + 1) + "月"), text(screen, R.id.tvMonth));
        assertEquals(new java.text.SimpleDateFormat("EEEE", java.util.Locale.CHINA).format(today.getTime()), text(screen, R.id.tvWeek));

        List<StkResBean> quotes = new ArrayList<>();
        // Repeats the tag resource request so the test holds the list the screen picks its quote
        // from. idle(100) lets the callback fill quotes.
        StkResApi.getTagResourceList(screen, "http://resapi.example/api/tag/getTagResourceList/ma6oYLML0d2",
                StkResApi.createParamMap(1, 50), true, (success, msg, data) -> quotes.addAll(data));
        idle(100);
        // Uses the day itself as the index while it fits: with 40 quotes on day 25 the index is
        // 25. Otherwise it is (day - size % 2) % size, so with 10 quotes the index is (25 - 0) %
        // 10 = 5, and with 7 quotes it is (25 - 1) % 7 = 3.
        int index = quotes.size() > day ? day : (day - quotes.size() % 2) % quotes.size();
        String quote = quotes.get(index).getDesc();
        // The screen breaks the line after each full-width comma. The copy below gets the trimmed
        // quote without those breaks.
        assertEquals(quote.replace("，", "，\n"), text(screen, R.id.tvDesc));

        screen.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote.trim(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.copy_suc), toast());
    }
}
