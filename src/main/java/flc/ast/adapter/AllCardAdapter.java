/*
 * Deck grid adapter that routes its items to providers by item view type. The constructor
 * registers a single-span provider and AllCardProvider. AllCardProvider binds type 1 items by
 * setting the card name and loading img_url into the image with Glide.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkTarotCard;

import taluo.xingyu.xuetuo.R;

/**
 * Adapter for the cards of the deck: each with its image and name.
 */
public class AllCardAdapter extends StkProviderMultiAdapter<StkTarotCard> {
    public AllCardAdapter() {
        addItemProvider(new StkSingleSpanProvider());
        addItemProvider(new AllCardProvider());
    }

    public class AllCardProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_all_card;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The cast relies on every type 1 item being a StkTarotCard, which the adapter's type
            // parameter supplies.
            StkTarotCard card = (StkTarotCard) data;
            helper.setText(R.id.tvCardName, card.name);
            Glide.with(getContext()).load(card.img_url).into((ImageView) helper.getView(R.id.ivCardImg));
        }
    }
}
