/*
 * Click listener that dismisses the AlertDialog it was built with. Both switch branches do the
 * same thing, so any kind value closes the dialog on click.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: dialog.dismiss(); return;
            default: dialog.dismiss(); return;
        }
    }
}
