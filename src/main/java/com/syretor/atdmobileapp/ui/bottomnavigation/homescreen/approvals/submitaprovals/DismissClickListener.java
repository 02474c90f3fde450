/*
 * Dialog button listener that closes the dialog it is attached to.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener { 
  public DismissClickListener(int kind) {
    this.$kind = kind;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Each branch, including default, calls dismiss, so any $kind value yields the same result.
    switch ($kind) {
      case 0: {
        dialog.dismiss();
        return;
      }
      case 1: {
        dialog.dismiss();
        return;
      }
      default: {
        dialog.dismiss();
        return;
      }
    }
  }
  public final int $kind;
}
