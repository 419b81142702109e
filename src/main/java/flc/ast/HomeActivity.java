/*
 * Builds the tabs once in initView from two arrays paired by index: the page fragments and their
 * title string ids. The pager adapter serves those same instances, and setupWithViewPager titles
 * each tab from getPageTitle, so a new page needs an entry in both arrays.
 */
package flc.ast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.PlayFragment;
import flc.ast.fragment.RecordFragment;
import flc.ast.fragment.TarotFragment;

import taluo.xingyu.xuetuo.R;

/**
 * The home screen: the tarot, record and play pages as three tabs, tarot first.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        Fragment[] pages = {new TarotFragment(), new RecordFragment(), new PlayFragment()};
        int[] titles = {R.string.home_tab_tarot, R.string.home_tab_record, R.string.home_tab_play};
        // A limit of 3 keeps up to three pages on each side alive, so with three pages none is
        // destroyed when switching tabs.
        mDataBinding.viewPager.setOffscreenPageLimit(pages.length);
        // Only the visible page is resumed; the others stay started.
        mDataBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
    }

    @Override
    public void initData() {
    }
}
