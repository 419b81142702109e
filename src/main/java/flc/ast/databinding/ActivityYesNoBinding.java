package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the yes/no throw. It holds the back button, the row of two swapping images, the
 * result image and the throw button. Field, constructor and slot order all follow the layout order.
 */
public abstract class ActivityYesNoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout swapLayout;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvStartThrow;

  /**
   * Four ImageView parameters share this list, and only their position keeps them apart. The
   * generated subclass fills ivBack from slot 1 and ivLeft, ivRight and ivResult from slots 3, 4
   * and 5, with 0 observed fields.
   */
  public ActivityYesNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout swapLayout, ImageView ivLeft, ImageView ivRight,
      ImageView ivResult, TextView tvStartThrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.swapLayout = swapLayout;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivResult = ivResult;
    this.tvStartThrow = tvStartThrow;
  }
}
