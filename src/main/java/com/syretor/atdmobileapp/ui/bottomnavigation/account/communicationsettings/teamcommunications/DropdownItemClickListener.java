/*
 * Handles a tap on one dropdown row. It stores the row's position as the adapter's selection and
 * refreshes every row, then passes the row's action text and position to the adapter's
 * onItemSelected callback.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications;

import android.view.View;

public final class DropdownItemClickListener implements View.OnClickListener {
  public final DropdownActionAdapter adapter;

  public final int position;

  public final String action;

  public DropdownItemClickListener(DropdownActionAdapter adapter, int position, String action) {
    this.adapter = adapter;
    this.position = position;
    this.action = action;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Reading the static field makes sure DropdownMenuHolder is initialised.
    int holderInitMarker = DropdownActionAdapter.DropdownMenuHolder.DEFAULT_VALUE;
    DropdownActionAdapter adapter = this.adapter;
    String action = this.action;
    // The chained assignment stores the position in the adapter and keeps it for the callback. For
    // example, a listener built with position 2 sets selectedPosition to 2 and passes 2 on.
    int selected = adapter.selectedPosition = this.position;
    adapter.notifyDataSetChanged();
    Integer boxedSelected = selected;
    // Runs after the refresh, so the callback sees the adapter already holding the new selection.
    adapter.onItemSelected.invoke(action, boxedSelected);
  }
}
