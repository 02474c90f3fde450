/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Index 0 passes the value to the
 * handler untyped. Indexes 1 to 4 cast it to String for the make, trim, year and model listeners.
 * Indexes 5 to 10 cast it to NetworkResult for the years, makes, models, trims, OE sizes and
 * fitment products observers. Any other index, negative or above 10, reaches the OE size listener
 * as a String.
 */
package com.syretor.atdmobileapp.ui.vehicle;

import androidx.lifecycle.Observer;

import com.syretor.atdmobileapp.utils.NetworkResult;

import kotlin.jvm.functions.Function1;

// Shared observer that forwards values to the VehicleSearch callback picked by caseIndex.
public final class VehicleSearchObserver implements Observer {
    public final int caseIndex;
    public final Function1 handler;

    /**
     * The handler's concrete type must match caseIndex, and values must match the cast for that
     * index, or onChanged throws ClassCastException.
     */
    public VehicleSearchObserver(Function1 handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object p0) {
        // Example: an instance built with index 7 and given a NetworkResult calls
        // VehicleSearchModelsObserver.invoke with it.
        switch (this.caseIndex) {
            case 0:
                this.handler.invoke(p0);
                break;
            case 1:
                ((VehicleSearchMakeListener)this.handler).invoke((String) p0);
                break;
            case 2:
                ((VehicleSearchTrimListener)this.handler).invoke((String) p0);
                break;
            case 3:
                ((VehicleSearchYearListener)this.handler).invoke((String) p0);
                break;
            case 4:
                ((VehicleSearchModelListener)this.handler).invoke((String) p0);
                break;
            case 5:
                ((VehicleSearchYearsObserver)this.handler).invoke((NetworkResult) p0);
                break;
            case 6:
                ((VehicleSearchMakesObserver)this.handler).invoke((NetworkResult) p0);
                break;
            case 7:
                ((VehicleSearchModelsObserver)this.handler).invoke((NetworkResult) p0);
                break;
            case 8:
                ((VehicleSearchTrimsObserver)this.handler).invoke((NetworkResult) p0);
                break;
            case 9:
                ((VehicleSearchOESizesObserver)this.handler).invoke((NetworkResult) p0);
                break;
            case 10:
                ((VehicleSearchFitmentProductsObserver)this.handler).invoke((NetworkResult) p0);
                break;
            default:
                ((VehicleSearchOESizeListener)this.handler).invoke((String) p0);
                break;
        }
    }
}
