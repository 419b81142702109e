/*
 * Shows today's date split into month, day and weekday, plus a quote picked by day of month from a
 * remotely fetched resource list, with a button that copies the quote to the clipboard. initData
 * sets tvDay before calling GetQuotes, whose callback parses that text as the list index.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityQuotesBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stark.common.api.StkResApi;

import taluo.xingyu.xuetuo.R;

//每日箴言
public class QuotesActivity extends BaseAc<ActivityQuotesBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_quotes;
    }

    @Override
    public void initView() {
        mDataBinding.tvCopy.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.mm_dd_eeee), Locale.CHINA);
        String string = format.format(new Date());
        // Indexes 0, 1 and 2 feed month, day and weekday, so the formatted date needs at least
        // three space-separated parts or this throws.
        String[] split = string.split(" ");
        mDataBinding.tvDay.setText(split[1]);
        mDataBinding.tvMonth.setText(String.format(getString(R.string.s), split[0]));
        mDataBinding.tvWeek.setText(split[2]);
        GetQuotes();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvCopy:
                String string = mDataBinding.tvDesc.getText().toString().trim();
                // Removes the display line breaks added after commas, so the clipboard gets the
                // quote as one line.
                String s = string.replace("\n", "");
                ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Activity.CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText(Utils.getApp().getPackageName(), s);
                cm.setPrimaryClip(data);
                ToastUtils.showShort(R.string.copy_suc);
                break;
        }
    }

    private void GetQuotes() {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/ma6oYLML0d2", StkResApi.
                createParamMap(1, 50), true, (success, msg, mQuoteLists) -> {
            // On failure or an empty list, tvDesc keeps its current text.
            if (!success || mQuoteLists == null || mQuoteLists.size() == 0) return;
            // the day of the month picks the quote
            int NewQuotesId = Integer.parseInt(mDataBinding.tvDay.getText().toString());
            String desc;
            // A list longer than the day number is indexed directly, so day 5 reads index 5.
            if (mQuoteLists.size() > NewQuotesId) {
                desc = mQuoteLists.get(NewQuotesId).getDesc();
                desc = desc.replace("，", "，\n");
                mDataBinding.tvDesc.setText(desc);
            } else {
                // The remainder binds first, so for size 7 and day 9 this reads (9 - 1) % 7 = 1.
                desc = mQuoteLists.get((NewQuotesId - mQuoteLists.size() % 2) % mQuoteLists.size()).getDesc();
                desc = desc.replace("，", "，\n");
                mDataBinding.tvDesc.setText(desc);
            }
        });
    }

}
