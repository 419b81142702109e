/*
 * Runs one tarot reading from question entry to saved record. The user first enters a question and
 * a name. A strip of 24 placeholder cards then slides in, and tapping one twice draws it, which
 * reveals the next numbered slot of a 3x3 grid filled with cards picked at random from StkResApi.
 * After all cNum cards are drawn, the next button starts a reveal phase that shows the cards one
 * at a time in slot order. A note dialog with a mood grid appends the reading to a JSON list kept
 * in SPUtil under "CardRecord", and isFlag blocks every click while the spread animation plays.
 */
package flc.ast.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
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
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MyDrawAdapter;
import flc.ast.adapter.MyMoodAdapter;
import flc.ast.adapter.TarotCardAdapter;
import flc.ast.bean.MyMoodBean;
import flc.ast.bean.MyTarotBean;
import flc.ast.bean.TarotCard;
import flc.ast.databinding.ActivityTarotQueBinding;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import com.blankj.utilcode.util.GsonUtils;

import stark.common.api.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.bean.StkTarotCard;
import stark.common.bean.StkTarotCardList;

import taluo.xingyu.xuetuo.R;

public class TarotQueActivity extends BaseAc<ActivityTarotQueBinding> {

    /**
     * Read by updateCardDisplay, saveData and the draw logic; only the values 1 to 7 have a slot
     * layout, and any other value leaves every grid cell blank.
     */
    public static int cNum = 1;//牌数量
    /**
     * Slot captions, where slot number n takes entry n-1, so the list must hold at least cNum
     * entries or updateCardDisplay throws IndexOutOfBoundsException.
     */
    public static List<String> desList = new ArrayList<>();
    /**
     * Shown as the page title by initData and stored in each saved record.
     */
    public static String cName = "";//抽牌方式
    /**
     * Count of placeholder cards confirmed so far; SetTarotCard also uses it as the number of the
     * slot to reveal.
     */
    private int sum = 0;
    /**
     * Slot number currently face-up in the reveal phase; it is 0 until the next button is first
     * pressed.
     */
    private int ShowNum = 0;
    /**
     * Index into moodAdapter of the chosen mood, or -1 when none is chosen; GetMoodData resets it
     * whenever the list is rebuilt.
     */
    private int posMood = -1;
    private TarotCardAdapter tarotAdapter;
    private MyDrawAdapter drawAdapter;
    private MyMoodAdapter moodAdapter;
    private Dialog myNoteDialog;
    private EditText etNoteDes;
    private TextView tvNoteNum;
    /**
     * False from the start button press until the spread animation's end callback, and both click
     * callbacks return early while it is false.
     */
    private boolean isFlag = true;
    /**
     * Lift animator of the most recently tapped placeholder, kept so a tap on another card can
     * cancel it mid-run.
     */
    private ValueAnimator currentAnimator;

    /**
     * Placeholder that has been lifted once and waits for a second tap to confirm the draw.
     */
    private View currentMovedCardView; // 记录当前被移动的卡片

    /**
     * Builds one record from the grid, the note text, the question, the name and the mood, then
     * stores it with the earlier records as a single JSON array. It reads etNoteDes, so NoteDialog
     * must already have run.
     */
    private void saveData() {
        // 1. 从适配器中获取完整的牌阵数据列表
        List<TarotCard> allDrawnCards = tarotAdapter.getValidData();

        // 获取文本输入内容
        String des = etNoteDes.getText().toString().trim();
        String title = mDataBinding.etQuestion.getText().toString().trim(); // 获取占卜问题
        String name = mDataBinding.etName.getText().toString().trim();  // 获取占卜人姓名

        // 2. 记录当前时间戳
        long time = System.currentTimeMillis();

        // 3. 根据是否选择了心情来确定保存的图标 ID
        int moodResId = -1;
        // The stored icon id is the mood image resource only when a mood was tapped; otherwise -1
        // is saved.
        if (posMood != -1) {
            moodResId = moodAdapter.getItem(posMood).getMoodImg();
        }

        // 4. 创建 MyTarotBean 对象
        // 参数说明：时间戳、抽牌方式、心情ID、牌阵数量、笔记描述、占卜问题、占卜姓名、牌卡列表
        MyTarotBean myTarotBean = new MyTarotBean(time, cName,
                moodResId,
                cNum,
                des,
                title,
                name,
                allDrawnCards);

        // 5. 封装进 List
        List<MyTarotBean> myTarotBeanList = new ArrayList<>();
        myTarotBeanList.add(myTarotBean);

        // 6. 读取旧数据并合并
        String json = SPUtil.getString(mContext, "CardRecord", "");

        if (!TextUtils.isEmpty(json)) {
            // 使用类型令牌获取泛型列表类型
            Type listType = new TypeToken<List<MyTarotBean>>() {
            }.getType();
            // A parse that yields null or an empty list skips the merge, so the stored value
            // becomes a one-item array.
            List<MyTarotBean> oldList = GsonUtils.fromJson(json, listType);
            if (oldList != null && oldList.size() > 0) {
                oldList.addAll(myTarotBeanList); // 追加新记录
                myTarotBeanList = oldList;
            }
        }

        // 7. 持久化保存记录
        String newJson = GsonUtils.toJson(myTarotBeanList);
        // The whole array is rewritten on each confirm, so pressing confirm twice for one reading
        // stores two records.
        SPUtil.putString(mContext, "CardRecord", newJson);
    }

    /**
     * Marks the slot whose number equals sum as kind 1 so it appears in the grid. For example,
     * once sum becomes 2, only the cell numbered "2" changes. Blank cells carry number "", so they
     * never match.
     */
    private void SetTarotCard() {
        for (int i = 0; i < tarotAdapter.getValidData().size(); i++) {
            if (tarotAdapter.getValidData().get(i).number.equals("" + sum)) {
                tarotAdapter.getValidData().get(i).cardKind = 1;
                tarotAdapter.notifyItemChanged(i);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void GetCardData() {
        // The result arrives asynchronously. If the call fails or returns fewer than cNum cards,
        // updateCardDisplay is not called and the grid stays unfilled.
        StkResApi.getTarotCardList(this, new ResultCallback<StkTarotCardList>() {
            @Override
            public void onResult(boolean b, String s, @Nullable StkTarotCardList stkTarotCardList) {
                if (b) {
                    if (stkTarotCardList != null && stkTarotCardList.list.size() >= cNum) {
                        // 执行随机抽取：打乱下标后取前 cNum 张
                        int total = stkTarotCardList.list.size();
                        if (cNum > total) {
                            throw new IllegalArgumentException(String.format("最多只能生成%d个不重复的数字", total));
                        }
                        // Fisher-Yates shuffle: from the top index down, each index swaps with a
                        // random position at or below it, and the first cNum entries are then
                        // distinct picks. For example, with total 5 and cNum 2, a shuffle to
                        // [3,0,4,1,2] picks cards 3 and 0.
                        int[] indexes = new int[total];
                        for (int i = 0; i < total; i++) {
                            indexes[i] = i;
                        }
                        Random random = new Random();
                        for (int i = total - 1; i > 0; i--) {
                            int j = random.nextInt(i + 1);
                            int temp = indexes[j];
                            indexes[j] = indexes[i];
                            indexes[i] = temp;
                        }
                        int[] picked = new int[cNum];
                        System.arraycopy(indexes, 0, picked, 0, cNum);
                        List<StkTarotCard> selectedCards = new ArrayList<>();
                        for (int i = 0; i < cNum; i++) {
                            selectedCards.add(stkTarotCardList.list.get(picked[i]));
                        }
                        // The order of the list matters, because entry k goes to slot k+1 in
                        // updateCardDisplay.
                        updateCardDisplay(selectedCards); // 将随机抽取的牌传递给方法
                    }
                }
            }
        });
    }


    /**
     * Builds the nine cells of the 3-column grid in row-major order, cells 0 to 8, all blank and
     * not shown. It then places numbered, shown slots by cNum and attaches a caption and a fetched
     * card to each one.
     */
    private void updateCardDisplay(List<StkTarotCard> list) {
        if (list.size() < cNum) return;
        List<TarotCard> cards = new ArrayList<>();
        for (int i = 0; i < 9; i++) cards.add(new TarotCard(i, "", false));

        // --- 按牌数确定九宫格中的牌位 ---
        switch (cNum) {
            case 1:
                cards.set(4, new TarotCard(4, "1", true));
                break;
            case 2:
                cards.set(3, new TarotCard(3, "1", true));
                cards.set(5, new TarotCard(5, "2", true));
                break;
            case 3:
                cards.set(1, new TarotCard(1, "1", true));
                cards.set(3, new TarotCard(3, "2", true));
                cards.set(5, new TarotCard(5, "3", true));
                break;
            case 4:
                cards.set(0, new TarotCard(0, "1", true));
                cards.set(3, new TarotCard(3, "2", true));
                cards.set(5, new TarotCard(5, "3", true));
                cards.set(2, new TarotCard(2, "4", true));
                break;
            case 5:
                cards.set(1, new TarotCard(1, "1", true));
                cards.set(3, new TarotCard(3, "2", true));
                cards.set(6, new TarotCard(6, "3", true));
                cards.set(8, new TarotCard(8, "4", true));
                cards.set(5, new TarotCard(5, "5", true));
                break;
            case 6:
                cards.set(0, new TarotCard(0, "1", true));
                cards.set(3, new TarotCard(3, "2", true));
                cards.set(6, new TarotCard(6, "3", true));
                cards.set(8, new TarotCard(8, "4", true));
                cards.set(5, new TarotCard(5, "5", true));
                cards.set(2, new TarotCard(2, "6", true));
                break;
            case 7:
                cards.set(4, new TarotCard(4, "1", true));
                cards.set(0, new TarotCard(0, "2", true));
                cards.set(3, new TarotCard(3, "3", true));
                cards.set(6, new TarotCard(6, "4", true));
                cards.set(8, new TarotCard(8, "5", true));
                cards.set(5, new TarotCard(5, "6", true));
                cards.set(2, new TarotCard(2, "7", true));
                break;
        }

        // 按牌位序号把描述文字和抽到的牌分配给对应的卡片
        for (int i = 0; i < cards.size(); i++) {
            for (int j = 1; j <= cNum; j++) {
                if (cards.get(i).number.equals("" + j)) {
                    cards.get(i).text = desList.get(j - 1);
                    cards.get(i).cardDesList = list.get(j - 1);
                }
            }
        }

        // Replaces the whole grid, so every draw or reveal state from before is dropped.
        tarotAdapter.setList(cards); // 更新正式牌阵
    }


    /**
     * 点击事件处理
     */
    @Override
    public void onClickCallback(View v) {
        // While the spread runs, every click is ignored here, including back.
        if (!isFlag) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            // 点击返回按钮，退出当前页面
            finish();
            return;
        }

        // Both fields must be non-blank after trimming. isFlag is cleared before the animation is
        // posted, so taps during the spread are dropped until resetInteraction runs in its end
        // callback.
        if (id == R.id.tvStartDivina) {
            // 检查用户是否输入了问题
            if (mDataBinding.etQuestion.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort(R.string.InputQue);
                return;
            }
            // 检查用户是否输入了姓名
            if (mDataBinding.etName.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort(R.string.InputName);
                return;
            }
            isFlag = false;
            mDataBinding.llInput.setVisibility(View.GONE);   // 隐藏问题和姓名输入布局
            mDataBinding.llDraw.setVisibility(View.VISIBLE); // 显示抽牌和牌阵布局

            // 展开底部抽牌列表，动画结束后恢复交互
            animateCardSpread(
                    new Runnable() {
                        @Override
                        public void run() {
                            resetInteraction();         // 恢复用户交互能力
                        }
                    });
            return;
        }

        // Reopening the dialog rebuilds the mood list and clears the mood choice, but the typed
        // note text is kept.
        if (id == R.id.ivEdit) {
            // 点击编辑按钮，打开占卜笔记对话框
            GetMoodData();  // 获取心情数据
            myNoteDialog.show();
            return;
        }

        if (id == R.id.ivNoteCancel) {
            // 取消编辑占卜笔记，关闭对话框
            myNoteDialog.dismiss();
            return;
        }
        // Saves whatever the grid holds at this moment, including cards not yet revealed.
        if (id == R.id.ivNoteConfirm) {
            // 确认编辑占卜笔记
            saveData();
            ToastUtils.showShort(R.string.Notes1);
            myNoteDialog.dismiss();
        }
        // Ignored until all cNum placeholders have been drawn. It then hides the strip and the
        // button, shows the edit icon, and starts the reveal at slot 1.
        if (id == R.id.tvCardNext) {
            if (sum < cNum) return;
            mDataBinding.ivEdit.setVisibility(View.VISIBLE);
            mDataBinding.rvDrawList.setVisibility(View.INVISIBLE);
            mDataBinding.tvCardNext.setVisibility(View.INVISIBLE);
            // The first press moves ShowNum from 0 to 1. Every cell becomes kind 4 with its
            // caption visible, and the cell numbered "1" becomes kind 2, the one being shown.
            ShowNum++;

            // 遍历数据源
            for (int i = 0; i < tarotAdapter.getValidData().size(); i++) {
                // 1. 将所有卡牌状态设为 4
                tarotAdapter.getValidData().get(i).cardKind = 4;

                // 2. 所有卡片的标题文字都设置为可见
                tarotAdapter.getValidData().get(i).textVisible = true;

                // 3. 当前正在查看的那张牌状态设为 2
                if (tarotAdapter.getValidData().get(i).number.equals("" + ShowNum)) {
                    tarotAdapter.getValidData().get(i).cardKind = 2;
                }
            }

            // 使用 notifyDataSetChanged 确保新设置的 cardKind 值能立即反映到 UI 布局上
            tarotAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 项点击事件处理
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // Receives both item clicks and child clicks from the grid, plus item clicks from the mood
        // list and the draw strip; the adapter reference picks the branch.
        if (!isFlag) return;
        if (adapter == tarotAdapter) {
            int id = v.getId();
            if (id == R.id.ivCard) {
                if (!tarotAdapter.getItem(position).number.isEmpty()) {
                    // Only a tap on the card now shown (kind 2) advances the reveal: that card
                    // becomes kind 3 and slot ShowNum+1 becomes kind 2. After the last slot no
                    // cell matches, so nothing remains kind 2 and further taps do nothing.
                    if (tarotAdapter.getItem(position).cardKind == 2) {
                        ShowNum++;
                        for (int i = 0; i < tarotAdapter.getValidData().size(); i++) {

                            if (tarotAdapter.getValidData().get(i).cardKind == 2) {
                                // 之前正在展示的牌改为状态 3
                                tarotAdapter.getValidData().get(i).cardKind = 3;
                            }

                            if (tarotAdapter.getValidData().get(i).number.equals("" + ShowNum)) {
                                tarotAdapter.getValidData().get(i).cardKind = 2;
                            }
                        }
                        tarotAdapter.notifyDataSetChanged();
                    }
                }
            } else if (id == R.id.llCardView3) {
                // Blank cells have no fetched card, so only filled slots open the detail page. The
                // URL is handed over through the static CardDesActivity.webUrl before the page
                // starts.
                if (tarotAdapter.getItem(position).cardDesList == null) return;

                // 存入静态变量，准备传递给详情页
                CardDesActivity.webUrl = tarotAdapter.getItem(position).cardDesList.url;

                // 启动卡牌详情展示页面
                startActivity(CardDesActivity.class);
            }

        }
        // =========== 处理心情选择 ===========
        if (adapter == moodAdapter) {
            // Single choice: the previous cell is unmarked and refreshed before the tapped one is
            // marked, and the return keeps mood taps out of the draw branch.
            if (posMood != -1) {
                moodAdapter.getItem(posMood).selected = false;
                moodAdapter.notifyItemChanged(posMood);
            }
            posMood = position;
            moodAdapter.getItem(position).selected = true;
            moodAdapter.notifyItemChanged(position);
            return;
        }

        // =========== 占位卡牌抽取 ===========
        if (adapter == drawAdapter) {
            // Two-tap draw that stops accepting taps once sum reaches cNum. A first tap lifts the
            // card. A second tap on the same view confirms the draw. A tap on a different card
            // cancels any running lift, drops the old card back to 0, and lifts the new one.
            if (sum < cNum) {
                if (currentMovedCardView != null && currentMovedCardView != v) {
                    if (currentAnimator != null && currentAnimator.isRunning()) {
                        currentAnimator.cancel();
                    }
                    currentMovedCardView.setTranslationY(0);
                }

                if (currentMovedCardView == v) {
                    // 第二次点击：确认抽牌，隐藏底部占位牌
                    v.setVisibility(View.INVISIBLE);
                    sum++;
                    SetTarotCard(); // 此时触发顶层卡牌出现

                    // After the final draw, the tip text switches so the user knows to go on with
                    // the next button.
                    if (sum == cNum) {
                        mDataBinding.tvDrawTip.setText(R.string.Des1);
                    }
                    currentMovedCardView = null;
                } else {
                    // 第一次点击：向上抬起动画
                    animateCardDraw(v);
                    currentMovedCardView = v;
                }
            }
        }
    }

    /**
     * Fills the dialog's grid with ten fixed mood icons, none selected, and clears posMood so
     * saveData cannot use an index from an earlier list.
     */
    private void GetMoodData() {
        posMood = -1;
        List<MyMoodBean> myMoodBeanList = new ArrayList<>();
        myMoodBeanList.add(new MyMoodBean(R.drawable.kx, false));
        myMoodBeanList.add(new MyMoodBean(R.drawable.bx, false));
        myMoodBeanList.add(new MyMoodBean(R.drawable.jy, false));
        myMoodBeanList.add(new MyMoodBean(R.drawable.yd, false));
        myMoodBeanList.add(new MyMoodBean(R.drawable.fn, false));
        myMoodBeanList.add(new MyMoodBean(R.drawable.wn, false));
        myMoodBeanList.add(new MyMoodBean(R.drawable.kx1, false));
        myMoodBeanList.add(new MyMoodBean(R.drawable.qq, false));
        myMoodBeanList.add(new MyMoodBean(R.drawable.yihuo, false));
        myMoodBeanList.add(new MyMoodBean(R.drawable.zy, false));
        moodAdapter.setList(myMoodBeanList);
    }


    @Override
    public int onCreate() {
        // Layout resource for this screen, returned to BaseAc.
        return R.layout.activity_tarot_que;
    }


    /**
     * Builds the note dialog once and assigns etNoteDes, tvNoteNum and moodAdapter, which
     * initData, GetMoodData and saveData use later. It cannot be cancelled, so only the cancel and
     * confirm icons close it, and both route through onClickCallback.
     */
    private void NoteDialog() {
        myNoteDialog = new Dialog(mContext, R.style.DialogStyle);
        final View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_note, null);
        myNoteDialog.setContentView(inflate);
        myNoteDialog.setCancelable(false);
        Window window = myNoteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();    //获取对话框当前的参数值
        // The width is 90% of the screen; a 1080 px display, for example, gives 972 px.
        attributes.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(attributes);
        ImageView ivNoteCancel = inflate.findViewById(R.id.ivNoteCancel);
        ImageView ivNoteConfirm = inflate.findViewById(R.id.ivNoteConfirm);
        etNoteDes = inflate.findViewById(R.id.etNoteDes);
        tvNoteNum = inflate.findViewById(R.id.tvNoteNum);

        StkRecycleView rvMoodList = inflate.findViewById(R.id.rvMoodList);
        rvMoodList.setLayoutManager(new GridLayoutManager(mContext, 5));
        moodAdapter = new MyMoodAdapter();
        rvMoodList.setAdapter(moodAdapter);
        moodAdapter.setOnItemClickListener(this);

        ivNoteCancel.setOnClickListener(this);
        ivNoteConfirm.setOnClickListener(this);

        GetMoodData(); //获取心情数据
    }

    /**
     * 卡牌向上抬起动画
     */
    private void animateCardDraw(View cardView) {
        // Cancels any running lift and resets the card's offset. It then animates translationY
        // from 0 to 100 px over 400 ms, and the card stays at 100 until it is reset or drawn.
        if (currentAnimator != null && currentAnimator.isRunning()) currentAnimator.cancel();
        cardView.setTranslationY(0);
        currentAnimator = ValueAnimator.ofFloat(0f, 100f);
        currentAnimator.setDuration(400);
        currentAnimator.addUpdateListener(animation -> cardView.setTranslationY((Float) animation.getAnimatedValue()));
        currentAnimator.start();
    }

    /**
     * Single-step variant of a draw: after the same 0 to 100 px move, the end listener hides the
     * card, increments sum, reveals the matching slot and updates the tip when all cards are
     * drawn.
     */
    private void animateCardDrawAndSettle(View cardView) {
        cardView.setTranslationY(0);
        float startTranslationY = 0;
        float endTranslationY = 100;

        ValueAnimator animator = ValueAnimator.ofFloat(startTranslationY, endTranslationY);
        animator.setDuration(400);

        animator.addUpdateListener(animation -> cardView.setTranslationY((Float) animation.getAnimatedValue()));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束后，消除占位牌
                cardView.setVisibility(View.INVISIBLE);
                sum++;

                // 显示顶部对应的正式牌
                SetTarotCard();

                if (sum == cNum) {
                    mDataBinding.tvDrawTip.setText(R.string.Des1);
                }
            }
        });
        animator.start();
    }

    private void animateCardSpread(Runnable onFinished) {
        // Posting waits for the RecyclerView's next layout pass, so findViewByPosition returns
        // laid-out children with real widths.
        mDataBinding.rvDrawList.post(() -> spreadDrawCardsAnimation(onFinished));
    }

    private void startFadeInDrawCards() {
        // Posted for the same reason as the spread: child widths are known only after layout.
        mDataBinding.rvDrawList.post(() -> fadeInDrawCardsAnimation());
    }

    private void spreadDrawCardsAnimation(Runnable onAllAnimationsEnd) {
        // Counts finished positions so onAllAnimationsEnd runs once. Positions without a laid-out
        // view count at once, so with 24 items and 6 on screen, 18 count immediately and the last
        // of the 6 end actions fires the callback.
        final AtomicInteger animationEndCount = new AtomicInteger(0);
        int itemCount = drawAdapter.getItemCount();

        // 1. 初始状态重置
        for (int i = 0; i < itemCount; i++) {
            View child = mDataBinding.rvDrawList.getLayoutManager().findViewByPosition(i);
            if (child != null) {
                child.setAlpha(0f);
                child.setScaleX(1f);
                child.setScaleY(1f);
                // 让卡牌初始位置在左侧宽度外
                child.setTranslationX(-child.getWidth() * 1f);
            }
        }

        // 2. 播放动画：逐张延迟，带轻微回弹
        for (int i = 0; i < itemCount; i++) {
            View child = mDataBinding.rvDrawList.getLayoutManager().findViewByPosition(i);
            if (child != null) {
                // Cards start 80 ms apart, so position 5 begins after 400 ms. Each moves into
                // place over 500 ms with a slight overshoot.
                child.animate()
                        .translationX(0f)
                        .rotation(0f)
                        .alpha(1f)
                        .scaleX(1f).scaleY(1f)
                        .setStartDelay(i * 80L)
                        .setDuration(500)
                        .setInterpolator(new OvershootInterpolator(1.2f)) // 加入微弱弹簧效果
                        .withLayer()
                        .withEndAction(() -> {
                            if (animationEndCount.incrementAndGet() == itemCount) {
                                if (onAllAnimationsEnd != null) onAllAnimationsEnd.run();
                            }
                        })
                        .start();
            } else {
                if (animationEndCount.incrementAndGet() == itemCount) {
                    if (onAllAnimationsEnd != null) onAllAnimationsEnd.run();
                }
            }
        }

        // With no items, neither loop runs, so the callback would never fire without this check.
        if (itemCount == 0 && onAllAnimationsEnd != null) {
            onAllAnimationsEnd.run();
        }
    }

    /**
     * Slides each visible card in from one width to the left with no start delay. Durations grow
     * by 150 ms per position, so position 3 takes 750 ms.
     */
    private void fadeInDrawCardsAnimation() {
        // 遍历所有可见的卡牌视图
        for (int i = 0; i < drawAdapter.getItemCount(); i++) {
            View child = mDataBinding.rvDrawList.getLayoutManager().findViewByPosition(i);
            if (child != null) {
                // 1. 初始位置：平移到视图左侧屏幕外
                child.setTranslationX(-child.getWidth());
                // 2. 初始透明度：完全透明
                child.setAlpha(0f);

                // 3. 开始动画
                child.animate()
                        .translationX(0f)       // 平移到原始位置
                        .alpha(1f)             // 透明度变为完全不透明
                        .setDuration(300 + (i * 150)) // 每张卡牌的动画时长依次递增
                        .setInterpolator(new OvershootInterpolator(1.0f)) // 使用 OvershootInterpolator 模拟弹性效果
                        .start();
            }
        }
    }

    /**
     * Ends the click block set by the start button.
     */
    private void resetInteraction() {
        isFlag = true;
    }


    @Override
    public void initData() {
        // Resets the draw and reveal counters and the visible sections, then starts the card fetch
        // so the grid can fill while the user types.
        sum = 0;
        ShowNum = 0;
        mDataBinding.tvDrawName.setText(cName);
        mDataBinding.ivEdit.setVisibility(View.GONE);
        mDataBinding.llInput.setVisibility(View.VISIBLE);
        mDataBinding.llDraw.setVisibility(View.GONE);
        mDataBinding.tvDrawTip.setText(getString(R.string.DoubleClickDraw));
        GetCardData();


        // 初始化底部抽牌列表，显示 24 个占位牌
        List<String> list = new ArrayList<>();
        // The strip always holds 24 placeholders whatever cNum is; only the first cNum confirmed
        // draws count.
        for (int i = 0; i < 24; i++) {
            list.add("");
        }
        drawAdapter.setList(list);

        etNoteDes.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed text length through the d_300 format string.
                int num = s.toString().trim().length();
                tvNoteNum.setText(String.format(getString(R.string.d_300), num));
            }
        });

        // 占卜的问题
        mDataBinding.etQuestion.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                int num = s.toString().trim().length();
                mDataBinding.tvQuestionNum.setText(String.format(getString(R.string.d_300), num));
            }
        });
    }


    @Override
    public void initView() {
        // Hands the root container to EventStatProxy.
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvStartDivina.setOnClickListener(this);
        mDataBinding.tvCardNext.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);

        // 初始化（正式牌阵列表）
        mDataBinding.rvTarotList.setLayoutManager(new GridLayoutManager(mContext, 3));
        tarotAdapter = new TarotCardAdapter();
        mDataBinding.rvTarotList.setAdapter(tarotAdapter);
        // Taps on these two child views reach onItemClickCallback through the child click
        // listener, and the view id tells the reveal tap apart from the detail tap.
        tarotAdapter.addChildClickViewIds(R.id.ivCard, R.id.llCardView3);
        tarotAdapter.setOnItemClickListener(this);
        tarotAdapter.setOnItemChildClickListener(this);

        // 初始化底部可滑动的抽牌列表
        mDataBinding.rvDrawList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        drawAdapter = new MyDrawAdapter();
        mDataBinding.rvDrawList.setAdapter(drawAdapter);
        // Draw strip taps reach onItemClickCallback, where the two-tap draw logic runs.
        drawAdapter.setOnItemClickListener(this);


        //笔记
        NoteDialog();
    }

}
