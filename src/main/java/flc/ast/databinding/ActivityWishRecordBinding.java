package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for the wish record screen. It holds the two status tabs with their underlines, the
 * list with its header, the empty-state text and the event container. Field, constructor and slot
 * order all follow the layout order.
 */
public abstract class ActivityWishRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llUnrealized;

  @NonNull
  public final TextView tvUnrealized;

  /**
   * unrealizedLine and realizedLine are plain Views, so any view type in the layout fits them.
   */
  @NonNull
  public final View unrealizedLine;

  @NonNull
  public final LinearLayout llRealized;

  @NonNull
  public final TextView tvRealized;

  @NonNull
  public final View realizedLine;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final StkRecycleView rvWishList;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final StkEvent5Container container;

  /**
   * The unrealized group and the realized group are each a LinearLayout, a TextView and a View in
   * the same order. Swapping the two groups would compile and tie each tab to the other's views.
   * The generated subclass passes 0 as _localFieldCount.
   */
  public ActivityWishRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llUnrealized, TextView tvUnrealized, View unrealizedLine,
      LinearLayout llRealized, TextView tvRealized, View realizedLine, TextView listHeader,
      StkRecycleView rvWishList, TextView emptyView, StkEvent5Container container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llUnrealized = llUnrealized;
    this.tvUnrealized = tvUnrealized;
    this.unrealizedLine = unrealizedLine;
    this.llRealized = llRealized;
    this.tvRealized = tvRealized;
    this.realizedLine = realizedLine;
    this.listHeader = listHeader;
    this.rvWishList = rvWishList;
    this.emptyView = emptyView;
    this.container = container;
  }
}
