/*
 * Click listener that dismisses the AlertDialog it was given. The action id only picks a switch
 * branch, and both branches, id 0 and any other id, end with the same dismiss call.
 */
package com.syretor.atdmobileapp.ui.productdetails;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int actionId;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog alertDialog, int i) {
        this.actionId = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
