/*
 * Holds the two views the card page works with: a StkRecycleView for the cards and a TextView that
 * TarotFragment makes clickable. Both are final fields, set once by the constructor after
 * ViewDataBinding receives the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentTarotBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView card1List;

  @NonNull
  public final TextView allTarotText;

  public FragmentTarotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView card1List, TextView allTarotText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1List = card1List;
    this.allTarotText = allTarotText;
  }
}
