/*
 * Binds the fragment_barcode layout, a ConstraintLayout with a CameraX PreviewView, a text for the
 * barcode and a done Button. Both inflate overloads end in bind, which finds barcode_scanner_view,
 * barcode_text and barcode_done in that order and returns a binding or throws with the first id
 * not found.
 */
package com.syretor.atdmobileapp.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.syretor.atdmobileapp.R;
import androidx.camera.view.PreviewView;
import android.widget.TextView;
import android.widget.Button;

public final class FragmentBarcodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A CameraX PreviewView; the binding only holds it and sets up no camera.
     */
    @NonNull
    public final PreviewView scannerView;

    @NonNull
    public final TextView barcodeText;

    @NonNull
    public final Button doneButton;

    public FragmentBarcodeBinding(@NonNull ConstraintLayout root, @NonNull PreviewView scannerView, @NonNull TextView barcodeText, @NonNull Button doneButton) {
        this.root = root;
        this.scannerView = scannerView;
        this.barcodeText = barcodeText;
        this.doneButton = doneButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only supplies layout params to the root.
        View view = inflater.inflate(R.layout.fragment_barcode, parent, false);
        if (attachToParent) {
            // Runs before bind, so the view stays in the parent if bind throws; a null parent with
            // attachToParent true throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentBarcodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup; a layout missing only barcode_done breaks with id
            // equal to R.id.barcode_done.
            id = R.id.barcode_scanner_view;
            PreviewView scannerView = ViewBindings.findChildViewById(rootView, id);
            if (scannerView == null) {
                break missingId;
            }

            id = R.id.barcode_text;
            TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
            if (barcodeText == null) {
                break missingId;
            }

            id = R.id.barcode_done;
            // A view with this id that is not a Button fails with ClassCastException at this
            // assignment, not with the missing-view exception.
            Button doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentBarcodeBinding((ConstraintLayout) rootView, scannerView, barcodeText, doneButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
