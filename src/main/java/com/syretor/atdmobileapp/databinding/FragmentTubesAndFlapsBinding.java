/*
 * Binds the views of the fragment_tubes_and_flaps layout, including a nested footer, to typed
 * final fields. Either inflate overload inflates the layout and hands its root to bind. bind looks
 * each view up by id in a fixed order, stops at the first one absent, and throws a
 * NullPointerException carrying that id's resource name. The footer is found as a plain view and
 * wrapped by ProductSearchFooterBinding.bind before the private constructor runs. The constructor
 * also stores the radio group and its first button a second time under alias fields, so each alias
 * and its source field always hold the same object.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the tubes and flaps screen: title, badge, the icon row, tabs, the style
 * radio group, the brand row, the part number fields, the size fields and the footer icons.
 */
public final class FragmentTubesAndFlapsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to ScrollView only after every lookup passes,
     * so a root of another type fails with ClassCastException rather than with the missing-view
     * message.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioOne;

    @NonNull
    public final RadioButton radioTwo;

    @NonNull
    public final RadioButton radioThree;

    @NonNull
    public final TextView brandLabel;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final TextView brandDropdown;

    /**
     * Typed as plain View, as are tabTwo and tabThree, so callers that need a subclass method must
     * cast it themselves.
     */
    @NonNull
    public final View tabOne;

    @NonNull
    public final EditText supplierNumberInput;

    @NonNull
    public final View tabTwo;

    @NonNull
    public final EditText atdPartNumberInput;

    @NonNull
    public final View tabThree;

    @NonNull
    public final TextView tireSizeTextView;

    @NonNull
    public final EditText widthEditText;

    @NonNull
    public final EditText aspectRatioEditText;

    /**
     * Not a view but a nested binding built in bind from the view found under the footer id. The
     * footer's own views are reached through this object rather than through fields here.
     */
    @NonNull
    public final ProductSearchFooterBinding footer;

    /** The same view as radioGroup, under the name the listener uses. */
    @NonNull
    public final RadioGroup styleRadioGroup;

    /** The same view as radioOne, under the name the listener uses. */
    @NonNull
    public final RadioButton defaultRadioButton;

    /**
     * Private, so bind is the only way in. radioGroup and radioOne are each stored twice, under
     * their own names and under the alias names, without a second lookup.
     */
    private FragmentTubesAndFlapsBinding(@NonNull ScrollView rootView, @NonNull TextView titleText, @NonNull ImageView iconOne, @NonNull TextView badgeView, @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull RecyclerView recyclerView, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioOne, @NonNull RadioButton radioTwo, @NonNull RadioButton radioThree, @NonNull TextView brandLabel, @NonNull ImageView iconFour, @NonNull TextView brandDropdown, @NonNull View tabOne, @NonNull EditText supplierNumberInput, @NonNull View tabTwo, @NonNull EditText atdPartNumberInput, @NonNull View tabThree, @NonNull TextView tireSizeTextView, @NonNull EditText widthEditText, @NonNull EditText aspectRatioEditText, @NonNull ProductSearchFooterBinding footer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.badgeView = badgeView;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.recyclerView = recyclerView;
        this.radioGroup = radioGroup;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.brandLabel = brandLabel;
        this.iconFour = iconFour;
        this.brandDropdown = brandDropdown;
        this.tabOne = tabOne;
        this.supplierNumberInput = supplierNumberInput;
        this.tabTwo = tabTwo;
        this.atdPartNumberInput = atdPartNumberInput;
        this.tabThree = tabThree;
        this.tireSizeTextView = tireSizeTextView;
        this.widthEditText = widthEditText;
        this.aspectRatioEditText = aspectRatioEditText;
        this.footer = footer;
        // Only the reference is copied, so a change made through one name, such as a check state
        // or a listener, is seen through the other. There is no second view to keep in step.
        this.styleRadioGroup = radioGroup;
        this.defaultRadioButton = radioOne;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the root bind received, typed as ScrollView through a covariant override of the
        // ViewBinding method.
        return rootView;
    }

    @NonNull
    public static FragmentTubesAndFlapsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTubesAndFlapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root rather than parent.
        // Attaching is done by addView below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_tubes_and_flaps, parent, false);
        // A true flag with a null parent ends in a NullPointerException from the addView call,
        // before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentTubesAndFlapsBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: any null lookup breaks out with id set to the view it was seeking, and
        // the code after the block turns that id into the error. Reaching the return means every
        // view was found.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.iconOne;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = R.id.badgeView;
            TextView badgeView = ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.iconTwo;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = R.id.iconThree;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The group and each of its three buttons are looked up separately by id, so renaming
            // any of these four ids makes bind throw.
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radioOne;
            RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
            if (radioOne == null) {
                break missingId;
            }

            id = R.id.radioTwo;
            RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
            if (radioTwo == null) {
                break missingId;
            }

            id = R.id.radioThree;
            RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
            if (radioThree == null) {
                break missingId;
            }

            id = R.id.brandLabel;
            TextView brandLabel = ViewBindings.findChildViewById(rootView, id);
            if (brandLabel == null) {
                break missingId;
            }

            id = R.id.iconFour;
            ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = R.id.brandDropdown;
            TextView brandDropdown = ViewBindings.findChildViewById(rootView, id);
            if (brandDropdown == null) {
                break missingId;
            }

            // Declared as View, so this check proves only that the id exists, not its widget type.
            // The same holds for tabTwo and tabThree.
            id = R.id.tabOne;
            View tabOne = ViewBindings.findChildViewById(rootView, id);
            if (tabOne == null) {
                break missingId;
            }

            id = R.id.supplierNumberInput;
            EditText supplierNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (supplierNumberInput == null) {
                break missingId;
            }

            id = R.id.tabTwo;
            View tabTwo = ViewBindings.findChildViewById(rootView, id);
            if (tabTwo == null) {
                break missingId;
            }

            id = R.id.atdPartNumberInput;
            EditText atdPartNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (atdPartNumberInput == null) {
                break missingId;
            }

            id = R.id.tabThree;
            View tabThree = ViewBindings.findChildViewById(rootView, id);
            if (tabThree == null) {
                break missingId;
            }

            id = R.id.tireSizeTextView;
            TextView tireSizeTextView = ViewBindings.findChildViewById(rootView, id);
            if (tireSizeTextView == null) {
                break missingId;
            }

            id = R.id.widthEditText;
            EditText widthEditText = ViewBindings.findChildViewById(rootView, id);
            if (widthEditText == null) {
                break missingId;
            }

            id = R.id.aspectRatioEditText;
            EditText aspectRatioEditText = ViewBindings.findChildViewById(rootView, id);
            if (aspectRatioEditText == null) {
                break missingId;
            }

            id = R.id.footer;
            // Found as a plain view first, so a missing footer id takes the same missing-view path
            // as the other lookups.
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // Reached only when footerView exists. The nested binding returned here is what the
            // footer field holds.
            ProductSearchFooterBinding footer = ProductSearchFooterBinding.bind(footerView);

            // Reached only with every lookup non-null. The aliases are not passed in; the
            // constructor derives them from radioGroup and radioOne.
            return new FragmentTubesAndFlapsBinding((ScrollView) rootView, titleText, iconOne, badgeView, iconTwo, iconThree, recyclerView, radioGroup, radioOne, radioTwo, radioThree, brandLabel, iconFour, brandDropdown, tabOne, supplierNumberInput, tabTwo, atdPartNumberInput, tabThree, tireSizeTextView, widthEditText, aspectRatioEditText, footer);
        }
        // getResourceName gives the package:id/name form. For example, a missing aspect ratio
        // field is reported with a name ending in id/aspectRatioEditText rather than a bare
        // integer.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
