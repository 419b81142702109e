/*
 * Fills FragmentTarotBinding from a layout rooted in a NestedScrollView, mapping tvAllTarot to
 * slot 1 and rvCard1List to slot 2 and passing those slots to the base constructor. The root is
 * tagged with this binding and marked dirty. Since nothing is bound, executeBindings only clears
 * the flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import taluo.xingyu.xuetuo.R;

public class FragmentTarotBindingImpl extends FragmentTarotBinding{

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAllTarot, 1);
        sViewsWithIds.put(R.id.rvCard1List, 2);
    }

    public FragmentTarotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0 plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentTarotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the base constructor takes the list before the text view.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRecycleView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set, and this narrows it to bit 0, which still
                // counts as pending until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
