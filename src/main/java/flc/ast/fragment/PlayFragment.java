/*
 * Shows four entry tiles and opens one activity per tile, gated by login and membership. initView
 * registers this fragment as the click listener on all four layouts. onClickCallback sends a
 * logged-out user to login and lets a VIP straight through. Anyone else goes through
 * StkController's comment callback and then the free-use check, whose success result finally
 * reaches GetGoTo. The same View is carried through each callback so its id still picks the
 * target.
 */
package flc.ast.fragment;

import android.view.View;

import com.stark.ctrl.lib.StkController;
import com.stark.usersys.lib.UserModule;
import com.stark.usersysui.lib.event.UsuPageJumper;

import flc.ast.activity.BookAnswersActivity;
import flc.ast.activity.QuotesActivity;
import flc.ast.activity.WishWellActivity;
import flc.ast.activity.YesNoActivity;
import flc.ast.databinding.FragmentPlayBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.usersys.UserSysEventProxy;

import taluo.xingyu.xuetuo.R;

public class PlayFragment extends BaseNoModelFragment<FragmentPlayBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_play;
    }

    @Override
    public void onClickCallback(View v) {
        if (!UserModule.userManager().isLogin()) {
            UsuPageJumper.goLogin(this, null);
        } else {
            if (UserModule.userManager().getUser().isVip()) {
                GetGoTo(v);
            } else {
                // non-VIP users go through the comment prompt, then the free-use/pay check
                StkController.onGoodCommentEvent(getActivity(), () -> startPayCheck(v));
            }
        }
    }

    /**
     * Maps the clicked view's id to an activity class, and an id outside the four tiles leaves the
     * class null so nothing starts.
     */
    private void GetGoTo(View v) {
        Class targetClass = null;
        switch (v.getId()) {
            case R.id.rlBookAnswers:
                targetClass = BookAnswersActivity.class;
                break;
            case R.id.rlYesNo:
                targetClass = YesNoActivity.class;
                break;
            case R.id.rlWishWell:
                targetClass = WishWellActivity.class;
                break;
            case R.id.rlQuotes:
                targetClass = QuotesActivity.class;
                break;
        }
        if (targetClass != null) {
            startActivity(targetClass);
        }
    }

    /**
     * Receives the result of the free-use check, and on false the click is dropped without any
     * message.
     */
    private void goToAfterComment(View v, boolean isRatingSucc) {
        if (isRatingSucc) {
            GetGoTo(v);
        }
    }

    private void startPayCheck(View v) {
        // TarotFragment uses the same key "FreePlay" and count 3, so both pages pass one shared
        // key to the free-use check.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(mActivity, "FreePlay", 3, isSucc -> goToAfterComment(v, isSucc));
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.bookAnswersLayout.setOnClickListener(this);
        mDataBinding.yesNoLayout.setOnClickListener(this);
        mDataBinding.wishWellLayout.setOnClickListener(this);
        mDataBinding.quotesLayout.setOnClickListener(this);
    }

}
