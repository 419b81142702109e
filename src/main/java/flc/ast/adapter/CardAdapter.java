/*
 * Shows each MyCardBean as a row of item_my_card, with only the card name as text and a card
 * layout chosen by cardKind. The constructor registers a StkSingleSpanProvider and a CardProvider.
 * CardProvider's convert follows the same reset-then-switch steps as the other card adapters.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCardBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import taluo.xingyu.xuetuo.R;

public class CardAdapter extends StkProviderMultiAdapter<MyCardBean> {
    public CardAdapter() {
        addItemProvider(new StkSingleSpanProvider());
        addItemProvider(new CardProvider());
    }

    public class CardProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_card;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyCardBean myCardBean = (MyCardBean) data;
            helper.setText(R.id.tvCardName,myCardBean.getCardName());
            // The reset comes before the switch so that a reused row starts from a known state.
            // All four llView groups are gone and all five card images are visible, and only the
            // matching case changes them.
            helper.setGone(R.id.llView1,true);
            helper.setGone(R.id.llView2,true);
            helper.setGone(R.id.llView5,true);
            helper.setGone(R.id.llView7,true);
            helper.setVisible(R.id.ivCard1,true);
            helper.setVisible(R.id.ivCard2,true);
            helper.setVisible(R.id.ivCard3,true);
            helper.setVisible(R.id.ivCard4,true);
            helper.setVisible(R.id.ivCard6,true);

            // Fall-through decides the result. Kind 1 hides ivCard2 and ivCard3, kind 2 hides only
            // ivCard3, and kinds 1 to 3 then show llView1. Kind 4 hides ivCard4 and ivCard6, and
            // kinds 4 and 6 show llView2. Kinds 5 and 7 show their own group, and any other value
            // shows no group.
            switch (myCardBean.cardKind) {
                case 1:
                    helper.setGone(R.id.ivCard2,true);
                case 2:
                    helper.setGone(R.id.ivCard3,true);
                case 3:
                    helper.setVisible(R.id.llView1,true);
                    break;
                case 4:
                    helper.setGone(R.id.ivCard4, true);
                    helper.setGone(R.id.ivCard6, true);
                case 6:
                    helper.setVisible(R.id.llView2, true);
                    break;
                case 5:
                    helper.setVisible(R.id.llView5, true);
                    break;
                case 7:
                    helper.setVisible(R.id.llView7, true);
                    break;
            }
        }
    }
}
