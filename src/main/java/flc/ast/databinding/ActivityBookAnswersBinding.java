package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;

/**
 * Base binding for the book of answers. It holds the question group (input, counter, reveal
 * button), the answer group and the event container. Field, constructor and slot order all follow
 * the layout order.
 */
public abstract class ActivityBookAnswersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvLookAnswers;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final StkEvent5Container container;

  /**
   * Parameter order must match the Impl's casts of bindings[1] to [8]. Both groups and their
   * children arrive as separate views.
   */
  public ActivityBookAnswersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llQuestion, EditText etQuestion, TextView tvInputCount,
      TextView tvLookAnswers, LinearLayout llAnswer, TextView tvAnswer,
      StkEvent5Container container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llQuestion = llQuestion;
    this.etQuestion = etQuestion;
    this.tvInputCount = tvInputCount;
    this.tvLookAnswers = tvLookAnswers;
    this.llAnswer = llAnswer;
    this.tvAnswer = tvAnswer;
    this.container = container;
  }
}
