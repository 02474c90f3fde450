/*
 * Both inflate overloads inflate speech_layout without attaching, optionally add the root to a
 * parent and pass it to bind. bind finds the five children by id in a fixed order, close_dialog,
 * found_results, speech_hint, speech_button and start_speech_listen, and throws a
 * NullPointerException naming the first one missing. getRoot hands back the ConstraintLayout root,
 * though it is declared to return a plain View.
 */
package com.syretor.atdmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretor.atdmobileapp.R;

/**
 * View binding for the voice search dialog: close button, hint, recognised text, the speech
 * animation and the listen again button.
 */
public final class SpeechLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeDialog;

    @NonNull
    public final TextView foundResults;

    @NonNull
    public final TextView speechHint;

    @NonNull
    public final ImageView speechButton;

    @NonNull
    public final TextView startSpeechListen;

    /**
     * Stores the views as given with no checks; bind passes them in this order after finding each
     * one.
     */
    public SpeechLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeDialog,
            @NonNull TextView foundResults, @NonNull TextView speechHint, @NonNull ImageView speechButton,
            @NonNull TextView startSpeechListen) {
        this.rootView = rootView;
        this.closeDialog = closeDialog;
        this.foundResults = foundResults;
        this.speechHint = speechHint;
        this.speechButton = speechButton;
        this.startSpeechListen = startSpeechListen;
    }

    /**
     * The declared return type is View, so callers needing ConstraintLayout methods must cast or
     * use the rootView field.
     */
    public View getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), so the root gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static SpeechLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpeechLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.speech_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpeechLayoutBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so if one comes back null the code falls out of the
        // nested ifs with id naming that view.
        int id = R.id.close_dialog;
        ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
        if (closeDialog != null) {
            id = R.id.found_results;
            TextView foundResults = ViewBindings.findChildViewById(rootView, id);
            if (foundResults != null) {
                id = R.id.speech_hint;
                TextView speechHint = ViewBindings.findChildViewById(rootView, id);
                if (speechHint != null) {
                    id = R.id.speech_button;
                    ImageView speechButton = ViewBindings.findChildViewById(rootView, id);
                    if (speechButton != null) {
                        id = R.id.start_speech_listen;
                        TextView startSpeechListen = ViewBindings.findChildViewById(rootView, id);
                        if (startSpeechListen != null) {
                            // Throws ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            return new SpeechLayoutBinding((ConstraintLayout) rootView, closeDialog, foundResults,
                                    speechHint, speechButton, startSpeechListen);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
