/*
 * Binds each MyCardBean into a row of the item_my_card1 layout, showing the card name and card
 * number. The constructor registers a StkSingleSpanProvider and a Card1Provider. For each item,
 * Card1Provider's convert writes the texts, then picks which layout groups and card images appear
 * from cardKind. Every bind first hides all four groups and shows all five card images, so a
 * recycled row never keeps the previous card's layout.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCardBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import taluo.xingyu.xuetuo.R;

public class Card1Adapter extends StkProviderMultiAdapter<MyCardBean> {
    public Card1Adapter() {
        addItemProvider(new StkSingleSpanProvider());
        addItemProvider(new Card1Provider());
    }

    /**
     * Renders view type 1 into item_my_card1, and the tvCardType view receives the cardNumber
     * field.
     */
    public class Card1Provider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_card1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyCardBean myCardBean = (MyCardBean) data;
            helper.setText(R.id.tvCardName,myCardBean.getCardName());
            helper.setText(R.id.tvCardType,myCardBean.cardNumber);

            helper.setGone(R.id.llView1,true);
            helper.setGone(R.id.llView2,true);
            helper.setGone(R.id.llView5,true);
            helper.setGone(R.id.llView7,true);
            helper.setVisible(R.id.ivCard1,true);
            helper.setVisible(R.id.ivCard2,true);
            helper.setVisible(R.id.ivCard3,true);
            helper.setVisible(R.id.ivCard4,true);
            helper.setVisible(R.id.ivCard6,true);

            // Cases fall through. Kind 1 hides ivCard2 and ivCard3 and shows llView1, kind 2 hides
            // ivCard3 and shows llView1, and kind 3 only shows llView1. Kind 4 hides ivCard4 and
            // ivCard6 and shows llView2, while kind 6 only shows llView2. Any other value leaves
            // the reset state.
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
