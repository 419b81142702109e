package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for a deck page of the all-tarot screen. It holds the card grid.
 */
public abstract class FragmentAllCardBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView rvCardList;

  /**
   * The single grid view comes from the layout. _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public FragmentAllCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView rvCardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCardList = rvCardList;
  }
}
