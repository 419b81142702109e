/*
 * Answer-book screen. initData fetches the answer list and puts one random answer into tvAnswer
 * right away. Tapping the look-answers button then swaps the question panel for the answer panel,
 * as long as the question is not blank. An express ad is shown in the container.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityBookAnswersBinding;

import java.util.Random;

import stark.common.api.ResultCallback;
import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkAnswerBookAnswerList;

import taluo.xingyu.xuetuo.R;

public class BookAnswersActivity extends BaseAc<ActivityBookAnswersBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_book_answers;
    }

    @Override
    public void initView() {
        // Express ad at full screen width with the default height.
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvLookAnswers.setOnClickListener(this);
    }

    private void GetBook() {
        StkResApi.getAnswerBookAnswerList(this, new ResultCallback<StkAnswerBookAnswerList>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable StkAnswerBookAnswerList list) {
                // On failure or an empty list, tvAnswer keeps whatever text it already had.
                if (!success || list == null || list.list.size() <= 0) {

                } else {
                    Random random = new Random();
                    // nextInt(size) gives 0 to size−1, e.g. 5 answers give an index from 0 to 4.
                    int index = random.nextInt(list.list.size());
                    mDataBinding.tvAnswer.setText(list.list.get(index).content);
                }

            }
        });
    }

    @Override
    public void initData() {
        // Starts with an empty question and only the question panel visible.
        mDataBinding.etQuestion.setText("");
        mDataBinding.llQuestion.setVisibility(View.VISIBLE);
        mDataBinding.llAnswer.setVisibility(View.GONE);
        GetBook();
        mDataBinding.etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count ignores leading and trailing spaces and fills the d_300 format string.
                int count = s.toString().trim().length();
                String tips = String.format(getString(R.string.d_300), count);
                mDataBinding.tvInputCount.setText(tips);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvLookAnswers:
                // A question with only spaces is cleared and the user is asked to enter one.
                if (mDataBinding.etQuestion.getText().toString().trim().isEmpty()) {
                    mDataBinding.etQuestion.setText("");
                    ToastUtils.showShort(R.string.InputQue1);
                } else {
                    // The answer shown was chosen when the list arrived and does not depend on the
                    // question text.
                    mDataBinding.llQuestion.setVisibility(View.GONE);
                    mDataBinding.llAnswer.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }
}
