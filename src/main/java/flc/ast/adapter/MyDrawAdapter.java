/*
 * Declares a list adapter over plain strings whose single view type 1 inflates item_my_draw. Its
 * convert sets nothing, so each row shows the layout exactly as inflated. The string items only
 * decide how many rows there are.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import taluo.xingyu.xuetuo.R;

public class MyDrawAdapter extends StkProviderMultiAdapter<String> {
    public MyDrawAdapter() {
        addItemProvider(new StkSingleSpanProvider());
        addItemProvider(new MyDrawProvider());
    }

    public class MyDrawProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_draw;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
        }
    }
}
