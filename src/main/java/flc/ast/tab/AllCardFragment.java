/*
 * Shows the cards of one kind in a three-column grid. newInstance stores the kind in the
 * fragment's arguments, and initView attaches the grid and its adapter. initData asks StkResApi
 * for the full card list and keeps only cards whose kind equals the stored one. A click copies the
 * card's url into CardDesActivity's static field and then starts that activity.
 */
package flc.ast.tab;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.CardDesActivity;
import flc.ast.adapter.AllCardAdapter;
import flc.ast.databinding.FragmentAllCardBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.ResultCallback;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkTarotCard;
import stark.common.bean.StkTarotCardList;

import taluo.xingyu.xuetuo.R;

/**
 * One deck page of AllTarotActivity: the cards of one kind. A card opens its description page.
 */
public class AllCardFragment extends BaseNoModelFragment<FragmentAllCardBinding> {
    private static final String KIND = "kind";
    private AllCardAdapter cardAdapter;

    /**
     * Sets arguments on this same instance and returns it, so it is chained on a new fragment, as
     * in new AllCardFragment().newInstance("3"). The kind survives recreation because it lives in
     * the arguments.
     */
    public AllCardFragment newInstance(String kind) {
        Bundle args = new Bundle();
        args.putString(KIND, kind);
        setArguments(args);
        return this;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_all_card;
    }

    @Override
    public void initView() {
        mDataBinding.rvCardList.setLayoutManager(new GridLayoutManager(mContext, 3));
        cardAdapter = new AllCardAdapter();
        mDataBinding.rvCardList.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // requireArguments throws if no arguments were set. A missing key yields a null kind, and
        // equals(null) matches no card.
        String kind = requireArguments().getString(KIND);
        StkResApi.getTarotCardList(this, new ResultCallback<StkTarotCardList>() {
            @Override
            public void onResult(boolean success, String msg, StkTarotCardList data) {
                // On failure or a null result, the grid keeps whatever it showed before; nothing
                // is retried.
                if (!success || data == null) {
                    return;
                }
                List<StkTarotCard> cards = new ArrayList<>();
                for (StkTarotCard card : data.list) {
                    // Kinds are compared as strings such as "0" or "3"; only exact matches are
                    // kept, in list order.
                    if (card.kind.equals(kind)) {
                        cards.add(card);
                    }
                }
                cardAdapter.setList(cards);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The url is passed through a static field that CardDesActivity reads when it starts, so
        // it has to be set before startActivity.
        CardDesActivity.webUrl = cardAdapter.getItem(position).url;
        startActivity(CardDesActivity.class);
    }
}
