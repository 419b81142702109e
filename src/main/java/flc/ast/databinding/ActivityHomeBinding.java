package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the home screen: the page pager and the three tabs under it.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The Impl passes bindings[1] and [2] with a local field count of 0, pager before tabs.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
