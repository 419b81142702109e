/*
 * Lists the wishes saved under the "WishData" preference key, filtered by status: 1 for
 * unrealized, 2 for realized. The two tabs call ClearView to highlight themselves, then getReData
 * to rebuild the list. Tapping an unrealized row goes through editData, which rewrites the stored
 * JSON with that wish set to status 2 and reloads the unrealized list. All reads and writes parse
 * or replace the whole JSON array each time, so nothing is cached between calls.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.WishAdapter;
import flc.ast.bean.MyWishBean;
import flc.ast.databinding.ActivityWishRecordBinding;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.GsonUtils;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import taluo.xingyu.xuetuo.R;

public class WishRecordActivity extends BaseAc<ActivityWishRecordBinding> {

    /**
     * Created in initView; getReData and the item click handler both use it, so it must exist
     * before initData runs.
     */
    private WishAdapter wishAdapter;

    /**
     * 编辑数据
     */
    private void editData(MyWishBean myWishBean) {
        List<MyWishBean> myWishBean_list = null;
        // An empty or absent value means no wishes were ever saved, so nothing is rewritten and
        // the list is simply reloaded.
        String wishData = SPUtil.getString(mContext, "WishData", "");
        if (!TextUtils.isEmpty(wishData)) {
            myWishBean_list = GsonUtils.fromJson(wishData, new TypeToken<List<MyWishBean>>() {
            }.getType());
            if (myWishBean_list != null && myWishBean_list.size() > 0) {
                for (int i = 0; i < myWishBean_list.size(); i++) {
                    // Only the first wish with a matching id is changed; the loop stops there.
                    if (myWishBean_list.get(i).getWishId() == myWishBean.getWishId()) {
                        myWishBean_list.get(i).wishStatus = 2;
                        break;
                    }
                }
            }
            // The whole list is written back, so the stored array keeps its order and length and
            // only one status field changes.
            String wishJson = GsonUtils.toJson(myWishBean_list);
            SPUtil.putString(mContext, "WishData", wishJson);
        }
        // This always reloads the unrealized list, because editData is only reached from a click
        // on a status-1 item.
        getReData(1);
    }

    /**
     * 根据状态获取心愿数据
     */
    private void getReData(int wishStatus) {
        // The empty view is shown first; the list and header are only revealed when at least one
        // wish matches, so a status with no wishes leaves the adapter's old rows hidden rather
        // than cleared.
        mDataBinding.listHeader.setVisibility(View.GONE);
        mDataBinding.emptyView.setVisibility(View.VISIBLE);
        mDataBinding.rvWishList.setVisibility(View.GONE);
        String wishData = SPUtil.getString(mContext, "WishData", "");
        if (!TextUtils.isEmpty(wishData)) {
            List<MyWishBean> myWishBean_list_choose = new ArrayList<>(); //选中的
            List<MyWishBean> myWishBean_list = GsonUtils.fromJson(wishData, new TypeToken<List<MyWishBean>>() {
            }.getType());
            if (myWishBean_list != null && myWishBean_list.size() > 0) {
                //挑出符合状态的心愿
                for (int i = 0; i < myWishBean_list.size(); i++) {
                    // For example, with stored statuses [1, 2, 1] and wishStatus 1, the first and
                    // third wishes are kept in their stored order.
                    if (myWishBean_list.get(i).wishStatus == wishStatus) {
                        myWishBean_list_choose.add(myWishBean_list.get(i));
                    }
                }
            }
            if (myWishBean_list_choose.size() > 0) {
                wishAdapter.setList(myWishBean_list_choose);
                mDataBinding.emptyView.setVisibility(View.GONE);
                mDataBinding.rvWishList.setVisibility(View.VISIBLE);
                mDataBinding.listHeader.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //点未实现的心愿标记为已实现   点已实现的没用
        if (wishAdapter.getItem(position).wishStatus == 1) {
            editData(wishAdapter.getItem(position));
        }

    }

    //选项页面点击变化
    private void ClearView(TextView tvTab, View vLine) {
        // Both tabs are reset to the unselected color and hidden underline, then only the passed
        // tab is highlighted.
        mDataBinding.tvUnrealized.setTextColor(Color.parseColor("#6C528A"));
        mDataBinding.tvRealized.setTextColor(Color.parseColor("#6C528A"));
        mDataBinding.unrealizedLine.setVisibility(View.INVISIBLE);
        mDataBinding.realizedLine.setVisibility(View.INVISIBLE);

        tvTab.setTextColor(Color.parseColor("#9300FF"));
        vLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // The unrealized tab is the default view when the screen opens.
        getReData(1);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.llUnrealized.setOnClickListener(this);
        mDataBinding.llRealized.setOnClickListener(this);

        //列表点击
        mDataBinding.rvWishList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        wishAdapter = new WishAdapter();
        mDataBinding.rvWishList.setAdapter(wishAdapter);
        wishAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wish_record;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llRealized: //已实现
                ClearView(mDataBinding.tvRealized, mDataBinding.realizedLine);
                getReData(2);
                break;
            case R.id.llUnrealized: //未实现
                ClearView(mDataBinding.tvUnrealized, mDataBinding.unrealizedLine);
                getReData(1);
                break;
        }
    }
}
