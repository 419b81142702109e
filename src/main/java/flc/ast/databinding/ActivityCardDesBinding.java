package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the card meaning screen. It holds the back button and the web view that shows
 * the card's page. Field, constructor and slot order all follow the layout order.
 */
public abstract class ActivityCardDesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView myWebView;

  /**
   * The Impl passes bindings[1] and [2] in this order with a local field count of 0.
   */
  public ActivityCardDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, WebView myWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.myWebView = myWebView;
  }
}
