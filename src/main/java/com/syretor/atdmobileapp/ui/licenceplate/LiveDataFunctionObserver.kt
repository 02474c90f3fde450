/*
 * Adapts one function to both LiveData observation and Task success callbacks, passing each
 * delivered value, possibly null, straight to it.
 */
package com.syretor.atdmobileapp.ui.licenceplate

import androidx.lifecycle.Observer
import com.google.android.gms.tasks.OnSuccessListener

class LiveDataFunctionObserver(private val function:Function1<Any?, Unit>):
        Observer<Any?>, OnSuccessListener<Any> {


    override fun onChanged(t: Any?) {

      function(t)
    }

    override fun onSuccess(t: Any?) {

      function(t)
    }
}
