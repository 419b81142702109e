package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for the reading screen. It holds the input group (question, counter, name, start),
 * the draw group (spread name, spread grid, tip, draw row, next), the note button and the event
 * container. Field, constructor and slot order all follow the layout order.
 */
public abstract class ActivityTarotQueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvStartDivina;

  @NonNull
  public final LinearLayout llDraw;

  @NonNull
  public final TextView tvDrawName;

  /**
   * rvTarotList and rvDrawList share a type; only their slot, 10 or 12, tells them apart.
   */
  @NonNull
  public final StkRecycleView rvTarotList;

  @NonNull
  public final TextView tvDrawTip;

  @NonNull
  public final StkRecycleView rvDrawList;

  @NonNull
  public final TextView tvCardNext;

  @NonNull
  public final StkEvent5Container container;

  /**
   * Parameters come in layout order and match slots 1 to 14 of the generated subclass, which
   * passes 0 as _localFieldCount. The two EditTexts, the two StkRecycleViews and the many
   * TextViews can be swapped without a compile error, so their order has to be kept by hand.
   */
  public ActivityTarotQueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivEdit, LinearLayout llInput, EditText etQuestion,
      TextView tvQuestionNum, EditText etName, TextView tvStartDivina, LinearLayout llDraw,
      TextView tvDrawName, StkRecycleView rvTarotList, TextView tvDrawTip,
      StkRecycleView rvDrawList, TextView tvCardNext, StkEvent5Container container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.llInput = llInput;
    this.etQuestion = etQuestion;
    this.tvQuestionNum = tvQuestionNum;
    this.etName = etName;
    this.tvStartDivina = tvStartDivina;
    this.llDraw = llDraw;
    this.tvDrawName = tvDrawName;
    this.rvTarotList = rvTarotList;
    this.tvDrawTip = tvDrawTip;
    this.rvDrawList = rvDrawList;
    this.tvCardNext = tvCardNext;
    this.container = container;
  }
}
