package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for the saved spread screen. It holds the back button, the spread name and the card
 * grid. Field, constructor and slot order all follow the layout order.
 */
public abstract class ActivityLookArrayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTarotName;

  @NonNull
  public final StkRecycleView rvTCardList;

  /**
   * The Impl passes bindings[1] to [3] in this order with a local field count of 0.
   */
  public ActivityLookArrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTarotName, StkRecycleView rvTCardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTarotName = tvTarotName;
    this.rvTCardList = rvTCardList;
  }
}
