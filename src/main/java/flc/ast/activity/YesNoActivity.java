/*
 * Runs a short animation that swaps the yes and no images between two slots, then shows a random
 * yes or no. startProcess shows the swap layout and posts swapRunnable. The runnable reposts
 * itself every 100 ms until 15 swaps are done, then calls showResult, which resets the shared
 * counters for the next throw. isAnimating stops a second tap from starting a parallel chain.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityYesNoBinding;

import java.util.Random;

import taluo.xingyu.xuetuo.R;

public class YesNoActivity extends BaseAc<ActivityYesNoBinding> {

    private boolean isAnimating = false;
    private Handler handler = new Handler();
    private int switchCount = 0;
    /**
     * 15 swaps at 100 ms each give about 1.5 seconds of swapping before the result appears.
     */
    private final int TOTAL_SWITCHES = 15;
    private boolean isYN = false;


    private final Runnable swapRunnable = new Runnable() {
        @Override
        public void run() {
            if (switchCount < TOTAL_SWITCHES) {
                // 切换图片
                mDataBinding.ivRight.setImageResource(isYN ? R.drawable.ys : R.drawable.no);
                mDataBinding.ivLeft.setImageResource(isYN ? R.drawable.no : R.drawable.ys);

                // 更新状态
                isYN = !isYN;
                switchCount++;

                // 继续下一次切换
                handler.postDelayed(this, 100); // 100ms间隔
            } else {
                showResult();
            }
        }
    };

    private void showResult() {
        mDataBinding.swapLayout.setVisibility(View.GONE);
        mDataBinding.ivResult.setVisibility(View.VISIBLE);
        Random random = new Random();
        // The result is chosen on its own and does not depend on the last swapped image.
        if (random.nextBoolean()) {
            mDataBinding.ivResult.setImageResource(R.drawable.ys);
        } else {
            mDataBinding.ivResult.setImageResource(R.drawable.no);
        }
        // Resetting these fields lets the next tap start a fresh 15-swap run from the same first
        // frame.
        isAnimating = false;
        switchCount = 0;
        isYN = false;
        mDataBinding.tvStartThrow.setText(R.string.AgainThrow);
    }

    private void startProcess() {
        // Taps during a run are ignored; otherwise a second runnable chain would double the swap
        // rate and share the counter.
        if (isAnimating) return;
        isAnimating = true;
        mDataBinding.swapLayout.setVisibility(View.VISIBLE);
        mDataBinding.ivResult.setVisibility(View.GONE);
        handler.post(swapRunnable);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_yes_no;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvStartThrow.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvStartThrow.setText(R.string.StartThrow);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvStartThrow:
                startProcess();
                break;
        }
    }
}
