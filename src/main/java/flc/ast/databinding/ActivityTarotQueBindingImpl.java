/*
 * Connects the reading screen layout to the fourteen typed fields of ActivityTarotQueBinding,
 * including two StkRecycleView lists and the StkEvent5Container. The layout declares no variables,
 * so this class only locates views once and then tracks a single pending-rebind bit. Construction
 * runs mapBindings over the tree, casts the fifteen slots into the base constructor, tags the root
 * with this binding and finally calls invalidateAll.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import taluo.xingyu.xuetuo.R;

public class ActivityTarotQueBindingImpl extends ActivityTarotQueBinding{

    /**
     * Maps layout view ids to slots 1 to 14 in the bindings array; slot 0 is the root LinearLayout,
     * found by its layout tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivEdit, 2);
        sViewsWithIds.put(R.id.llInput, 3);
        sViewsWithIds.put(R.id.etQuestion, 4);
        sViewsWithIds.put(R.id.tvQuestionNum, 5);
        sViewsWithIds.put(R.id.etName, 6);
        sViewsWithIds.put(R.id.tvStartDivina, 7);
        sViewsWithIds.put(R.id.llDraw, 8);
        sViewsWithIds.put(R.id.tvDrawName, 9);
        sViewsWithIds.put(R.id.rvTarotList, 10);
        sViewsWithIds.put(R.id.tvDrawTip, 11);
        sViewsWithIds.put(R.id.rvDrawList, 12);
        sViewsWithIds.put(R.id.tvCardNext, 13);
        sViewsWithIds.put(R.id.container, 14);
    }

    public ActivityTarotQueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root plus the 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled, where each index matches sViewsWithIds. For
     * example, index 10 is cast to StkRecycleView and becomes rvTarotList. Reordering the map
     * without reordering these casts would hand the wrong view to a field or make the cast fail.
     */
    private ActivityTarotQueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (stark.common.basic.view.container.StkRecycleView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (stark.common.basic.view.container.StkRecycleView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[14]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the rebind it requests runs on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough, since the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because the constructor's
     * invalidateAll leaves the flag at 1 and only executeBindings resets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value but stores nothing, because no variable exists to hold it;
        // callers always get true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
