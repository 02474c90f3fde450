/*
 * Starts each vehicle lookup, description request and render check as a coroutine in
 * viewModelScope, so each one is cancelled when the ViewModel is cleared. The methods return as
 * soon as the coroutine is launched; the screen reads outcomes from LiveData fields held by the
 * two repositories. Each launch gets its own CoroutineExceptionHandler, which writes a
 * NetworkResult.Error with the exception's message into one of those repository fields. Cart
 * records are the exception: they come from the Firestore repository and go into a LiveData the
 * caller supplies.
 */
package com.syretor.atdmobileapp.ui.vehicle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.models.vehicle.AddOnsRequest
import com.syretor.atdmobileapp.models.vehicle.ProductByFitmentRequest
import com.syretor.atdmobileapp.models.vehicle.VehiclePlusSizeRequest
import com.syretor.atdmobileapp.models.vehicle.VehicleRequest
import com.syretor.atdmobileapp.repository.VehiclesDescriptionRepository
import com.syretor.atdmobileapp.repository.VehiclesRepository
import com.syretor.atdmobileapp.utils.FirestoreRepository
import com.syretor.atdmobileapp.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt supplies all three repositories through the injected constructor; the ViewModel keeps no
 * state of its own beyond the handlers.
 */
@HiltViewModel
class VehicleViewModel@Inject constructor(val vehiclesRepository: VehiclesRepository,private val firestoreRepository: FirestoreRepository,val descriptionRepository: VehiclesDescriptionRepository):ViewModel() {

    /**
     * An uncaught exception in a launch that uses this handler replaces years with an Error whose
     * data is null. The fields below follow the same pattern, each writing to one repository
     * LiveData.
     */
    val vehiclesErrorHandler = CoroutineExceptionHandler { _, exception ->
        vehiclesRepository.years.value = NetworkResult.Error(null, exception.message)
    }

    val makesErrorHandler = CoroutineExceptionHandler { _, exception ->
        vehiclesRepository.makes.value = NetworkResult.Error(null, exception.message)
    }

    val modelsErrorHandler = CoroutineExceptionHandler { _, exception ->
        vehiclesRepository.models.value = NetworkResult.Error(null, exception.message)
    }

    val trimErrorHandler = CoroutineExceptionHandler { _, exception ->
        vehiclesRepository.trims.value = NetworkResult.Error(null, exception.message)
    }

    val oeSizeErrorHandler = CoroutineExceptionHandler { _, exception ->
        vehiclesRepository.oeSizes.value = NetworkResult.Error(null, exception.message)
    }

    /**
     * getProductByFitment launches with this handler, so its failures are posted to
     * productsByFitment.
     */
    val yearsErrorHandler = CoroutineExceptionHandler { _, exception ->
        vehiclesRepository.productsByFitment.value = NetworkResult.Error(null, exception.message)
    }

    val installationErrorHandler = CoroutineExceptionHandler { _, exception ->
        vehiclesRepository.installationSpec.value = NetworkResult.Error(null, exception.message)
    }

    val addOnsErrorHandler = CoroutineExceptionHandler { _, exception ->
        vehiclesRepository.addOns.value = NetworkResult.Error(null, exception.message)
    }

    val suspensionErrorHandler = CoroutineExceptionHandler { _, exception ->
        vehiclesRepository.suspensionFitment.value = NetworkResult.Error(null, exception.message)
    }

    /**
     * The three handlers below target descriptionRepository, not vehiclesRepository.
     */
    val descriptionErrorHandler = CoroutineExceptionHandler { _, exception ->
        descriptionRepository.description.value = NetworkResult.Error(null, exception.message)
    }

    val tireErrorHandler = CoroutineExceptionHandler { _, exception ->
        descriptionRepository.tireResult.value= NetworkResult.Error(null, exception.message)
    }
    val wheelErrorHandler = CoroutineExceptionHandler { _, exception ->
        descriptionRepository.wheelResult.value = NetworkResult.Error(null, exception.message)
    }
    val paintSchemeErrorHandler = CoroutineExceptionHandler { _, exception ->
        descriptionRepository.paintSchemeResult.value = NetworkResult.Error(null, exception.message)
    }
    /**
     * Returns tireResult at once, while the launch may still be running, so the caller should
     * observe it rather than read its current value. All calls share this one LiveData, so results
     * from an earlier and a later map both land in the same field.
     */
    fun canBeRenderedForTire(linkedHashMap: LinkedHashMap<String, String>) : MutableLiveData<*>{
        viewModelScope.launch(tireErrorHandler) {
            descriptionRepository.canBeRenderedForTire(linkedHashMap)
        }
        return descriptionRepository.tireResult
    }

    fun getAllCartRecords(
        cartResults: MutableLiveData<MutableList<Cart>>
    ) {
        viewModelScope.launch {
            // Waits two seconds before reading the records, then replaces cartResults.value with
            // the whole list. No handler is passed, so a failure posts nothing to cartResults.
            delay(2000)
            cartResults.value = firestoreRepository.getAllCartRecords().toMutableList()
        }
    }

    /**
     * Same flow as canBeRenderedForTire, but it uses wheelResult and wheelErrorHandler.
     */
    fun canBeRenderedForWheel(linkedHashMap: LinkedHashMap<String, String>) : MutableLiveData<*>{
        viewModelScope.launch(wheelErrorHandler) {
            descriptionRepository.canBeRenderedForWheel(linkedHashMap)
        }
        return descriptionRepository.wheelResult
    }

    /**
     * This method and the year, trim and model lookups below all take a VehicleRequest. They
     * differ only in the repository call and in the LiveData their handler writes to.
     */
    fun getVehicleMakes(vehicleRequest: VehicleRequest) {
        viewModelScope.launch(makesErrorHandler) {
            vehiclesRepository.getMakesForVehicles(vehicleRequest)
        }
    }

    fun getVehicleYears(vehicleRequest: VehicleRequest) {
        viewModelScope.launch(vehiclesErrorHandler) {
            vehiclesRepository.getYearsForVehicles( vehicleRequest)
        }
    }

    /**
     * Takes a VehiclePlusSizeRequest, and a failure is posted to oeSizes.
     */
    fun getVehicleOESize(vehiclePLusSizeRequest: VehiclePlusSizeRequest){
        viewModelScope.launch(oeSizeErrorHandler) {
            vehiclesRepository.getOESizeForVehicles(vehiclePLusSizeRequest)
        }
    }

    fun getVehicleTrim(vehicleRequestBody: VehicleRequest){
        viewModelScope.launch(trimErrorHandler) {
            vehiclesRepository.getTrimForVehicles(vehicleRequestBody)
        }
    }

    fun getVehicleModel(vehicleRequest: VehicleRequest){
        viewModelScope.launch(modelsErrorHandler) {
            vehiclesRepository.getModelForVehicles( vehicleRequest)
        }
    }

    fun getProductByFitment(productByFitmentRequest: ProductByFitmentRequest){
        viewModelScope.launch(yearsErrorHandler) {
            vehiclesRepository.getProductsByFitment(productByFitmentRequest)
        }
    }

    /**
     * Takes the same ProductByFitmentRequest as getProductByFitment, but a failure is posted to
     * installationSpec instead.
     */
    fun getInstallationSpecForVehicle(productByFitmentRequest: ProductByFitmentRequest){
        viewModelScope.launch(installationErrorHandler) {
            vehiclesRepository.getInstallationSpecForVehicleId(productByFitmentRequest)
        }
    }

    fun getAddOnsForVehicle(addOnsRequest: AddOnsRequest){
        viewModelScope.launch(addOnsErrorHandler) {
            vehiclesRepository.getAddOns(addOnsRequest)
        }
    }

    fun getSuspensionFitmentVehicle(productId: String){
        viewModelScope.launch(suspensionErrorHandler) {
            vehiclesRepository.getSuspensionFitment(productId)
        }
    }

    /**
     * Returns description at once; the caller observes it for the outcome of this call.
     */
    fun getVehicleDescription(desc:String): MutableLiveData<*>{
        viewModelScope.launch(descriptionErrorHandler) {
            descriptionRepository.getVehicleDescription(desc)
        }
        return descriptionRepository.description
    }

    /**
     * Unlike the other description methods, this returns nothing, so callers must read
     * paintSchemeResult from descriptionRepository themselves.
     */
    fun paintScheme(scheme:String){
        viewModelScope.launch(paintSchemeErrorHandler) {
            descriptionRepository.paintScheme(scheme)
        }
    }

}
