/*
 * Shows the tarot spread in the static bean as a three-column grid. ShowNum counts cards with
 * cardKind 3, plus one. Tapping the card with cardKind 2 moves it to 3, increases ShowNum, and
 * marks the card whose number equals the new ShowNum as kind 2. Tapping llCardView3 opens
 * CardDesActivity with that card's description URL.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.TarotCardAdapter;
import flc.ast.bean.MyTarotBean;
import flc.ast.bean.TarotCard;
import flc.ast.databinding.ActivityLookArrayBinding;

import taluo.xingyu.xuetuo.R;

public class LookArrayActivity extends BaseAc<ActivityLookArrayBinding> {
    private int ShowNum=1;
    /**
     * Must be set before the activity starts; if it is null the grid stays empty.
     */
    public static MyTarotBean bean;
    private TarotCardAdapter tarotAdapter;
    @Override
    public int onCreate() {
        return R.layout.activity_look_array;
    }
    @Override
    public void initData() {
        // ShowNum starts at 1 and adds one per kind-3 card, e.g. two such cards give 3.
        ShowNum=1;
        if(bean==null){
            return;
        }
        mDataBinding.tvTarotName.setText(bean.cardName);
        for(TarotCard item:bean.cardList){
            if(item.cardKind==3){
                ShowNum++;
            }
        }
        tarotAdapter.setList(bean.cardList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        int viewId = view.getId();
        if (viewId == R.id.ivCard) {
            // Cards with an empty number, and any card whose kind is not 2, ignore taps.
            if(tarotAdapter.getItem(i).number.isEmpty()){
                return;
            }
            if(tarotAdapter.getItem(i).cardKind!=2){
                return;
            }
            // Trace: with ShowNum 3, a tap makes it 4, every kind-2 card becomes 3, and the card
            // numbered "4" becomes 2. If no card has that number, no kind-2 card is left.
            ShowNum=ShowNum+1;
            for(int index=0;index<tarotAdapter.getValidData().size();index++){
                if(tarotAdapter.getValidData().get(index).cardKind==2){
                    tarotAdapter.getValidData().get(index).cardKind=3;
                }
                if(tarotAdapter.getValidData().get(index).number.equals(ShowNum+"")){
                    tarotAdapter.getValidData().get(index).cardKind=2;
                }
            }
            tarotAdapter.notifyDataSetChanged();
        }else if (viewId==R.id.llCardView3){
            if(tarotAdapter.getItem(i).cardDesList==null){
                return;
            }
            // Passes the URL through CardDesActivity's static field before starting it.
            CardDesActivity.webUrl=tarotAdapter.getItem(i).cardDesList.url;
            startActivity(CardDesActivity.class);
        }
    }
    @Override
    public void initView() {
        mDataBinding.rvTCardList.setLayoutManager(new GridLayoutManager(mContext,3));
        tarotAdapter=new TarotCardAdapter();
        mDataBinding.rvTCardList.setAdapter(tarotAdapter);
        // Both the card image and llCardView3 send child clicks to onItemClickCallback, which
        // tells them apart by view id.
        tarotAdapter.addChildClickViewIds(R.id.ivCard,R.id.llCardView3);
        tarotAdapter.setOnItemClickListener(this);
        tarotAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
