package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the wishing well. It holds the back button, the record button and the text that
 * opens the wish dialog. Field, constructor and slot order all follow the layout order.
 */
public abstract class ActivityWishWellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWishRecord;

  @NonNull
  public final TextView tvWish;

  /**
   * ivBack and ivWishRecord are both ImageViews from slots 1 and 2. Swapping them here would still
   * compile, so the order must follow the layout.
   */
  public ActivityWishWellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivWishRecord, TextView tvWish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivWishRecord = ivWishRecord;
    this.tvWish = tvWish;
  }
}
