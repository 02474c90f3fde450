/*
 * Gives the speed rating picker typed access to its ScrollView root and twenty-five child views:
 * clearAllButton, closeIcon, a plain View named accentView, twenty-two check boxes checkBox1 to
 * checkBox22, and applyButton. Both inflate overloads send the inflated tree to bind, which looks
 * the children up in declaration order and is the only caller of the private constructor. A
 * returned binding thus holds every one of these views; a layout lacking any of them yields an
 * exception instead.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the speed rating picker: close icon, clear-all text, an accent bar,
 * twenty-two rating check boxes and the apply button.
 */
public final class FragmentSpeedRatingBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * clearAllButton is a TextView, so only TextView and View methods are available on it.
     */
    @NonNull
    public final TextView clearAllButton;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Typed only as View, so whatever widget carries this id satisfies the lookup; no
     * widget-specific methods are available through it.
     */
    @NonNull
    public final View accentView;

    /**
     * checkBox1 to checkBox22 are separate fields rather than an array, so code that treats them
     * as a group has to name each one, and adding a box means a new field, constructor parameter
     * and lookup.
     */
    @NonNull
    public final CheckBox checkBox1;

    @NonNull
    public final CheckBox checkBox2;

    @NonNull
    public final CheckBox checkBox3;

    @NonNull
    public final CheckBox checkBox4;

    @NonNull
    public final CheckBox checkBox5;

    @NonNull
    public final CheckBox checkBox6;

    @NonNull
    public final CheckBox checkBox7;

    @NonNull
    public final CheckBox checkBox8;

    @NonNull
    public final CheckBox checkBox9;

    @NonNull
    public final CheckBox checkBox10;

    @NonNull
    public final CheckBox checkBox11;

    @NonNull
    public final CheckBox checkBox12;

    @NonNull
    public final CheckBox checkBox13;

    @NonNull
    public final CheckBox checkBox14;

    @NonNull
    public final CheckBox checkBox15;

    @NonNull
    public final CheckBox checkBox16;

    @NonNull
    public final CheckBox checkBox17;

    @NonNull
    public final CheckBox checkBox18;

    @NonNull
    public final CheckBox checkBox19;

    @NonNull
    public final CheckBox checkBox20;

    @NonNull
    public final CheckBox checkBox21;

    @NonNull
    public final CheckBox checkBox22;

    @NonNull
    public final TextView applyButton;

    /**
     * Private and positional: the twenty-seven arguments must stay in the same order as the
     * fields, since adjacent check boxes share a type and a swap would still compile.
     */
    private FragmentSpeedRatingBinding(@NonNull ScrollView rootView, @NonNull TextView clearAllButton, @NonNull ImageView closeIcon, @NonNull View accentView, @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5, @NonNull CheckBox checkBox6, @NonNull CheckBox checkBox7, @NonNull CheckBox checkBox8, @NonNull CheckBox checkBox9, @NonNull CheckBox checkBox10, @NonNull CheckBox checkBox11, @NonNull CheckBox checkBox12, @NonNull CheckBox checkBox13, @NonNull CheckBox checkBox14, @NonNull CheckBox checkBox15, @NonNull CheckBox checkBox16, @NonNull CheckBox checkBox17, @NonNull CheckBox checkBox18, @NonNull CheckBox checkBox19, @NonNull CheckBox checkBox20, @NonNull CheckBox checkBox21, @NonNull CheckBox checkBox22, @NonNull TextView applyButton) {
        this.rootView = rootView;
        this.clearAllButton = clearAllButton;
        this.closeIcon = closeIcon;
        this.accentView = accentView;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.checkBox8 = checkBox8;
        this.checkBox9 = checkBox9;
        this.checkBox10 = checkBox10;
        this.checkBox11 = checkBox11;
        this.checkBox12 = checkBox12;
        this.checkBox13 = checkBox13;
        this.checkBox14 = checkBox14;
        this.checkBox15 = checkBox15;
        this.checkBox16 = checkBox16;
        this.checkBox17 = checkBox17;
        this.checkBox18 = checkBox18;
        this.checkBox19 = checkBox19;
        this.checkBox20 = checkBox20;
        this.checkBox21 = checkBox21;
        this.checkBox22 = checkBox22;
        this.applyButton = applyButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView field, typed narrower than ViewBinding's View so callers need no
        // cast.
        return rootView;
    }

    @NonNull
    public static FragmentSpeedRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's XML layout params go unused; use the three-argument form when
        // they matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpeedRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent can still provide layout params; it is added
        // afterwards only on request, and that request needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_speed_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentSpeedRatingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block holds every lookup; break jumps to the code after it with id naming
        // the view that failed, which is why id is assigned before each search.
        missingId: {
            id = R.id.clearAllButton;
            TextView clearAllButton = ViewBindings.findChildViewById(rootView, id);
            if (clearAllButton == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.accentView;
            // Any View type is accepted here, so this lookup can fail only when the id is absent.
            View accentView = ViewBindings.findChildViewById(rootView, id);
            if (accentView == null) {
                break missingId;
            }

            // The check boxes are searched from 1 to 22. Example: if checkBox9 is absent,
            // checkBox1 to checkBox8 are found and then dropped, id holds R.id.checkBox9, and the
            // exception names checkBox9 even if later boxes are absent too.
            id = R.id.checkBox1;
            // Because findChildViewById is generic, this assignment casts; a view with this id
            // that is not a CheckBox throws ClassCastException instead of the missing-view
            // message.
            CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox1 == null) {
                break missingId;
            }

            id = R.id.checkBox2;
            CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox2 == null) {
                break missingId;
            }

            id = R.id.checkBox3;
            CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox3 == null) {
                break missingId;
            }

            id = R.id.checkBox4;
            CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox4 == null) {
                break missingId;
            }

            id = R.id.checkBox5;
            CheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox5 == null) {
                break missingId;
            }

            id = R.id.checkBox6;
            CheckBox checkBox6 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox6 == null) {
                break missingId;
            }

            id = R.id.checkBox7;
            CheckBox checkBox7 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox7 == null) {
                break missingId;
            }

            id = R.id.checkBox8;
            CheckBox checkBox8 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox8 == null) {
                break missingId;
            }

            id = R.id.checkBox9;
            CheckBox checkBox9 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox9 == null) {
                break missingId;
            }

            // Each box has its own R.id constant; the numeric suffix in the name is not used to
            // compute anything.
            id = R.id.checkBox10;
            CheckBox checkBox10 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox10 == null) {
                break missingId;
            }

            id = R.id.checkBox11;
            CheckBox checkBox11 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox11 == null) {
                break missingId;
            }

            id = R.id.checkBox12;
            CheckBox checkBox12 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox12 == null) {
                break missingId;
            }

            id = R.id.checkBox13;
            CheckBox checkBox13 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox13 == null) {
                break missingId;
            }

            id = R.id.checkBox14;
            CheckBox checkBox14 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox14 == null) {
                break missingId;
            }

            id = R.id.checkBox15;
            CheckBox checkBox15 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox15 == null) {
                break missingId;
            }

            id = R.id.checkBox16;
            CheckBox checkBox16 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox16 == null) {
                break missingId;
            }

            id = R.id.checkBox17;
            CheckBox checkBox17 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox17 == null) {
                break missingId;
            }

            id = R.id.checkBox18;
            CheckBox checkBox18 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox18 == null) {
                break missingId;
            }

            id = R.id.checkBox19;
            CheckBox checkBox19 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox19 == null) {
                break missingId;
            }

            id = R.id.checkBox20;
            CheckBox checkBox20 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox20 == null) {
                break missingId;
            }

            id = R.id.checkBox21;
            CheckBox checkBox21 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox21 == null) {
                break missingId;
            }

            // checkBox22 is the last check box; applyButton follows, so an absent apply view is
            // reported only once all twenty-two boxes are present.
            id = R.id.checkBox22;
            CheckBox checkBox22 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox22 == null) {
                break missingId;
            }

            // applyButton and closeIcon are the same id names the wheel-type binding uses; the
            // search stays inside this root, so only this layout's views are matched.
            id = R.id.applyButton;
            TextView applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            // The cast requires a ScrollView root; a different root type throws ClassCastException
            // after all lookups have already passed.
            return new FragmentSpeedRatingBinding((ScrollView) rootView, clearAllButton, closeIcon, accentView, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10, checkBox11, checkBox12, checkBox13, checkBox14, checkBox15, checkBox16, checkBox17, checkBox18, checkBox19, checkBox20, checkBox21, checkBox22, applyButton);
        }
        // getResourceName turns the int id back into a package:type/entry string, so the message
        // ends with id/ and the entry name.
        String missingName = rootView.getResources().getResourceName(id);
        // The failure is a plain NullPointerException carrying the message, so callers that catch
        // it must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
