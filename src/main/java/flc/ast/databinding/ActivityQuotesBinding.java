package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the daily quote screen. It holds the back button, the date parts, the quote and
 * the copy button. Field, constructor and slot order all follow the layout order.
 */
public abstract class ActivityQuotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvCopy;

  /**
   * The generated subclass passes 0 as _localFieldCount and hands in the views from slots 1 to 6.
   * The five TextView arguments share a type, so swapping two of them would still compile and bind
   * the wrong views.
   */
  public ActivityQuotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvDay, TextView tvMonth, TextView tvWeek, TextView tvDesc,
      TextView tvCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.tvDesc = tvDesc;
    this.tvCopy = tvCopy;
  }
}
