/*
 * Concrete binding for the deck screen layout, which has views but no variables or expressions.
 * The constructor resolves the views into an indexed array through mapBindings and hands slots 1
 * to 4 to the base fields in order. It then clears the root's layout tag and marks itself dirty.
 * Because nothing is bound, executeBindings only clears the dirty flags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import taluo.xingyu.xuetuo.R;

public class ActivityAllTarotBindingImpl extends ActivityAllTarotBinding{

    /**
     * Maps layout view ids to slots 1 to 4 in the bindings array; slot 0 is the root LinearLayout,
     * found by its layout tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public ActivityAllTarotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover the root plus the 4 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityAllTarotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange can return false
        // every time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root so DataBindingUtil.getBinding can find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough, since the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the next frame rather than running it now.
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
        // Any id is reported as set even though nothing is stored.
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
            // Clearing the flags is all a rebind does here, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
