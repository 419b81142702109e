/*
 * Turns a layout resource id and its inflated root view into the generated binding object for that
 * layout, with one switch branch for each screen or page layout of the app. Each branch passes the
 * component and the view straight to the matching BindingImpl constructor. That constructor then
 * resolves its own child views and schedules its first rebind. An id outside the fourteen listed
 * layouts throws instead of returning a binding.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityAllTarotBindingImpl;
import flc.ast.databinding.ActivityBookAnswersBindingImpl;
import flc.ast.databinding.ActivityCardDesBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityLookArrayBindingImpl;
import flc.ast.databinding.ActivityQuotesBindingImpl;
import flc.ast.databinding.ActivityTarotQueBindingImpl;
import flc.ast.databinding.ActivityWishRecordBindingImpl;
import flc.ast.databinding.ActivityWishWellBindingImpl;
import flc.ast.databinding.ActivityYesNoBindingImpl;
import flc.ast.databinding.FragmentAllCardBindingImpl;
import flc.ast.databinding.FragmentPlayBindingImpl;
import flc.ast.databinding.FragmentRecordBindingImpl;
import flc.ast.databinding.FragmentTarotBindingImpl;

import taluo.xingyu.xuetuo.R;

/**
 * The app's layout-to-binding mapping, which DataBindingUtil uses to make a layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels must be compile-time constants, so this switch compiles only while the
        // R.layout fields are final.
        switch (layoutId) {
            case R.layout.activity_all_tarot:
                return new ActivityAllTarotBindingImpl(bindingComponent, view);
            case R.layout.activity_book_answers:
                return new ActivityBookAnswersBindingImpl(bindingComponent, view);
            case R.layout.activity_card_des:
                return new ActivityCardDesBindingImpl(bindingComponent, view);
            // For example, inflating activity_home lands here and yields an
            // ActivityHomeBindingImpl whose viewPager and tabLayout fields are already filled.
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(bindingComponent, view);
            case R.layout.activity_look_array:
                return new ActivityLookArrayBindingImpl(bindingComponent, view);
            case R.layout.activity_quotes:
                return new ActivityQuotesBindingImpl(bindingComponent, view);
            case R.layout.activity_tarot_que:
                return new ActivityTarotQueBindingImpl(bindingComponent, view);
            case R.layout.activity_wish_record:
                return new ActivityWishRecordBindingImpl(bindingComponent, view);
            case R.layout.activity_wish_well:
                return new ActivityWishWellBindingImpl(bindingComponent, view);
            case R.layout.activity_yes_no:
                return new ActivityYesNoBindingImpl(bindingComponent, view);
            // Fragment page layouts take the same path as activity layouts; the binding does not
            // depend on what inflated the view.
            case R.layout.fragment_all_card:
                return new FragmentAllCardBindingImpl(bindingComponent, view);
            case R.layout.fragment_play:
                return new FragmentPlayBindingImpl(bindingComponent, view);
            case R.layout.fragment_record:
                return new FragmentRecordBindingImpl(bindingComponent, view);
            case R.layout.fragment_tarot:
                return new FragmentTarotBindingImpl(bindingComponent, view);
            default:
                // The message carries the raw id, which can be looked up in R to find the layout.
                throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
