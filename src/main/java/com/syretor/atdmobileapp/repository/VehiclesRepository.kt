/*
 * Fetches vehicle fitment data (years, makes, models, trims, sizes, products, installation specs,
 * add-ons, suspension fitment, VIN and licence plate lookups) from two API clients and publishes
 * each outcome into its own LiveData holder. Every fetch posts a loading state first, then either
 * a success carrying the response body or an error with a fixed message. The suspending methods
 * run in the caller's coroutine and let any thrown exception escape to it. Only the licence plate
 * lookup launches its own coroutine and catches exceptions itself. A holder keeps its last posted
 * state until the next fetch that targets it.
 */
package com.syretor.atdmobileapp.repository

import androidx.lifecycle.MutableLiveData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultLoadingData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultSuccessData
import androidx.privacysandbox.ads.adservices.adid.sealedRootResultErrorData
import com.syretor.atdmobileapp.api.FitmentSuspensionApi
import com.syretor.atdmobileapp.api.VehiclesApi
import com.syretor.atdmobileapp.models.licenceplate.LicencePlateResponse
import com.syretor.atdmobileapp.models.vehicle.AddOnsRequest
import com.syretor.atdmobileapp.models.vehicle.AddOnsResponse
import com.syretor.atdmobileapp.models.vehicle.InstallationSpecResponse
import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentRequest
import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentResponse
import com.syretor.atdmobileapp.models.vehicle.SuspensionFitmentResponse
import com.syretor.atdmobileapp.models.vehicle.VehiclePlusSizeRequest
import com.syretor.atdmobileapp.models.vehicle.VehicleRequest
import com.syretor.atdmobileapp.models.vehicle.VehicleResponse
import com.syretor.atdmobileapp.models.vehicle.VinResponse
import com.syretor.atdmobileapp.utils.NetworkResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Apart from the holders, the class keeps no state. Two overlapping calls to the same method share
 * one holder, so whichever posts last is what observers end up with.
 */
class VehiclesRepository(private val vehiclesApi: VehiclesApi,private val suspensionApi: FitmentSuspensionApi) {

    /**
     * Each holder is also exposed as MutableLiveData, because the view models' exception handlers
     * post their errors into it.
     */
    private val _years = MutableLiveData<NetworkResult<VehicleResponse>>()
    val years: MutableLiveData<NetworkResult<VehicleResponse>>
        get() = _years

    private val _makes = MutableLiveData<NetworkResult<VehicleResponse>>()
    val makes: MutableLiveData<NetworkResult<VehicleResponse>>
        get() = _makes

    private val _models = MutableLiveData<NetworkResult<VehicleResponse>>()
    val models: MutableLiveData<NetworkResult<VehicleResponse>>
        get() = _models

    private val _trims = MutableLiveData<NetworkResult<VehicleResponse>>()
    val trims: MutableLiveData<NetworkResult<VehicleResponse>>
        get() = _trims

    private val _oeSizes = MutableLiveData<NetworkResult<VehicleResponse>>()
    val oeSizes: MutableLiveData<NetworkResult<VehicleResponse>>
        get() = _oeSizes

    private val _productsByFitment = MutableLiveData<NetworkResult<ProductByFitmentResponse>>()
    val productsByFitment: MutableLiveData<NetworkResult<ProductByFitmentResponse>>
        get() = _productsByFitment

    private val _installationSpec = MutableLiveData<NetworkResult<InstallationSpecResponse>>()
    val installationSpec: MutableLiveData<NetworkResult<InstallationSpecResponse>>
        get() = _installationSpec

    private val _addOns = MutableLiveData<NetworkResult<AddOnsResponse>>()
    val addOns: MutableLiveData<NetworkResult<AddOnsResponse>>
        get() = _addOns

    private val _suspensionFitment = MutableLiveData<NetworkResult<SuspensionFitmentResponse>>()
    val suspensionFitment: MutableLiveData<NetworkResult<SuspensionFitmentResponse>>
        get() = _suspensionFitment

    private val _vin = MutableLiveData<NetworkResult<VinResponse>>()
    val vin: MutableLiveData<NetworkResult<VinResponse>>
        get() = _vin


    private val _licencePlate = MutableLiveData<NetworkResult<LicencePlateResponse>>()
    val licencePlate: MutableLiveData<NetworkResult<LicencePlateResponse>>
        get() = _licencePlate

    /**
     * Success needs both a 2xx raw response and a non-null body. A successful response whose body
     * is null falls through to the last branch and is posted as an error.
     */
    suspend fun getYearsForVehicles(request: VehicleRequest) {

        sealedRootResultLoadingData(_years)
        val result = vehiclesApi.getYearFitment(request = request)

        // raw() is the underlying HTTP response, and isSuccessful is true for status codes 200 to
        // 299.
        if (result.raw().isSuccessful && result.body() != null) {
            // The !! cannot throw here, because the condition just checked that body() is not
            // null.
            sealedRootResultSuccessData(result.body()!!, 2, _years)
        } else if (result.errorBody() != null) {
            // Both failure branches post the same message and leave the error body unread, so
            // observers cannot tell an HTTP error from a missing body.
            sealedRootResultErrorData(null, "something went wrong", _years)
        } else if (result.body() == null) {
            sealedRootResultErrorData(null, "something went wrong", _years)
        }

    }

    /**
     * Uses the same loading, success and error flow as getYearsForVehicles, with the make lookup
     * feeding _makes.
     */
    suspend fun getMakesForVehicles(request: VehicleRequest) {

        sealedRootResultLoadingData(_makes)
        val result = vehiclesApi.getMakeFitment(request = request)

        if (result.raw().isSuccessful && result.body() != null) {
            sealedRootResultSuccessData(result.body()!!, 2, _makes)
        } else if (result.errorBody() != null) {
            sealedRootResultErrorData(null, "something went wrong", _makes)
        } else if (result.body() == null) {
            sealedRootResultErrorData(null, "something went wrong", _makes)

        }

    }

    /**
     * Uses the same flow, with the model lookup feeding _models.
     */
    suspend fun getModelForVehicles(request: VehicleRequest) {

        sealedRootResultLoadingData(_models)
        val result = vehiclesApi.getFitmentModel(request = request)

        if (result.raw().isSuccessful && result.body() != null) {
            sealedRootResultSuccessData(result.body()!!, 2, _models)
        } else if (result.errorBody() != null) {
            sealedRootResultErrorData(null, "something went wrong", _models)
        } else if (result.body() == null) {
            sealedRootResultErrorData(null, "something went wrong", _models)

        }

    }

    /**
     * Uses the same flow, with the trim lookup feeding _trims.
     */
    suspend fun getTrimForVehicles(request: VehicleRequest) {

        sealedRootResultLoadingData(_trims)
        val result = vehiclesApi.getTrimFitment(request = request)

        if (result.raw().isSuccessful && result.body() != null) {
            sealedRootResultSuccessData(result.body()!!, 2, _trims)
        } else if (result.errorBody() != null) {
            sealedRootResultErrorData(null, "something went wrong", _trims)
        } else if (result.body() == null) {
            sealedRootResultErrorData(null, "something went wrong", _trims)

        }

    }

    /**
     * This is the only lookup that takes a VehiclePlusSizeRequest. It calls getPlusSizeFitment but
     * posts into _oeSizes.
     */
    suspend fun getOESizeForVehicles(request: VehiclePlusSizeRequest) {

        sealedRootResultLoadingData(_oeSizes)
        val result = vehiclesApi.getPlusSizeFitment(request = request)

        if (result.raw().isSuccessful && result.body() != null) {
            sealedRootResultSuccessData(result.body()!!, 2, _oeSizes)
        } else if (result.errorBody() != null) {
            sealedRootResultErrorData(null, "something went wrong", _oeSizes)
        } else if (result.body() == null) {
            sealedRootResultErrorData(null, "something went wrong", _oeSizes)

        }

    }


    /**
     * Uses the same flow, posting the product list for a fitment into _productsByFitment.
     */
    suspend fun getProductsByFitment(request: ProductByFitmentRequest) {

        sealedRootResultLoadingData(_productsByFitment)
        val result = vehiclesApi.getProductByFitment(request = request)

        if (result.raw().isSuccessful && result.body() != null) {
            sealedRootResultSuccessData(result.body()!!, 2, _productsByFitment)
        } else if (result.errorBody() != null) {
            sealedRootResultErrorData(null, "something went wrong", _productsByFitment)
        } else if (result.body() == null) {
            sealedRootResultErrorData(null, "something went wrong", _productsByFitment)

        }

    }

    /**
     * Takes the same ProductByFitmentRequest type as getProductsByFitment, so one request object
     * can drive both calls.
     */
    suspend fun getInstallationSpecForVehicleId(request: ProductByFitmentRequest) {

        sealedRootResultLoadingData(_installationSpec)
        val result = vehiclesApi.getInstallationSpec(request = request)

        if (result.raw().isSuccessful && result.body() != null) {
            sealedRootResultSuccessData(result.body()!!, 2, _installationSpec)
        } else if (result.errorBody() != null) {
            sealedRootResultErrorData(null, "something went wrong", _installationSpec)
        } else if (result.body() == null) {
            sealedRootResultErrorData(null, "something went wrong", _installationSpec)

        }

    }

    /**
     * Unlike the lookups above, this one goes through suspensionApi rather than vehiclesApi.
     */
    suspend fun getAddOns(request: AddOnsRequest) {

        sealedRootResultLoadingData(_addOns)
        val result = suspensionApi.getAddOns(request = request)

        if (result.raw().isSuccessful && result.body() != null) {
            sealedRootResultSuccessData(result.body()!!, 2, _addOns)
        } else if (result.errorBody() != null) {
            sealedRootResultErrorData(null, "something went wrong", _addOns)
        } else if (result.body() == null) {
            sealedRootResultErrorData(null, "something went wrong", _addOns)

        }

    }

    /**
     * Also goes through suspensionApi, but sends a plain vehicle id string instead of a request
     * body.
     */
    suspend fun getSuspensionFitment(vehicleId:String) {

        sealedRootResultLoadingData(_suspensionFitment)
        val result = suspensionApi.getSuspensionFitment(vehicleId = vehicleId)

        if (result.raw().isSuccessful && result.body() != null) {
            sealedRootResultSuccessData(result.body()!!, 2, _suspensionFitment)
        } else if (result.errorBody() != null) {
            sealedRootResultErrorData(null, "something went wrong", _suspensionFitment)
        } else if (result.body() == null) {
            sealedRootResultErrorData(null, "something went wrong", _suspensionFitment)

        }

    }

    /**
     * The parameter named vehicleId is passed through as the VIN for the lookup.
     */
    suspend fun getVIN(vehicleId:String) {

        sealedRootResultLoadingData(_vin)
        val result = vehiclesApi.getVehicleByVin(VINnumber = vehicleId)

        if (result.raw().isSuccessful && result.body() != null) {
            sealedRootResultSuccessData(result.body()!!, 2, _vin)
        } else if (result.errorBody() != null) {
            sealedRootResultErrorData(null, "something went wrong", _vin)
        } else if (result.body() == null) {
            sealedRootResultErrorData(null, "something went wrong", _vin)

        }

    }
    // Runs the lookup on its own IO scope, so callers need not be suspending
    fun getLicencePlate(licensePlate:String, country:String){

        // Loading is posted on the caller's thread before the coroutine starts. If the request
        // then throws, an error follows it.
        sealedRootResultLoadingData(_licencePlate)

        // A new scope is created on every call and its Job is not returned, so callers can neither
        // await nor cancel the lookup. The handler runs only for exceptions thrown inside this
        // launch.
        CoroutineScope(IO).launch(CoroutineExceptionHandler { _, _ ->
            sealedRootResultErrorData(null, "something went wrong", _licencePlate)
        }) {

            // Awaiting right away makes this the same as calling the API directly on IO. The
            // request still runs off the caller's thread; any exception it throws ends this
            // launched coroutine, not the caller, and is posted as an error.
            val result = async(IO) {
                // The country goes first and the plate second, which is the reverse of this
                // method's own parameter order.
                vehiclesApi.getVehicleByLicensePlate(country,licensePlate)
            }.await()

            // Applies the same branch rules as the suspending methods, but the results are posted
            // from an IO thread rather than the caller's.
            if (result.raw().isSuccessful && result.body() != null) {
                sealedRootResultSuccessData(result.body()!!, 2, _licencePlate)
            } else if (result.errorBody() != null) {
                sealedRootResultErrorData(null, "something went wrong", _licencePlate)
            } else if (result.body() == null) {
                sealedRootResultErrorData(null, "something went wrong", _licencePlate)

            }
        }

    }




}
