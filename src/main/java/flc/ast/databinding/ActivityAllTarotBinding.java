package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent5Container;

/**
 * Base binding for the full deck screen. It holds the back button, the four kind tabs, their pager
 * and the event container. Field, constructor and slot order all follow the layout order.
 */
public abstract class ActivityAllTarotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final StkEvent5Container container;

  /**
   * The Impl passes bindings[1] to [4] in this parameter order with a local field count of 0.
   * Reordering parameters here means reordering the casts there.
   */
  public ActivityAllTarotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tabLayout, ViewPager viewPager, StkEvent5Container container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.container = container;
  }
}
