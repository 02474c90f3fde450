/*
 * Inflates fragment_o_c_r_licence_plate and binds a CameraX PreviewView, a SurfaceView and a
 * TextView under a ConstraintLayout root, each found by an id equal to its field name. The layout
 * used is fragment_o_c_r_licence_plate, not one named after the class. Both inflate overloads end
 * in bind, which checks previewView, overlay and tvOcr in that order.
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
import android.view.SurfaceView;
import android.widget.TextView;

/**
 * Binding for the licence-plate camera screen's layout (the one OCRLicencePlate sets): preview, overlay, tvOcr.
 */
public final class OcrLicencePlateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * PreviewView from androidx.camera.view, found by id previewView.
     */
    @NonNull
    public final PreviewView previewView;

    /**
     * SurfaceView found by id overlay.
     */
    @NonNull
    public final SurfaceView overlay;

    /**
     * TextView found by id tvOcr.
     */
    @NonNull
    public final TextView tvOcr;

    public OcrLicencePlateBinding(@NonNull ConstraintLayout root, @NonNull PreviewView previewView, @NonNull SurfaceView overlay, @NonNull TextView tvOcr) {
        this.root = root;
        this.previewView = previewView;
        this.overlay = overlay;
        this.tvOcr = tvOcr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OcrLicencePlateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OcrLicencePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than the parent; attaching, if
        // requested, follows and needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_o_c_r_licence_plate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up every view by id; the first one missing is named in the exception.
     */
    @NonNull
    public static OcrLicencePlateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A view of another type than PreviewView under this id fails the assignment with
            // ClassCastException instead of reaching the null check.
            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.overlay;
            SurfaceView overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.tvOcr;
            TextView tvOcr = ViewBindings.findChildViewById(rootView, id);
            if (tvOcr == null) {
                break missingId;
            }

            // Reached only when all three views exist; the root must be a ConstraintLayout.
            return new OcrLicencePlateBinding((ConstraintLayout) rootView, previewView, overlay, tvOcr);
        }
        // getResourceName gives the failed id's package:type/entry form for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
