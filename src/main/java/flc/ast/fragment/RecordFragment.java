/*
 * Lists saved reading records, kept as a JSON array under the "CardRecord" preference key, and
 * lets the user open or delete each one. initView sets up a vertical list and registers two child
 * view ids. onResume reloads the stored JSON every time the page returns, so records added
 * elsewhere appear without other calls. Opening passes the chosen record through a static field on
 * LookArrayActivity, and deleting rewrites the stored JSON and reloads the view.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.LookArrayActivity;
import flc.ast.adapter.TarotAdapter;
import flc.ast.bean.MyTarotBean;
import flc.ast.databinding.FragmentRecordBinding;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import com.blankj.utilcode.util.GsonUtils;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import taluo.xingyu.xuetuo.R;

public class RecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {

    private TarotAdapter tarotAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

    @Override
    public void initView() {
        // Hands the event container to the stat proxy once, when the view is built.
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.eventContainer);
        mDataBinding.tarotList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        tarotAdapter = new TarotAdapter();
        mDataBinding.tarotList.setAdapter(tarotAdapter);
        // Only these two child ids are reported as child clicks, and they are the two cases
        // handled in onItemClickCallback.
        tarotAdapter.addChildClickViewIds(R.id.rlCardA, R.id.tvCardDel);
        tarotAdapter.setOnItemClickListener(this);
        tarotAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.rlCardA:
                // Set before startActivity so the field already holds the chosen record when the
                // new activity starts.
                LookArrayActivity.bean = tarotAdapter.getItem(position);
                startActivity(LookArrayActivity.class);
                break;
            case R.id.tvCardDel:
                delData(tarotAdapter.getItem(position));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in initData refreshes the list each time the page becomes
        // visible again.
        GetTarotData();
    }

    private void GetTarotData() {
        // Starts from the empty state, with the list and viewSLayout hidden and the no-data text
        // shown. These flip only when the stored JSON parses to at least one record. When nothing
        // is stored, the adapter keeps its previous items but stays hidden.
        mDataBinding.viewSLayout.setVisibility(View.GONE);
        mDataBinding.noDataText.setVisibility(View.VISIBLE);
        mDataBinding.tarotList.setVisibility(View.GONE);
        String dataJson = SPUtil.getString(mContext, "CardRecord", "");
        if (!TextUtils.isEmpty(dataJson)) {
            // The anonymous TypeToken subclass keeps the List<MyTarotBean> element type for Gson,
            // which a plain List.class would lose.
            List<MyTarotBean> tarotList = GsonUtils.fromJson(dataJson, new TypeToken<List<MyTarotBean>>() {
            }.getType());
            if (tarotList != null && tarotList.size() > 0) {
                tarotAdapter.setList(tarotList);
                mDataBinding.tarotList.setVisibility(View.VISIBLE);
                mDataBinding.noDataText.setVisibility(View.GONE);
                mDataBinding.viewSLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void delData(MyTarotBean myTarotBean) {
        // Reads the stored list again instead of the adapter's copy, so the write-back is built
        // from the saved JSON.
        String dataJson = SPUtil.getString(mContext, "CardRecord", "");
        if (!TextUtils.isEmpty(dataJson)) {
            List<MyTarotBean> tarotList = GsonUtils.fromJson(dataJson, new TypeToken<List<MyTarotBean>>() {
            }.getType());
            if (tarotList != null && tarotList.size() > 0) {
                for (int i = 0; i < tarotList.size(); i++) {
                    // Records are matched by comparing getCreateTime() with ==.
                    if (tarotList.get(i).getCreateTime() == myTarotBean.getCreateTime()) {
                        tarotList.remove(i);
                    }
                }
            }
            // The whole list is serialized again and overwrites the old value under the same key.
            String changeJson = GsonUtils.toJson(tarotList);
            SPUtil.putString(mContext, "CardRecord", changeJson);
        }
        // Reloads so the list and the empty state reflect the removal.
        GetTarotData();
    }

}
