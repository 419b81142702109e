/*
 * Renders saved MyTarotBean readings into item_my_tarot rows. Each row shows the card name,
 * description, question and user name as text, plus the creation date, the mood, and a card layout
 * picked by cardKind. The mood step and the card-kind step each write both the shown and hidden
 * states on every bind. This keeps recycled rows from carrying views left over from the previous
 * reading.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyTarotBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import taluo.xingyu.xuetuo.R;

public class TarotAdapter extends StkProviderMultiAdapter<MyTarotBean> {
    public TarotAdapter() {
        addItemProvider(new StkSingleSpanProvider());
        addItemProvider(new TarotProvider());
    }

    public class TarotProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_tarot;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyTarotBean myTarotBean = (MyTarotBean) data;
            helper.setText(R.id.tvCardName,myTarotBean.cardName);
            helper.setText(R.id.tvCardDes,myTarotBean.cardDes);
            helper.setText(R.id.tvCardQue,myTarotBean.cardQue);
            helper.setText(R.id.tvUserName,myTarotBean.userName);
            // createTime is read as epoch milliseconds and formatted as yyyy-MM-dd in the device's
            // default time zone. For example, 86400000 gives 1970-01-02 in UTC.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String dateStr = simpleDateFormat.format(new Date(myTarotBean.getCreateTime()));
            helper.setText(R.id.tvCaedDate,dateStr);
            // A mood of -1 means no mood: the Mood2 text is shown and the mood image is gone. Any
            // other value goes straight to setImageResource as a drawable id, so it must be a
            // valid resource.
            if (myTarotBean.mood == -1) {
                helper.setText(R.id.tvMood,R.string.Mood2);
                helper.setGone(R.id.ivCardMood,true);
            } else {
                helper.setText(R.id.tvMood,R.string.Mood1);
                helper.setVisible(R.id.ivCardMood,true);
                helper.setImageResource(R.id.ivCardMood, myTarotBean.mood);
            }

            // Reset before the switch so that only the matching case changes the row.
            helper.setGone(R.id.llView1,true);
            helper.setGone(R.id.llView2,true);
            helper.setGone(R.id.llView5,true);
            helper.setGone(R.id.llView7,true);

            helper.setVisible(R.id.ivCard1,true);
            helper.setVisible(R.id.ivCard2,true);
            helper.setVisible(R.id.ivCard3,true);
            helper.setVisible(R.id.ivCard4,true);
            helper.setVisible(R.id.ivCard6,true);
            // Same fall-through rule as the card adapters. Kind 1 hides ivCard2 and ivCard3, kind
            // 2 hides ivCard3, and kinds 1 to 3 then show llView1. Kind 4 hides ivCard4 and
            // ivCard6, and kinds 4 and 6 show llView2. Kinds 5 and 7 show their own group, and
            // other kinds show no group.
            switch (myTarotBean.cardKind) {
                case 1:
                    helper.setGone(R.id.ivCard2,true);
                case 2:
                    helper.setGone(R.id.ivCard3,true);
                case 3:
                    helper.setVisible(R.id.llView1,true);
                    break;
                case 4:
                    helper.setGone(R.id.ivCard4, true);
                    helper.setGone(R.id.ivCard6, true);
                case 6:
                    helper.setVisible(R.id.llView2, true);
                    break;
                case 5:
                    helper.setVisible(R.id.llView5, true);
                    break;
                case 7:
                    helper.setVisible(R.id.llView7, true);
                    break;
            }
        }
    }
}
