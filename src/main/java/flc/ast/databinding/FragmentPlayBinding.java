/*
 * Holds final, typed references to four RelativeLayouts of one layout, filled once by the
 * constructor. The concrete subclass supplies them in the order book answers, quotes, wish well,
 * yes/no. ViewDataBinding receives the root view and the local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bookAnswersLayout;

  @NonNull
  public final RelativeLayout quotesLayout;

  @NonNull
  public final RelativeLayout wishWellLayout;

  @NonNull
  public final RelativeLayout yesNoLayout;

  public FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bookAnswersLayout, RelativeLayout quotesLayout,
      RelativeLayout wishWellLayout, RelativeLayout yesNoLayout) {
    // The base class is built first, so the view fields are assigned only after the root is
    // registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookAnswersLayout = bookAnswersLayout;
    this.quotesLayout = quotesLayout;
    this.wishWellLayout = wishWellLayout;
    this.yesNoLayout = yesNoLayout;
  }
}
