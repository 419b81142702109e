/*
 * Holds final references to the four views a record page works with: an event container, a layout
 * toggled together with the list, the record list and a no-data label. The constructor stores them
 * as given and passes the root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent5Container eventContainer;

  @NonNull
  public final LinearLayout viewSLayout;

  @NonNull
  public final StkRecycleView tarotList;

  @NonNull
  public final TextView noDataText;

  /**
   * Callers pass the views in this exact order, and the subclass reads each one from its bindings
   * array by slot.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container eventContainer, LinearLayout viewSLayout, StkRecycleView tarotList,
      TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContainer = eventContainer;
    this.viewSLayout = viewSLayout;
    this.tarotList = tarotList;
    this.noDataText = noDataText;
  }
}
