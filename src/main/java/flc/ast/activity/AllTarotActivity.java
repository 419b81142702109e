/*
 * Shows all tarot cards in four tabs. Each tab holds an AllCardFragment created with a string
 * argument and sits in a ViewPager linked to a TabLayout. The tabs use custom views whose title
 * colour and underline change with selection. initView adds a banner and the back button, and
 * initData builds the tabs.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAllTarotBinding;
import flc.ast.tab.AllCardFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import taluo.xingyu.xuetuo.R;

public class AllTarotActivity extends BaseAc<ActivityAllTarotBinding> {
    /**
     * Titles are indexed to match fragments; the tab views and the selection listener look them up
     * by tab position.
     */
    private List<String> TabTitle1 = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Reads pages straight from the outer fragments list, so the page count equals that list's
     * size.
     */
    public class TarotPagerAdapter extends FragmentStatePagerAdapter {

        public TarotPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private View getTabView(final int position) {
        // Inflated without a parent; the TabLayout attaches it when it is set as a tab's custom
        // view.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_tab_str, null);
        TextView tvContent = inflate.findViewById(R.id.tvStrWZ);
        tvContent.setText(TabTitle1.get(position));
        return inflate;

    }

    private void setTabData() {
        TabTitle1.add(getString(R.string.Tab1));
        TabTitle1.add(getString(R.string.Tab2));
        TabTitle1.add(getString(R.string.Tab3));
        TabTitle1.add(getString(R.string.Tab4));
        // The first tab's fragment gets "3" and the others "0" to "2", so tab position and
        // fragment argument differ.
        fragments.add(new AllCardFragment().newInstance("3"));
        fragments.add(new AllCardFragment().newInstance("0"));
        fragments.add(new AllCardFragment().newInstance("1"));
        fragments.add(new AllCardFragment().newInstance("2"));

        mDataBinding.viewPager.setAdapter(new TarotPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter, which is why the custom views are
        // set only after it.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Tab 0 is already selected before the listener is added, so its highlighted style is
        // applied by hand here.
        View customView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tvContent = customView.findViewById(R.id.tvStrWZ);
        tvContent.setText(TabTitle1.get(0));
        tvContent.setTextColor(Color.parseColor("#9300FF"));
        View lineView = customView.findViewById(R.id.ivLine);
        lineView.setVisibility(View.VISIBLE);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvContent = customView.findViewById(R.id.tvStrWZ);
                tvContent.setText(TabTitle1.get(tab.getPosition()));
                tvContent.setTextColor(Color.parseColor("#9300FF"));
                View lineView = customView.findViewById(R.id.ivLine);
                lineView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvContent = customView.findViewById(R.id.tvStrWZ);
                tvContent.setText(TabTitle1.get(tab.getPosition()));
                // Unselected tabs get the muted colour and their underline is hidden, but it still
                // takes up space.
                tvContent.setTextColor(Color.parseColor("#6C528A"));
                View lineView = customView.findViewById(R.id.ivLine);
                lineView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_all_tarot;
    }

    @Override
    public void initView() {
        // Requests a banner into the layout's container for this activity.
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        setTabData();
    }

}
