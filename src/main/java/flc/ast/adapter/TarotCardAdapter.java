/*
 * Draws TarotCard items as card tiles in item_tarot_card, with a card face, optional caption text
 * and a description image loaded with Glide. convert first applies the item's visible and
 * textVisible flags and resets ivImg1 and llCardView3. cardKind then picks the face background and
 * which extras show. Kinds 2 and 4 call getCardDrawable, which turns the card's number string into
 * one of seven face drawables.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.TarotCard;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import taluo.xingyu.xuetuo.R;

public class TarotCardAdapter extends StkProviderMultiAdapter<TarotCard> {
    public TarotCardAdapter() {
        addItemProvider(new StkSingleSpanProvider());
        addItemProvider(new TarotCardProvider());
    }

    public class TarotCardProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tarot_card;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            TarotCard tarotCard = (TarotCard) data;
            // With false, setVisible makes the view invisible rather than gone, so a hidden card
            // still keeps its space in the layout.
            helper.setVisible(R.id.llCard,tarotCard.visible);
            helper.setVisible(R.id.tvText,tarotCard.textVisible);
            // ivImg1 and llCardView3 are reset here because only kinds 2 and 3 turn them back on.
            helper.setVisible(R.id.ivImg1,false);
            // The number is written as text on ivCard itself, and it shows only while the text
            // colour is not transparent.
            helper.setText(R.id.ivCard,tarotCard.number);
            helper.setGone(R.id.llCardView3,true);
            helper.setText(R.id.tvText,tarotCard.text);
            // The description image loads only when description data exists. Otherwise it is
            // cleared, so a recycled row does not keep the last card's image.
            if (tarotCard.cardDesList != null)
                Glide.with(getContext()).load(tarotCard.cardDesList.img_url).into((ImageView) helper.getView(R.id.ivCardDesImg));
            else Glide.with(getContext()).clear((ImageView) helper.getView(R.id.ivCardDesImg));
            // Kinds 1 to 4 make the text colour transparent, so the number is hidden behind the face
            // drawable. Kind 0 leaves the text colour unchanged.
            switch (tarotCard.cardKind) {
                case 0:
                    helper.setBackgroundResource(R.id.ivCard,R.drawable.kpw);
                    break;
                case 1:
                    helper.setGone(R.id.llCardView3,true);
                    helper.setBackgroundResource(R.id.ivCard,R.drawable.kpa1);
                    helper.setTextColor(R.id.ivCard,Color.TRANSPARENT);
                    break;
                // Kind 2 shows the numbered face together with ivImg1 and the caption, and it
                // turns the caption on even when textVisible is false.
                case 2:
                    helper.setBackgroundResource(R.id.ivCard,getCardDrawable(tarotCard.number));
                    helper.setTextColor(R.id.ivCard,Color.TRANSPARENT);
                    helper.setVisible(R.id.ivImg1,true);
                    helper.setVisible(R.id.tvText,true);
                    break;
                // Kind 3 shows llCardView3 and the caption over the kpa1 background, with ivImg1
                // kept hidden.
                case 3:
                    helper.setVisible(R.id.llCardView3,true);
                    helper.setVisible(R.id.tvText,true);
                    helper.setBackgroundResource(R.id.ivCard,R.drawable.kpa1);
                    helper.setTextColor(R.id.ivCard,Color.TRANSPARENT);
                    helper.setVisible(R.id.ivImg1,false);
                    break;
                case 4:
                    helper.setBackgroundResource(R.id.ivCard,getCardDrawable(tarotCard.number));
                    helper.setTextColor(R.id.ivCard,Color.TRANSPARENT);
                    break;
            }
        }
    }

    /**
     * Maps the strings "1" to "7" onto the seven face drawables in order. For example, "3" gives
     * index 2, which is R.drawable.san. An empty string, "0" or any number above 7 falls back to
     * kpa1. A non-numeric string makes parseInt throw NumberFormatException, and a null number
     * throws at isEmpty.
     */
    private int getCardDrawable(String number) {
        int cardDrawable = R.drawable.kpa1;
        if (!number.isEmpty()) {
            List<Integer> intList = new ArrayList<>();
            intList.add(R.drawable.yi);
            intList.add(R.drawable.er);
            intList.add(R.drawable.san);
            intList.add(R.drawable.si);
            intList.add(R.drawable.wu);
            intList.add(R.drawable.liu);
            intList.add(R.drawable.qi);
            int num = Integer.parseInt(number);
            if (num - 1 >= 0 && num - 1 < 7) {
                cardDrawable = intList.get(num - 1);
            }
        }
        return cardDrawable;
    }
}
