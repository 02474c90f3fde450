/*
 * Click listener whose behaviour is chosen by the mode passed to its constructor. onClick switches
 * on mode, and a listener built with mode 0 does nothing when clicked.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0 takes the default branch in onClick.
     */
    public final int mode;

    public ClickHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                break;
            default:
                System.out.println("ok............");
                break;
        }
    }

    private final void handleClick(View view) {
    }
}
