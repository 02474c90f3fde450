package com.syretor.atdmobileapp.ui.vehicle;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Shared observer that forwards values to the VehicleSearch callback picked by caseIndex.
public final class VehicleSearchObserver implements Observer {
    /**
     * Each value from 0 to 10 picks a fixed callback type, and any other value falls through to
     * the OE size listener.
     */
    public final int caseIndex;
    public final Function1 handler;

    public VehicleSearchObserver(Function1 handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    /**
     * The handler is cast to the type that matches caseIndex, so a mismatched pair throws
     * ClassCastException on the first value.
     */
    @Override
    public final void onChanged(Object p0) {
        switch (this.caseIndex) {
            case 0:
                ((VehicleSearch$updateBadgeCount$1)this.handler).invoke(p0);
                break;
            case 1:
                ((VehicleSearch$dropDownMakeListener$1)this.handler).invoke(p0);
                break;
            case 2:
                ((VehicleSearch$dropDownTrimListener$1)this.handler).invoke(p0);
                break;
            case 3:
                ((VehicleSearch$dropDownYearListener$1)this.handler).invoke(p0);
                break;
            case 4:
                ((VehicleSearch$dropDownModelListener$1)this.handler).invoke(p0);
                break;
            case 5:
                ((VehicleSearch$bindObservers$1)this.handler).invoke(p0);
                break;
            case 6:
                ((VehicleSearch$bindObservers$2)this.handler).invoke(p0);
                break;
            case 7:
                ((VehicleSearch$bindObservers$3)this.handler).invoke(p0);
                break;
            case 8:
                ((VehicleSearch$bindObservers$4)this.handler).invoke(p0);
                break;
            case 9:
                ((VehicleSearch$bindObservers$5)this.handler).invoke(p0);
                break;
            case 10:
                ((VehicleSearch$bindObservers$6)this.handler).invoke(p0);
                break;
            // The default branch catches every index outside 0 to 10, including negative ones.
            default:
                ((VehicleSearch$dropDownOESizeListener$1)this.handler).invoke(p0);
                break;
        }
    }
}
