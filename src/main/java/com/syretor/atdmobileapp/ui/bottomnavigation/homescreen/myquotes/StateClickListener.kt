/*
 * Runs one of three click actions chosen by kind, reading the three untyped constructor arguments
 * differently in each branch. The arguments are an adapter, a holder and a quote string; a holder,
 * an adapter and a State; or a TextView, a fragment and an Intent. Each branch first changes an
 * icon, then calls a callback or starts speech listening.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.State

// kind selects which of the three click actions is run
class StateClickListener(val obj1 : Any, val obj2 : Any, val obj3 : Any, val kind : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0 -> {
                // The casts throw ClassCastException if the arguments come in another order. Here
                // obj1 is the adapter, while in kind 1 it is the holder.
                obj2 as DeleteQuoteAdapter.ViewHolder; obj1 as DeleteQuoteAdapter; obj3 as String;
                if (obj1.highlightColorRes == R.color.accent_atdonline) obj2.binding.yearIcon.setImageResource(R.drawable.green_tick) else obj2.binding.yearIcon.setImageResource(R.drawable.yellow_tick)
                obj1.onItemClick.invoke(obj3)
            }
            1 -> {
                obj1 as StateAdapterQuotes.ViewHolder; obj2 as StateAdapterQuotes; obj3 as State;
                obj1.binding.yearIcon.setImageResource(R.drawable.black_tick)
                obj2.onItemClick.invoke(obj3)
            }
            else -> {
                obj1 as TextView; obj2 as ViewMyQuotesFragment; obj3 as Intent;
                (obj1).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.downarrow)
                obj2.speechRecognizer.startListening(obj3)
            }
        }
    }
}
