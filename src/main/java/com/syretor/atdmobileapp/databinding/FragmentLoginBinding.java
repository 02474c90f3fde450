/*
 * Gives the sign-in screen's code typed, final references to its thirteen views instead of
 * separate lookups. inflate builds the view tree from the layout and hands it to bind, which
 * searches twelve ids in turn, casts the root to ScrollView and only then calls the constructor.
 * Any absent id ends the process with an exception, and the resulting object only returns the
 * views it was built with.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the sign-in screen (fragment_login.xml): credentials, the sign-in button, the remember-me, save-login and biometric toggles, and the links.
 */
public final class FragmentLoginBinding implements ViewBinding {

    /**
     * The ScrollView is the inflated view itself rather than a child found by id, so the layout's
     * top element must be a ScrollView for the cast in bind to succeed.
     */
    @NonNull
    public final ScrollView root;

    /**
     * Username and password are each bound twice, as a TextInputLayout wrapper and as the
     * TextInputEditText found under its own id; this class keeps both and links them in no way.
     */
    @NonNull
    public final TextInputLayout tilUsername;

    @NonNull
    public final TextInputEditText usernameEditText;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final TextInputEditText passwordEditText;

    /**
     * One CheckBox and two SwitchCompat toggles are bound; this class reads none of their checked
     * states, leaving that to callers.
     */
    @NonNull
    public final CheckBox rememberMeCheckBox;

    @NonNull
    public final SwitchCompat saveLoginSwitch;

    @NonNull
    public final SwitchCompat biometricSwitch;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView forgotPasswordTextView;

    @NonNull
    public final TextView atdonlineTextView;

    @NonNull
    public final TextView tireprosTextView;

    /**
     * Arguments arrive in the same order bind looks them up, root first; the constructor only
     * copies them into the final fields.
     */
    public FragmentLoginBinding(@NonNull ScrollView root, @NonNull TextInputLayout tilUsername, @NonNull TextInputEditText usernameEditText, @NonNull TextInputLayout passwordInputLayout, @NonNull TextInputEditText passwordEditText, @NonNull CheckBox rememberMeCheckBox, @NonNull SwitchCompat saveLoginSwitch, @NonNull SwitchCompat biometricSwitch, @NonNull Button loginButton, @NonNull ProgressBar progressBar, @NonNull TextView forgotPasswordTextView, @NonNull TextView atdonlineTextView, @NonNull TextView tireprosTextView) {
        this.root = root;
        this.tilUsername = tilUsername;
        this.usernameEditText = usernameEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.passwordEditText = passwordEditText;
        this.rememberMeCheckBox = rememberMeCheckBox;
        this.saveLoginSwitch = saveLoginSwitch;
        this.biometricSwitch = biometricSwitch;
        this.loginButton = loginButton;
        this.progressBar = progressBar;
        this.forgotPasswordTextView = forgotPasswordTextView;
        this.atdonlineTextView = atdonlineTextView;
        this.tireprosTextView = tireprosTextView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the return value the inflated ScrollView rather
        // than the parent, which bind needs for its cast.
        View view = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            // When attachToParent is true a null parent throws a NullPointerException here; null
            // is only usable with false.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Holds the id currently being checked, read only after a lookup fails.
        int id;
        // The labelled block lets any failed check jump straight to the error code below. Example:
        // if biometric_switch is absent, the six lookups before it succeed, id is left at
        // R.id.biometric_switch, the five lookups after it never run, and the message names
        // biometric_switch.
        missingId: {
            id = R.id.til_username;
            TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
            if (tilUsername == null) {
                break missingId;
            }

            id = R.id.username_edit_text;
            TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
            if (usernameEditText == null) {
                break missingId;
            }

            id = R.id.password_input_layout;
            TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputLayout == null) {
                break missingId;
            }

            id = R.id.password_edit_text;
            TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.remember_me_check_box;
            CheckBox rememberMeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (rememberMeCheckBox == null) {
                break missingId;
            }

            id = R.id.save_login_switch;
            SwitchCompat saveLoginSwitch = ViewBindings.findChildViewById(rootView, id);
            if (saveLoginSwitch == null) {
                break missingId;
            }

            id = R.id.biometric_switch;
            SwitchCompat biometricSwitch = ViewBindings.findChildViewById(rootView, id);
            if (biometricSwitch == null) {
                break missingId;
            }

            id = R.id.login_button;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            // The id progress_bar is also used by the communications layout; the lookup searches
            // only inside rootView, so each binding gets the bar from its own inflated tree.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.forgot_password_text_view;
            TextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordTextView == null) {
                break missingId;
            }

            id = R.id.atdonline_text_view;
            TextView atdonlineTextView = ViewBindings.findChildViewById(rootView, id);
            if (atdonlineTextView == null) {
                break missingId;
            }

            id = R.id.tirepros_text_view;
            TextView tireprosTextView = ViewBindings.findChildViewById(rootView, id);
            if (tireprosTextView == null) {
                break missingId;
            }

            return new FragmentLoginBinding((ScrollView) rootView, tilUsername, usernameEditText, passwordInputLayout, passwordEditText, rememberMeCheckBox, saveLoginSwitch, biometricSwitch, loginButton, progressBar, forgotPasswordTextView, atdonlineTextView, tireprosTextView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resource name appended, so both inflate
        // overloads fail the same way for a layout missing a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
