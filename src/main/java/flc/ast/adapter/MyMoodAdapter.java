/*
 * Shows each MyMoodBean as a tile in item_my_mood with its mood image, and gives selected tiles a
 * different background drawable.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyMoodBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import taluo.xingyu.xuetuo.R;

public class MyMoodAdapter extends StkProviderMultiAdapter<MyMoodBean> {
    public MyMoodAdapter() {
        addItemProvider(new StkSingleSpanProvider());
        addItemProvider(new MyMoodProvider());
    }

    public class MyMoodProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_mood;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyMoodBean myMoodBean = (MyMoodBean) data;
            // getMoodImg is passed straight to setImageResource, so it must return a drawable
            // resource id.
            helper.setImageResource(R.id.ivMoodImg,myMoodBean.getMoodImg());
            // The default background is set on every bind before the selected check. This way a
            // recycled row that was selected before reverts when its new item is not selected.
            helper.setBackgroundResource(R.id.rlMoodView,R.drawable.shape_bj6_160032);
            if (myMoodBean.selected) {
                helper.setBackgroundResource(R.id.rlMoodView,R.drawable.shape_bjbk6_160032);
            }
        }
    }
}
