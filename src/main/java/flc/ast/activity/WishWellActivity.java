/*
 * Lets the user type a wish in a fixed-size dialog and appends it, with status 1 (unrealized), to
 * the JSON list stored under "WishData". The dialog is built once in initView and reused, and
 * initData attaches a watcher to its text field, so that order matters. The confirm button checks
 * the trimmed text before closing the dialog and saving. The record button opens
 * WishRecordActivity, which reads the same stored list.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.bean.MyWishBean;
import flc.ast.databinding.ActivityWishWellBinding;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.GsonUtils;

import stark.common.basic.utils.SPUtil;

import taluo.xingyu.xuetuo.R;

public class WishWellActivity extends BaseAc<ActivityWishWellBinding> {

    private Dialog myWishDialog;
    private EditText etWishDes;
    private TextView tvWishNum;

    /**
     * 保存数据
     */
    private void saveData() {
        List<MyWishBean> wishBean_list = new ArrayList<>();
        String trim = etWishDes.getText().toString().trim();
        // The current time in milliseconds serves as the wish id, which WishRecordActivity matches
        // when marking a wish realized.
        wishBean_list.add(new MyWishBean(System.currentTimeMillis(), trim, 1));//一开始待实现

        //完事保存
        StringBuilder str_wish = new StringBuilder();
        String wishData = SPUtil.getString(mContext, "WishData", "");
        // If nothing is stored, or the stored JSON parses to null or an empty list, a one-element
        // array holding only the new wish is written.
        if (!TextUtils.isEmpty(wishData)) {
            List<MyWishBean> myWishBean_list = GsonUtils.fromJson(wishData, new TypeToken<List<MyWishBean>>() {
            }.getType());
            if (myWishBean_list != null && myWishBean_list.size() > 0) {
                // The new wish goes at the end, so older wishes keep their positions.
                myWishBean_list.addAll(wishBean_list);
                str_wish.append(GsonUtils.toJson(myWishBean_list));

            } else {
                str_wish.append(GsonUtils.toJson(wishBean_list));
            }
        } else {
            str_wish.append(GsonUtils.toJson(wishBean_list));
        }

        SPUtil.putString(mContext, "WishData", str_wish.toString());

        ToastUtils.showShort(R.string.WishS);
    }

    private void WishDialog() {
        myWishDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_wish, null);
        myWishDialog.setContentView(inflate);
        // The dialog can only be closed by its own buttons, not by back or an outside tap.
        myWishDialog.setCancelable(false);
        Window dialogWindow = myWishDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For a 1080-pixel-wide screen this gives 864 pixels; the cast truncates any fraction.
        p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕宽度的0.8
        dialogWindow.setAttributes(p);

        TextView tvWishCancel = inflate.findViewById(R.id.tvWishCancel);
        TextView tvWishConfirm = inflate.findViewById(R.id.tvWishConfirm);
        etWishDes = inflate.findViewById(R.id.etWishDes);
        tvWishNum = inflate.findViewById(R.id.tvWishNum);
        tvWishCancel.setOnClickListener(this);
        tvWishConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // etWishDes is only set once WishDialog has run from initView.
        etWishDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces at either end are left out of the count shown in the d_300 format string.
                int trim = s.toString().trim().length();
                tvWishNum.setText(String.format(getString(R.string.d_300), trim));
            }
        });
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivWishRecord.setOnClickListener(this);
        mDataBinding.tvWish.setOnClickListener(this);

        WishDialog();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wish_well;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivWishRecord:  //许愿池记录（待实现 已实现）
                startActivity(WishRecordActivity.class);
                break;
            case R.id.tvWish:
                // Clearing the field before showing also fires the watcher, which resets the
                // counter to 0.
                etWishDes.setText("");
                myWishDialog.show();
                break;
            case R.id.tvWishCancel:
                myWishDialog.dismiss();
                break;
            case R.id.tvWishConfirm:
                String trim = etWishDes.getText().toString().trim();
                // An input of only spaces counts as empty, so the dialog stays open and a prompt
                // is shown.
                if (trim.isEmpty()) {
                    ToastUtils.showShort(R.string.InputWish);
                } else {
                    myWishDialog.dismiss();
                    saveData();
                }
                break;
        }
    }
}
