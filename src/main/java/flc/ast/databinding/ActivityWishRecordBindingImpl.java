/*
 * Wires the wish record layout to the eleven fields of ActivityWishRecordBinding: two status tabs
 * with their line views, the list and its header, the empty text and the event container. The
 * public constructor maps ids to slots through sViewsWithIds, and the private one casts those
 * slots into the base constructor. A single dirty bit then marks a pending rebind. That bit is set
 * by invalidateAll and cleared by executeBindings, which writes nothing into the views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import taluo.xingyu.xuetuo.R;

public class ActivityWishRecordBindingImpl extends ActivityWishRecordBinding{

    /**
     * Maps layout view ids to slots 1 to 11 in the bindings array; slot 0 is the root LinearLayout,
     * found by its layout tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llUnrealized, 2);
        sViewsWithIds.put(R.id.tvUnrealized, 3);
        sViewsWithIds.put(R.id.unrealizedLine, 4);
        sViewsWithIds.put(R.id.llRealized, 5);
        sViewsWithIds.put(R.id.tvRealized, 6);
        sViewsWithIds.put(R.id.realizedLine, 7);
        sViewsWithIds.put(R.id.listHeader, 8);
        sViewsWithIds.put(R.id.rvWishList, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
        sViewsWithIds.put(R.id.container, 11);
    }

    public ActivityWishRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root plus the 11 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Slots 4 and 7 are cast only to View, so any view type under those ids is accepted. Every
     * other slot needs the widget type named in its cast, or a subclass of it.
     */
    private ActivityWishRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag write from racing with executeBindings and
        // hasPendingBindings, which hold the same lock. requestRebind is called after the lock is
        // released.
        synchronized(this) {
                // One dirty bit is enough, since the layout declares no variables.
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

    /**
     * Returns false for every change, so no rebind follows. With a local field count of 0, no
     * observable is registered in the first place.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag. With no variables and no expressions, this method sets no content on
     * the tabs, the list or the empty text.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
