/*
 * Fills FragmentPlayBinding from a layout with a LinearLayout root and four RelativeLayouts found
 * by id. mapBindings walks the root into a five-slot array using the id-to-slot map. The private
 * constructor then casts each slot into the matching base field. There are no bound variables, so
 * the rebind cycle only sets and clears one dirty bit.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import taluo.xingyu.xuetuo.R;

public class FragmentPlayBindingImpl extends FragmentPlayBinding{

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow this order, which differs from the base constructor's parameter
        // order, so the casts below pick slots by id rather than by position.
        sViewsWithIds.put(R.id.rlBookAnswers, 1);
        sViewsWithIds.put(R.id.rlYesNo, 2);
        sViewsWithIds.put(R.id.rlWishWell, 3);
        sViewsWithIds.put(R.id.rlQuotes, 4);
    }

    public FragmentPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: rlQuotes was given slot 4, so bindings[4] becomes quotesLayout, and rlYesNo's
        // slot 2 becomes yesNoLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so a rebind is scheduled, even though executeBindings
        // has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
