/*
 * Shows a two-column grid of seven card entries and opens a question screen for the tapped one,
 * plus a link to the full card list. initData builds the beans from string resources and fills the
 * adapter created in initView, so initView must run first. A tap checks login and VIP state: a VIP
 * opens TarotQueActivity at once, while others pass StkController's comment callback and then the
 * free-use check before the same handoff. The handoff writes the item's kind, name and description
 * list into static fields of TarotQueActivity before starting it.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.ctrl.lib.StkController;
import com.stark.usersys.lib.UserModule;
import com.stark.usersysui.lib.event.UsuPageJumper;

import flc.ast.activity.AllTarotActivity;
import flc.ast.activity.TarotQueActivity;
import flc.ast.adapter.Card1Adapter;
import flc.ast.bean.MyCardBean;
import flc.ast.databinding.FragmentTarotBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.usersys.UserSysEventProxy;

import taluo.xingyu.xuetuo.R;

public class TarotFragment extends BaseNoModelFragment<FragmentTarotBinding> {

    private Card1Adapter card1Adapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_tarot;
    }

    @Override
    public void initView() {
        mDataBinding.allTarotText.setOnClickListener(this);
        mDataBinding.card1List.setLayoutManager(new GridLayoutManager(mContext, 2));
        card1Adapter = new Card1Adapter();
        mDataBinding.card1List.setAdapter(card1Adapter);
        card1Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        GetCard();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvAllTarot) {
            startActivity(AllTarotActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (!UserModule.userManager().isLogin()) {
            UsuPageJumper.goLogin(this, null);
        } else {
            if (UserModule.userManager().getUser().isVip()) {
                // The three static fields are set before startActivity so they hold this item's
                // values when TarotQueActivity starts.
                TarotQueActivity.cNum = card1Adapter.getItem(position).cardKind;
                TarotQueActivity.cName = card1Adapter.getItem(position).getCardName();
                TarotQueActivity.desList = card1Adapter.getItem(position).cardDesList;
                startActivity(TarotQueActivity.class);
            } else {
                // non-VIP users go through the comment prompt, then the free-use/pay check
                StkController.onGoodCommentEvent(getActivity(), () -> startPay(position));
            }
        }

    }

    /**
     * Runs with the free-use check result, using the position captured at tap time; a false result
     * leaves the screen unchanged.
     */
    private void openCardAfterComment(int item, boolean isRatingSucc) {
        if (!isRatingSucc) {
            return;
        }
        TarotQueActivity.cNum = card1Adapter.getItem(item).cardKind;
        TarotQueActivity.cName = card1Adapter.getItem(item).getCardName();
        TarotQueActivity.desList = card1Adapter.getItem(item).cardDesList;
        startActivity(TarotQueActivity.class);
    }

    private void startPay(int item) {
        // Uses the same "FreePlay" key and count 3 as PlayFragment.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(mActivity, "FreePlay", 3, isSucc -> openCardAfterComment(item, isSucc));
    }

    @Override
    public int getPageType() {
        return 1;
    }

    private void GetCard() {
        List<MyCardBean> myCardBeanList = new ArrayList<>();
        String[] cN = new String[]{
                getString(R.string.Card1),
                getString(R.string.Card2),
                getString(R.string.Card3),
                getString(R.string.Card4),
                getString(R.string.Card5),
                getString(R.string.Card6),
                getString(R.string.Card7),
        };

        // Bean c (1 to 7) gets the name cN[c - 1], the number c and c description lines. For
        // example, c = 3 gives cN[2] and the Cardn string formatted with 1, 2 and 3.
        for (int c = 1; c <= cN.length; c++) {
            List<String> cardDesList = new ArrayList<>();
            for (int i = 1; i <= c; i++) {
                cardDesList.add(String.format(getString(R.string.Cardn), i));
            }
            // Every bean is first given the Kind1 string as its third argument.
            myCardBeanList.add(new MyCardBean(cN[c - 1], c, getString(R.string.Kind1), cardDesList));
        }
        // Indexes 1 and 2 are the second and third beans, whose cardNumber is replaced with Kind2
        // and Kind4, while the other five keep what the constructor set.
        myCardBeanList.get(1).cardNumber = getString(R.string.Kind2);
        myCardBeanList.get(2).cardNumber = getString(R.string.Kind4);
        // The list is handed over only after these overrides, so the adapter never shows the Kind1
        // value for those two beans.
        card1Adapter.setList(myCardBeanList);
    }
}
