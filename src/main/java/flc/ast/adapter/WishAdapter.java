/*
 * Lists MyWishBean wishes in item_my_wish rows, showing the wish text, a date and a marker image
 * whose visibility depends on the wish status.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyWishBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import taluo.xingyu.xuetuo.R;

public class WishAdapter extends StkProviderMultiAdapter<MyWishBean> {
    public WishAdapter() {
        addItemProvider(new StkSingleSpanProvider());
        addItemProvider(new WishProvider());
    }

    public class WishProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_wish;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyWishBean myWishBean = (MyWishBean) data;
            helper.setText(R.id.tvWishDes,myWishBean.wishContent);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // The wish id is read as epoch milliseconds to build the yyyy-MM-dd date in the
            // default time zone, so the shown date is meaningful only when the id holds such a
            // timestamp.
            String dateStr = simpleDateFormat.format(new Date(myWishBean.getWishId()));
            helper.setText(R.id.tvWishDay,dateStr);
            // ivWishSel is made visible on every bind and hidden only for status 2. This way a
            // recycled row from a status-2 wish does not leave the marker gone for the next wish.
            helper.setVisible(R.id.ivWishSel,true);
            if (myWishBean.wishStatus == 2) {
                helper.setGone(R.id.ivWishSel,true);
            }
        }
    }
}
