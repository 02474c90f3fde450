package com.syretor.atdmobileapp.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syretor.atdmobileapp.api.FitmentSuspensionApi
import com.syretor.atdmobileapp.api.VehiclesApi
import com.syretor.atdmobileapp.models.licenceplate.LicencePlateResponse
import com.syretor.atdmobileapp.models.vehicle.AddOnsRequest
import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentRequest
import com.syretor.atdmobileapp.models.vehicle.VehiclePlusSizeRequest
import com.syretor.atdmobileapp.models.vehicle.VehicleRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Each endpoint has one stream holding only its latest result. Overlapping calls to the same
 * method share that stream, so a later response replaces an earlier one no matter which request
 * started first.
 */
class VehiclesRepository(private val vehiclesApi: VehiclesApi,private val suspensionApi: FitmentSuspensionApi) {

    /**
     * The mutable holder stays private and only the read-only LiveData is exposed, so only this
     * repository can publish results.
     */
    private val _years = MutableLiveData<NetworkResult<YearFitmentDomain>>()
    val years: LiveData<NetworkResult<YearFitmentDomain>>
        get() = _years

    private val _makes = MutableLiveData<NetworkResult<MakeFitmentDomain>>()
    val makes: LiveData<NetworkResult<MakeFitmentDomain>>
        get() = _makes

    private val _models = MutableLiveData<NetworkResult<ModelFitmentDomain>>()
    val models: LiveData<NetworkResult<ModelFitmentDomain>>
        get() = _models

    private val _trims = MutableLiveData<NetworkResult<TrimFitmentDomain>>()
    val trims: LiveData<NetworkResult<TrimFitmentDomain>>
        get() = _trims

    private val _oeSizes = MutableLiveData<NetworkResult<PlusFitmentDomain>>()
    val oeSizes: LiveData<NetworkResult<PlusFitmentDomain>>
        get() = _oeSizes

    private val _productsByFitment = MutableLiveData<NetworkResult<ProductFitmentDomain>>()
    val productsByFitment: LiveData<NetworkResult<ProductFitmentDomain>>
        get() = _productsByFitment

    private val _installationSpec = MutableLiveData<NetworkResult<InstallationSpecDomain>>()
    val installationSpec: LiveData<NetworkResult<InstallationSpecDomain>>
        get() = _installationSpec

    private val _addOns = MutableLiveData<NetworkResult<AddOnsResponse>>()
    val addOns: LiveData<NetworkResult<AddOnsResponse>>
        get() = _addOns

    private val _suspensionFitment = MutableLiveData<NetworkResult<FitmentSuspensionResponse>>()
    val suspensionFitment: LiveData<NetworkResult<FitmentSuspensionResponse>>
        get() = _suspensionFitment

    private val _vin = MutableLiveData<NetworkResult<VINDataResponse>>()
    val vin: LiveData<NetworkResult<VINDataResponse>>
        get() = _vin


    private val _licencePlate = MutableLiveData<NetworkResult<LicencePlateResponse>>()
    val licencePlate: LiveData<NetworkResult<LicencePlateResponse>>
        get() = _licencePlate

    suspend fun getYearsForVehicles(request: VehicleRequest) {

        // Loading is posted before the request so observers can show progress. If the API call
        // throws instead of returning a response, the exception leaves this function and Loading
        // is the last state posted.
        _years.postLoading()
        // The suspend call does not switch threads here. Which dispatcher runs it depends on the
        // caller and the API client.
        val result = vehiclesApi.getYearFitment(request = request)

        // Success needs a successful HTTP status and a non-null body. A successful response with a
        // null body has no error body, so it falls to the last branch and posts an error. A failed
        // status with no error body also has a null body and ends there. Every response that
        // returns therefore ends in either success or error.
        if (result.raw().isSuccessful && result.body() != null) {
            // The non-null assertion holds because the condition has just checked body() against
            // null.
            _years.postSuccess(result.body()!!)
        } else if (result.errorBody() != null) {
            // Error bodies are not read. Every failure reaches observers with the same fixed
            // message, so the message cannot tell different failures apart.
            _years.postError(message = "something went wrong")
        } else if (result.body() == null) {
            _years.postError(message = "something went wrong")
        }

    }

    suspend fun getMakesForVehicles(request: VehicleRequest) {

        _makes.postLoading()
        val result = vehiclesApi.getMakeFitment(request = request)

        if (result.raw().isSuccessful && result.body() != null) {
            _makes.postSuccess(result.body()!!)
        } else if (result.errorBody() != null) {
            _makes.postError(message = "something went wrong")
        } else if (result.body() == null) {
            _makes.postError(message = "something went wrong")

        }

    }

    suspend fun getModelForVehicles(request: VehicleRequest) {

        _models.postLoading()
        val result = vehiclesApi.getFitmentModel(request = request)

        if (result.raw().isSuccessful && result.body() != null) {
            _models.postSuccess(result.body()!!)
        } else if (result.errorBody() != null) {
            _models.postError(message = "something went wrong")
        } else if (result.body() == null) {
            _models.postError(message = "something went wrong")

        }

    }

    suspend fun getTrimForVehicles(request: VehicleRequest) {

        _trims.postLoading()
        val result = vehiclesApi.getTrimFitment(request = request)

        if (result.raw().isSuccessful && result.body() != null) {
            _trims.postSuccess(result.body()!!)
        } else if (result.errorBody() != null) {
            _trims.postError(message = "something went wrong")
        } else if (result.body() == null) {
            _trims.postError(message = "something went wrong")

        }

    }

    suspend fun getOESizeForVehicles(request: VehiclePlusSizeRequest) {

        _oeSizes.postLoading()
        val result = vehiclesApi.getPlusSizeFitment(request = request)

        if (result.raw().isSuccessful && result.body() != null) {
            _oeSizes.postSuccess(result.body()!!)
        } else if (result.errorBody() != null) {
            _oeSizes.postError(message = "something went wrong")
        } else if (result.body() == null) {
            _oeSizes.postError(message = "something went wrong")

        }

    }


    suspend fun getProductsByFitment(request: ProductByFitmentRequest) {

        _productsByFitment.postLoading()
        val result = vehiclesApi.getProductByFitment(request = request)

        if (result.raw().isSuccessful && result.body() != null) {
            _productsByFitment.postSuccess(result.body()!!)
        } else if (result.errorBody() != null) {
            _productsByFitment.postError(message = "something went wrong")
        } else if (result.body() == null) {
            _productsByFitment.postError(message = "something went wrong")

        }

    }

    suspend fun getInstallationSpecForVehicleId(request: ProductByFitmentRequest) {

        _installationSpec.postLoading()
        // Installation specs use the same request type as products by fitment. Both can be loaded
        // from one request.
        val result = vehiclesApi.getInstallationSpec(request = request)

        if (result.raw().isSuccessful && result.body() != null) {
            _installationSpec.postSuccess(result.body()!!)
        } else if (result.errorBody() != null) {
            _installationSpec.postError(message = "something went wrong")
        } else if (result.body() == null) {
            _installationSpec.postError(message = "something went wrong")

        }

    }

    suspend fun getAddOns(request: AddOnsRequest) {

        _addOns.postLoading()
        // Add-ons come from the suspension API, not the vehicles API, but are handled the same
        // way.
        val result = suspensionApi.getAddOns(request = request)

        if (result.raw().isSuccessful && result.body() != null) {
            _addOns.postSuccess(result.body()!!)
        } else if (result.errorBody() != null) {
            _addOns.postError(message = "something went wrong")
        } else if (result.body() == null) {
            _addOns.postError(message = "something went wrong")

        }

    }

    /**
     * The result goes to suspensionFitment and follows the same success and error rules as the
     * other lookups.
     */
    suspend fun getSuspensionFitment(vehicleId:String) {

        _suspensionFitment.postLoading()
        val result = suspensionApi.getSuspensionFitment(vehicleId = vehicleId)

        if (result.raw().isSuccessful && result.body() != null) {
            _suspensionFitment.postSuccess(result.body()!!)
        } else if (result.errorBody() != null) {
            _suspensionFitment.postError(message = "something went wrong")
        } else if (result.body() == null) {
            _suspensionFitment.postError(message = "something went wrong")

        }

    }

    suspend fun getVIN(vehicleId:String) {

        _vin.postLoading()
        // The value passed as vehicleId is sent to the lookup by VIN.
        val result = vehiclesApi.getVehicleByVin(vehicleId = vehicleId)

        if (result.raw().isSuccessful && result.body() != null) {
            _vin.postSuccess(result.body()!!)
        } else if (result.errorBody() != null) {
            _vin.postError(message = "something went wrong")
        } else if (result.body() == null) {
            _vin.postError(message = "something went wrong")

        }

    }
    // Runs the lookup on its own IO scope, so callers need not be suspending
    fun getLicencePlate(licensePlate:String, country:String){

        // Loading is posted on the caller's thread before the coroutine starts. If the request
        // then throws, no success or error follows it.
        _licencePlate.postLoading()

        // Each call starts a new independent coroutine that nothing here cancels. Two quick
        // lookups can finish in either order, and whichever posts last decides what licencePlate
        // shows.
        CoroutineScope(IO).launch {

            // Awaiting right away makes this the same as calling the API directly on IO. The
            // request still runs off the caller's thread, and any exception it throws ends this
            // launched coroutine, not the caller.
            val result = async(IO) {
                vehiclesApi.getVehicleByLicensePlate(licensePlate,country)
            }.await()

            if (result.raw().isSuccessful && result.body() != null) {
                _licencePlate.postSuccess(result.body()!!)
            } else if (result.errorBody() != null) {
                _licencePlate.postError(message = "something went wrong")
            } else if (result.body() == null) {
                _licencePlate.postError(message = "something went wrong")

            }
        }

    }




}
