/*
 * Builds and connects the app's dependency graph as a chain of Hilt components. SingletonCImpl
 * holds the app-wide objects; ActivityRetainedCImpl and ActivityCImpl hang off it, and
 * FragmentCImpl and ViewModelCImpl hang off the activity level. Each builder's build() creates a
 * component that keeps references to its parents and reads app-wide objects through
 * SingletonCImpl's providers. The Retrofit services, the one OkHttpClient, the Room database with
 * its DAOs, and the Firestore repository are each created on first get() and then reused. View
 * models, and the repositories they wrap, are built fresh on every request, and most field
 * injectors hand their target a new SharedPrefManager built from the application context.
 */
package com.syretor.atdmobileapp

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room

import com.syretor.atdmobileapp.api.AuthInterceptor
import com.syretor.atdmobileapp.api.CloudFunctionApi
import com.syretor.atdmobileapp.api.CommunicationApi
import com.syretor.atdmobileapp.api.CustomerApi
import com.syretor.atdmobileapp.api.DeliveriesApi
import com.syretor.atdmobileapp.api.FitmentSuspensionApi
import com.syretor.atdmobileapp.api.ListApi
import com.syretor.atdmobileapp.api.LocationApi
import com.syretor.atdmobileapp.api.LocationDetailsApi
import com.syretor.atdmobileapp.api.MyQuotesApi
import com.syretor.atdmobileapp.api.OrderApi
import com.syretor.atdmobileapp.api.OrderApprovalApi
import com.syretor.atdmobileapp.api.PlaceOrderMblApi
import com.syretor.atdmobileapp.api.ProductsApi
import com.syretor.atdmobileapp.api.QuoteDetailApi
import com.syretor.atdmobileapp.api.UserApi
import com.syretor.atdmobileapp.api.VehicleVisualizerApi
import com.syretor.atdmobileapp.api.VehiclesApi
import com.syretor.atdmobileapp.di.BackendUrlInterceptor
import com.syretor.atdmobileapp.di.NetworkModule
import com.syretor.atdmobileapp.di.NetworkModule_ProvideRetrofitBuilderFactory
import com.syretor.atdmobileapp.repository.ApproveRejectOrderRepository
import com.syretor.atdmobileapp.repository.CloudFunctionRepository
import com.syretor.atdmobileapp.repository.CommunicationPrefRepository
import com.syretor.atdmobileapp.repository.ConfigLocationRepository
import com.syretor.atdmobileapp.repository.CustomerRepository
import com.syretor.atdmobileapp.repository.CutOffDateRepository
import com.syretor.atdmobileapp.repository.DeliveriesRepository
import com.syretor.atdmobileapp.repository.LocationConfigurationRepository
import com.syretor.atdmobileapp.repository.LocationRepository
import com.syretor.atdmobileapp.repository.MyApprovalsRepository
import com.syretor.atdmobileapp.repository.MyListRepository
import com.syretor.atdmobileapp.repository.MyOrderDetailsRepository
import com.syretor.atdmobileapp.repository.MyOrderRepository
import com.syretor.atdmobileapp.repository.MyQuotesRepository
import com.syretor.atdmobileapp.repository.OrderReturnAvailableDetailsRepository
import com.syretor.atdmobileapp.repository.PermissionsRepository
import com.syretor.atdmobileapp.repository.ProductByKeywordRepository
import com.syretor.atdmobileapp.repository.ProductsRepository
import com.syretor.atdmobileapp.repository.RDBConfigLocationsRepository
import com.syretor.atdmobileapp.repository.RDBKeywordSearchRepository
import com.syretor.atdmobileapp.repository.UserRepository
import com.syretor.atdmobileapp.repository.VehiclesDescriptionRepository
import com.syretor.atdmobileapp.repository.VehiclesRepository
import com.syretor.atdmobileapp.repository.middlewarebff.LocationDetailsRepository
import com.syretor.atdmobileapp.repository.middlewarebff.QuoteDetailsRepository
import com.syretor.atdmobileapp.roomdatabase.ATDRoomDatabase
import com.syretor.atdmobileapp.roomdatabase.configlocations.ConfigLocationsDAO
import com.syretor.atdmobileapp.roomdatabase.keywordsearch.PreviousKeywordSearchDAO
import com.syretor.atdmobileapp.roomdatabase.permissions.PermissionsDAO
import com.syretor.atdmobileapp.ui.barcode.BarcodeSearchFragment
import com.syretor.atdmobileapp.ui.barcode.BarcodeSearchViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.BottomNavigationScreenFragmentNew
import com.syretor.atdmobileapp.ui.bottomnavigation.ConfigLocationViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.RMDConfigLocationViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.account.AccountFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.AccountViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.CommunicationSettingsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MyCommunicationsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MyCommunicationsViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.TeamCommunicationFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.TeamCommunicationViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser.AddExistingUserFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser.AddExistingUserViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser.CreateNewUserFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser.CreateNewUserViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser.EditExistingUserFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser.EditExistingUserViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.OptionFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.PreferencesFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.HomeViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.PlaceOrderFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.PlaceOrderViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.ApprovalsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.MyApprovalsViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals.SubmitApprovalsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals.SubmitApprovalsViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.MyOrdersFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.MyOrdersSearchFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.MyOrdersViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails.MyOrderDetailsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails.MyOrderDetailsViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.DeleteQuoteFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.EditQuoteFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.MyQuotesViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.MyQuotsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.QuotesFilterFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.SelectStateFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.ViewMyQuotesFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons.AddOnsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons.AddOnsFragmentNew
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails.WorkingQuoteDetailsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen.HomeTabFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen.LocationDetailsViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.mygarage.MyGarageFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.mygarage.MyGarageViewModel
import com.syretor.atdmobileapp.ui.cart.CartFragment
import com.syretor.atdmobileapp.ui.cart.CartViewModel
import com.syretor.atdmobileapp.ui.cart.checkout.CheckoutFragment
import com.syretor.atdmobileapp.ui.cart.checkout.CheckoutViewModel
import com.syretor.atdmobileapp.ui.cart.deliverydayandwindow.DeliveryDayAndWindowFragment
import com.syretor.atdmobileapp.ui.cart.deliverydayandwindow.DeliveryDayAndWindowViewModel
import com.syretor.atdmobileapp.ui.cart.quantityanddelivery.QuantityAndDeliveryFragment
import com.syretor.atdmobileapp.ui.cart.quantityanddelivery.QuantityAndDeliveryViewModel
import com.syretor.atdmobileapp.ui.chooseprofile.ChooseProfileFragment
import com.syretor.atdmobileapp.ui.keywordsearch.filterandsort.FilterFragment
import com.syretor.atdmobileapp.ui.keywordsearch.filterandsort.SortFragment
import com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.KeyWordSearchFragment
import com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.RecentKeywordSearchViewModel
import com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.CutOffTimesViewModel
import com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.KeywordSearchResultsFragment
import com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.ProductByKeywordViewModel
import com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.QuoteDetailsViewModel
import com.syretor.atdmobileapp.ui.licenceplate.LicencePlateFragment
import com.syretor.atdmobileapp.ui.licenceplate.LicencePlateViewModel
import com.syretor.atdmobileapp.ui.licenceplate.OCRLicencePlate
import com.syretor.atdmobileapp.ui.licenceplate.StatesFragment
import com.syretor.atdmobileapp.ui.login.LoginFragment
import com.syretor.atdmobileapp.ui.login.LoginViewModel
import com.syretor.atdmobileapp.ui.mylists.CreateMyListFragment
import com.syretor.atdmobileapp.ui.mylists.FrequencyDialog
import com.syretor.atdmobileapp.ui.mylists.MyListDetailsFragment
import com.syretor.atdmobileapp.ui.mylists.MyListFragment
import com.syretor.atdmobileapp.ui.mylists.MyListViewModel
import com.syretor.atdmobileapp.ui.onboarding.pages.ProductDeliveryFragment
import com.syretor.atdmobileapp.ui.onboarding.pages.StreamLinedSearchFragment
import com.syretor.atdmobileapp.ui.onboarding.pages.WelcomeToATDFragment
import com.syretor.atdmobileapp.ui.product.ProductFragment
import com.syretor.atdmobileapp.ui.product.ProductViewModel
import com.syretor.atdmobileapp.ui.product.TubesAndFlapsFragment
import com.syretor.atdmobileapp.ui.product.supplies.SuppliesFragment
import com.syretor.atdmobileapp.ui.product.supplies.SuppliesTypeFragment
import com.syretor.atdmobileapp.ui.product.tirerepair.TireRepairFragment
import com.syretor.atdmobileapp.ui.product.tires.SeasonalDesignationFragment
import com.syretor.atdmobileapp.ui.product.tires.SpeedRatingFragment
import com.syretor.atdmobileapp.ui.product.tires.TireTypesFragment
import com.syretor.atdmobileapp.ui.product.tires.TiresFragment
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandFragment
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandsViewModel
import com.syretor.atdmobileapp.ui.product.tools.ToolsFragment
import com.syretor.atdmobileapp.ui.product.wheelaccessories.WheelAccessoriesFragment
import com.syretor.atdmobileapp.ui.product.wheelaccessories.WheelAccessoriesTypeFragment
import com.syretor.atdmobileapp.ui.product.wheels.WheelsFragment
import com.syretor.atdmobileapp.ui.product.wheels.wheeltype.SelectWeelTypeDialogFragment
import com.syretor.atdmobileapp.ui.productdetails.ProductDetailsFragment
import com.syretor.atdmobileapp.ui.rebate.RebateFragment
import com.syretor.atdmobileapp.ui.rebate.RebateViewModel
import com.syretor.atdmobileapp.ui.selectlocation.SelectLocation
import com.syretor.atdmobileapp.ui.selectlocation.SelectLocationViewModel
import com.syretor.atdmobileapp.ui.splash.SplashFragment
import com.syretor.atdmobileapp.ui.vehicle.VehicleSearch
import com.syretor.atdmobileapp.ui.vehicle.VehicleViewModel
import com.syretor.atdmobileapp.ui.vehicle.make.MakeFragment
import com.syretor.atdmobileapp.ui.vehicle.model.ModelFragment
import com.syretor.atdmobileapp.ui.vehicle.oesize.OESizeFragment
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.PositionFragment
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.SizeFragment
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.ValueSelectFragment
import com.syretor.atdmobileapp.ui.vehicle.trim.TrimFragment
import com.syretor.atdmobileapp.ui.vehicle.year.YearFragment
import com.syretor.atdmobileapp.ui.viewvisualizer.ViewVisualizeFragment
import com.syretor.atdmobileapp.ui.vin.BarcodeFragment
import com.syretor.atdmobileapp.ui.vin.VINFragment
import com.syretor.atdmobileapp.ui.vin.VinViewModel
import com.syretor.atdmobileapp.utils.FirestoreRepository
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.firebase.firestore.FirebaseFirestore

import dagger.hilt.android.ActivityRetainedLifecycle
import android.app.Service
import android.view.View
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * Serves only as a namespace for the nested component and builder classes. The private constructor
 * means no instance of the outer class can be made. None of the nested classes is declared inner,
 * so each one is used on its own without an enclosing instance.
 */
@DaggerGenerated
class DaggerAtdMobileApplication_HiltComponents_SingletonC private constructor() {

  /**
   * Carries the two modules that SingletonCImpl's constructor requires. Both fields start null,
   * but SingletonCImpl takes them as non-null values, so each field must be filled before the
   * modules are handed over.
   */
  class Builder {
    var applicationContextModule: ApplicationContextModule? = null

    var networkModule: NetworkModule? = null
  }

  /**
   * App-wide component. Every binding field here is wrapped in DoubleCheck, so each object is made
   * at most once per SingletonCImpl and is shared by every activity, fragment and view model that
   * reaches it through its singletonCImpl reference. The two modules are kept because several
   * SwitchingProvider cases read them the first time their binding is requested.
   */
  class SingletonCImpl(
    val applicationContextModule: ApplicationContextModule,
    val networkModule: NetworkModule
  ) : AtdMobileApplication_HiltComponents.SingletonC() {
    /**
     * Self-reference handed to ActivityRetainedCBuilder, so every lower component points back at
     * this same instance and shares its cached objects.
     */
    val singletonCImpl: SingletonCImpl = this

    /**
     * Each provider field pairs a binding with a SwitchingProvider id. The ids follow no
     * declaration order (this one is 1, the repository below is 0) and only have to match the case
     * in SwitchingProvider.get(). DoubleCheck caches the first result and returns it on every
     * later call, and it locks so that concurrent first calls still yield one instance.
     */
    val firebaseFirestoreProvider: Provider<FirebaseFirestore> =
        DoubleCheck.provider(SwitchingProvider<FirebaseFirestore>(this, 1))

    /**
     * FirestoreRepository depends on firebaseFirestoreProvider, but SwitchingProvider reads
     * sibling fields only inside get(). Declaration order therefore does not matter, provided no
     * get() runs before this constructor has assigned every field; an earlier call would find the
     * later fields still null.
     */
    val firestoreRepositoryProvider: Provider<FirestoreRepository> =
        DoubleCheck.provider(SwitchingProvider<FirestoreRepository>(this, 0))

    /**
     * One Retrofit.Builder is shared by every API case. Each case reconfigures it and then calls
     * build(), so at any moment the builder holds the settings of whichever case ran last.
     */
    val retrofitBuilderProvider: Provider<retrofit2.Retrofit.Builder> =
        DoubleCheck.provider(SwitchingProvider<retrofit2.Retrofit.Builder>(this, 3))

    /**
     * One OkHttpClient, and with it one HTTP cache and one interceptor chain, is attached to every
     * Retrofit service created below.
     */
    val okHttpClientProvider: Provider<OkHttpClient> =
        DoubleCheck.provider(SwitchingProvider<OkHttpClient>(this, 4))

    /**
     * Each API interface gets its own cached provider, so Retrofit.create() runs once per
     * interface. The repositories that ViewModelCImpl builds later all wrap these same service
     * objects.
     */
    val orderApiProvider: Provider<OrderApi> =
        DoubleCheck.provider(SwitchingProvider<OrderApi>(this, 2))

    val communicationApiProvider: Provider<CommunicationApi> =
        DoubleCheck.provider(SwitchingProvider<CommunicationApi>(this, 5))

    val placeOrderMblApiProvider: Provider<PlaceOrderMblApi> =
        DoubleCheck.provider(SwitchingProvider<PlaceOrderMblApi>(this, 6))

    val userApiProvider: Provider<UserApi> =
        DoubleCheck.provider(SwitchingProvider<UserApi>(this, 7))

    val locationApiProvider: Provider<LocationApi> =
        DoubleCheck.provider(SwitchingProvider<LocationApi>(this, 8))

    val cloudFunctionApiProvider: Provider<CloudFunctionApi> =
        DoubleCheck.provider(SwitchingProvider<CloudFunctionApi>(this, 9))

    val deliveriesApiProvider: Provider<DeliveriesApi> =
        DoubleCheck.provider(SwitchingProvider<DeliveriesApi>(this, 10))

    val myQuotesApiProvider: Provider<MyQuotesApi> =
        DoubleCheck.provider(SwitchingProvider<MyQuotesApi>(this, 11))

    val productsApiProvider: Provider<ProductsApi> =
        DoubleCheck.provider(SwitchingProvider<ProductsApi>(this, 12))

    val orderApprovalApiProvider: Provider<OrderApprovalApi> =
        DoubleCheck.provider(SwitchingProvider<OrderApprovalApi>(this, 13))

    /**
     * The database has id 15 and its DAOs have ids 14, 19 and 23. Each DAO case asks this provider
     * first, so whichever DAO is requested first creates the database, and the others reuse that
     * instance.
     */
    val atdRoomDatabaseProvider: Provider<ATDRoomDatabase> =
        DoubleCheck.provider(SwitchingProvider<ATDRoomDatabase>(this, 15))

    val configLocationsDaoProvider: Provider<ConfigLocationsDAO> =
        DoubleCheck.provider(SwitchingProvider<ConfigLocationsDAO>(this, 14))

    /**
     * VehiclesApi and FitmentSuspensionApi are configured with different base URLs. They are read
     * in one place only, ViewModelCImpl.vehiclesRepository, which combines them.
     */
    val vehiclesApiProvider: Provider<VehiclesApi> =
        DoubleCheck.provider(SwitchingProvider<VehiclesApi>(this, 16))

    val fitmentSuspensionApiProvider: Provider<FitmentSuspensionApi> =
        DoubleCheck.provider(SwitchingProvider<FitmentSuspensionApi>(this, 17))

    val locationDetailsApiProvider: Provider<LocationDetailsApi> =
        DoubleCheck.provider(SwitchingProvider<LocationDetailsApi>(this, 18))

    /**
     * Read by the Login and PlaceOrder view model cases, each wrapping it in its own new
     * PermissionsRepository.
     */
    val permissionsDaoProvider: Provider<PermissionsDAO> =
        DoubleCheck.provider(SwitchingProvider<PermissionsDAO>(this, 19))

    val listApiProvider: Provider<ListApi> =
        DoubleCheck.provider(SwitchingProvider<ListApi>(this, 20))

    val customerApiProvider: Provider<CustomerApi> =
        DoubleCheck.provider(SwitchingProvider<CustomerApi>(this, 21))

    val quoteDetailApiProvider: Provider<QuoteDetailApi> =
        DoubleCheck.provider(SwitchingProvider<QuoteDetailApi>(this, 22))

    /**
     * Read only by the RecentKeywordSearchViewModel case, through a new
     * RDBKeywordSearchRepository.
     */
    val previousKeywordSearchDaoProvider: Provider<PreviousKeywordSearchDAO> =
        DoubleCheck.provider(SwitchingProvider<PreviousKeywordSearchDAO>(this, 23))

    /**
     * Case 24 is the one service whose base URL is shared by no other case.
     */
    val vehicleVisualizerApiProvider: Provider<VehicleVisualizerApi> =
        DoubleCheck.provider(SwitchingProvider<VehicleVisualizerApi>(this, 24))

    /**
     * Returns an empty immutable set, so callers of this binding see no values at all.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

    /**
     * The application class has no injected members.
     */
    override fun injectAtdMobileApplication(atdMobileApplication: AtdMobileApplication) {
    }

    /**
     * Returns a new, stateless builder on each call. The service component it builds carries no
     * bindings or injectors.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder()

    /**
     * Each call creates a builder tied to this singleton component, so every retained component it
     * builds reads app-wide objects through that one reference.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder(singletonCImpl)

    /**
     * Builds a new SharedPrefManager from the application context on every call, with no caching,
     * so two callers never receive the same instance. The context is checked for null first, so a
     * null context fails here with an exception rather than inside SharedPrefManager.
     */
    fun sharedPrefManager(): SharedPrefManager {
      val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
      Preconditions.checkNotNullFromProvides(context)
      return SharedPrefManager(context)
    }

    /**
     * One class serves all 25 singleton bindings, and the id picks which object get() constructs.
     * Dependencies are read through singletonCImpl's providers, so a binding's own dependencies
     * are created, or fetched from their caches, only when that binding is first built.
     */
    class SwitchingProvider<T>(
      val singletonCImpl: SingletonCImpl,
      val id: Int
    ) : Provider<T> {
      /**
       * In this component, instances are created only inside DoubleCheck wrappers, one per id, so
       * each branch runs at most once. The result is returned through an unchecked cast to T. If
       * an id does not match its field's declared type, the mismatch surfaces later as a
       * ClassCastException where the caller uses the value.
       */
      override fun `get`(): T {
        when (id) {
          // Pairs the cached FirebaseFirestore with a new SharedPrefManager. Because this provider
          // is cached, that SharedPrefManager stays attached to the single FirestoreRepository for
          // as long as the component lives.
          0 -> return FirestoreRepository(singletonCImpl.firebaseFirestoreProvider.get(),
              singletonCImpl.sharedPrefManager()) as T

          // Uses the Firebase SDK's default instance, which belongs to the default FirebaseApp.
          // Firebase must therefore be initialised before this case first runs, or getInstance()
          // throws.
          1 -> return FirebaseFirestore.getInstance() as T

          // Template shared by every Retrofit case: fetch the shared builder and client, set the
          // base URL, attach the client, then build and create the service. baseUrl and client
          // must be set before build(), and because the builder is shared, these steps belong
          // together. This base URL is also used by cases 7, 8, 10, 12, 16, 18 and 20.
          2 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://api.example")
            retrofitBuilder.client(okHttpClient)
            // create() returns a proxy that routes each interface method through the client
            // attached just above.
            return retrofitBuilder.build().create(OrderApi::class.java) as T
          }

          // Delegates to NetworkModule. Whatever defaults it puts on the builder are seen by every
          // service, since this builder is cached and reused by all of them.
          3 -> return NetworkModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(
              singletonCImpl.networkModule) as T

          // Builds the one HTTP client. AuthInterceptor receives its SharedPrefManager through a
          // property before the client is built, so the property is already set when the first
          // request passes through it.
          4 -> {
            val networkModule = singletonCImpl.networkModule
            val applicationContextModule = singletonCImpl.applicationContextModule
            val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
            Preconditions.checkNotNullFromProvides(context)
            val authInterceptor = AuthInterceptor(context)
            authInterceptor.sharedPrefManager = singletonCImpl.sharedPrefManager()
            // A second context lookup from the same module. It supplies the app's cache directory,
            // under which the on-disk response cache is kept.
            val cacheContext: Context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
            Preconditions.checkNotNullFromProvides(cacheContext)
            // 10 MiB HTTP response cache
            val cache = Cache(File(cacheContext.cacheDir, "http_cache"), 10485760L)
            // Starting from a default client keeps OkHttp's defaults for every setting not changed
            // below. Attaching the cache here means all services share one on-disk store.
            val builder = OkHttpClient().newBuilder().cache(cache)
            // Application interceptors run in the order they are added. This one sees each request
            // first, then authInterceptor, then the module's logging interceptor, which therefore
            // observes whatever the first two change.
            builder.addInterceptor(BackendUrlInterceptor())
            val unit = TimeUnit.MINUTES
            // Read, write and connect timeouts are each two minutes. For example, a response that
            // sends nothing for two minutes between reads fails with a timeout instead of waiting
            // indefinitely.
            val client = builder.readTimeout(2L, unit).writeTimeout(2L, unit)
                .connectTimeout(2L, unit).addInterceptor(authInterceptor)
                .addInterceptor(networkModule.loggingInterceptor).build()
            Preconditions.checkNotNullFromProvides(client)
            return client as T
          }

          // Same steps as case 2, on a second base URL that is also used by cases 6, 11, 13, 17,
          // 21 and 22.
          5 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://gateway.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(CommunicationApi::class.java) as T
          }

          6 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://gateway.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(PlaceOrderMblApi::class.java) as T
          }

          // Same base URL as case 2. UserApi is shared by the login repository and the
          // config-location repository in ViewModelCImpl.
          7 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://api.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(UserApi::class.java) as T
          }

          8 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://api.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(LocationApi::class.java) as T
          }

          // The one case on this base URL. Its service backs the CloudFunctionRepository objects
          // built for the user-management and communications view models.
          9 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://functions.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(CloudFunctionApi::class.java) as T
          }

          // Same base URL as case 2. DeliveriesApi is wrapped by the delivery day-and-window and
          // quantity-and-delivery view models.
          10 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://api.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(DeliveriesApi::class.java) as T
          }

          11 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://gateway.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(MyQuotesApi::class.java) as T
          }

          12 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://api.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(ProductsApi::class.java) as T
          }

          13 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://gateway.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(OrderApprovalApi::class.java) as T
          }

          // DAOs come from the one cached database, so all three DAO cases share a single Room
          // instance. A null DAO makes checkNotNullFromProvides throw a NullPointerException here
          // rather than later in a repository.
          14 -> {
            val database = singletonCImpl.atdRoomDatabaseProvider.get()
            val dao = database.getConfigLocationsDao()
            Preconditions.checkNotNullFromProvides(dao)
            return dao as T
          }

          // Opens the Room database under a fixed file name in the app's database directory.
          // Because this provider is cached, one RoomDatabase object exists per SingletonCImpl.
          15 -> {
            val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            Preconditions.checkNotNullFromProvides(context)
            val builder = Room.databaseBuilder(context, ATDRoomDatabase::class.java,
                "ATDRoomDatabase")
            // When the stored schema version differs and no migration is registered, Room drops
            // and recreates the tables instead of failing. Any rows behind the three DAOs are then
            // lost.
            builder.fallbackToDestructiveMigration()
            // build() does not open the database file; Room opens it lazily on the first query, so
            // creating this object is cheap.
            return builder.build() as T
          }

          // Same base URL as case 2. VehiclesApi is read only through
          // ViewModelCImpl.vehiclesRepository.
          16 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://api.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(VehiclesApi::class.java) as T
          }

          // On the case 5 base URL, unlike VehiclesApi, even though the two are always combined in
          // one repository.
          17 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://gateway.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(FitmentSuspensionApi::class.java) as T
          }

          18 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://api.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(LocationDetailsApi::class.java) as T
          }

          // Reuses the same cached database as case 14; only the DAO accessor differs.
          19 -> {
            val database = singletonCImpl.atdRoomDatabaseProvider.get()
            val dao = database.getPermissionsDao()
            Preconditions.checkNotNullFromProvides(dao)
            return dao as T
          }

          // Same base URL as case 2. ListApi is wrapped only by MyListViewModel's
          // MyListRepository.
          20 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://api.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(ListApi::class.java) as T
          }

          // On the case 5 base URL. CustomerApi is read only by the quantity-and-delivery view
          // model.
          21 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://gateway.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(CustomerApi::class.java) as T
          }

          22 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://gateway.example")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(QuoteDetailApi::class.java) as T
          }

          // Third DAO case, again over the same cached database instance.
          23 -> {
            val database = singletonCImpl.atdRoomDatabaseProvider.get()
            val dao = database.getPreviousKeywordSearchDao()
            Preconditions.checkNotNullFromProvides(dao)
            return dao as T
          }

          // The one service on its own base URL. It still uses the shared client, so the backend
          // URL, auth and logging interceptors also run on these requests.
          24 -> {
            val retrofitBuilder = singletonCImpl.retrofitBuilderProvider.get()
            val okHttpClient = singletonCImpl.okHttpClientProvider.get()
            retrofitBuilder.baseUrl("https://api.ridestyler.net")
            retrofitBuilder.client(okHttpClient)
            return retrofitBuilder.build().create(VehicleVisualizerApi::class.java) as T
          }

          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * Service component with no bindings or injectors. ServiceCBuilder ignores the service it is
   * given and builds one of these.
   */
  class ServiceCImpl : AtdMobileApplication_HiltComponents.ServiceC()

  /**
   * Component between the singleton and activity levels. It owns one RetainedLifecycleImpl and
   * passes itself and the singleton to every activity component it builds.
   */
  class ActivityRetainedCImpl(
    val singletonCImpl: SingletonCImpl
  ) : AtdMobileApplication_HiltComponents.ActivityRetainedC() {
    val activityRetainedCImpl: ActivityRetainedCImpl = this

    /**
     * DoubleCheck makes the lifecycle object unique per retained component, so repeated
     * getActivityRetainedLifecycle() calls on the same component return the same
     * RetainedLifecycleImpl.
     */
    val retainedLifecycleProvider: Provider<RetainedLifecycleImpl> =
        DoubleCheck.provider(SwitchingProvider<RetainedLifecycleImpl>())

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
        retainedLifecycleProvider.get()

    /**
     * Each call returns a new builder, so each ActivityCImpl it produces shares this retained
     * component and its lifecycle object.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder =
        ActivityCBuilder(singletonCImpl, activityRetainedCImpl)

    /**
     * Serves a single binding, so it needs no id, and get() returns a new RetainedLifecycleImpl on
     * each call. The reuse comes from the DoubleCheck wrapper above.
     */
    class SwitchingProvider<T> : Provider<T> {
      override fun `get`(): T {
        return RetainedLifecycleImpl() as T
      }
    }
  }

  /**
   * Per-view-model component. Its providers are not wrapped in DoubleCheck, so each get() builds a
   * new view model together with new repositories around it. The API services, DAOs and
   * FirestoreRepository underneath still come from SingletonCImpl's caches.
   */
  class ViewModelCImpl(
    val singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl
  ) : AtdMobileApplication_HiltComponents.ViewModelC() {
    /**
     * Ids 0 to 35 must match the cases in SwitchingProvider.get(). Passing this lets each case
     * reach the companion helpers and, through them, singletonCImpl.
     */
    val accountViewModelProvider: Provider<AccountViewModel> =
        SwitchingProvider(singletonCImpl, this, 0)

    val addExistingUserViewModelProvider: Provider<AddExistingUserViewModel> =
        SwitchingProvider(singletonCImpl, this, 1)

    val barcodeSearchViewModelProvider: Provider<BarcodeSearchViewModel> =
        SwitchingProvider(singletonCImpl, this, 2)

    val cartViewModelProvider: Provider<CartViewModel> = SwitchingProvider(singletonCImpl, this, 3)

    val checkoutViewModelProvider: Provider<CheckoutViewModel> =
        SwitchingProvider(singletonCImpl, this, 4)

    val configLocationViewModelProvider: Provider<ConfigLocationViewModel> =
        SwitchingProvider(singletonCImpl, this, 5)

    val createNewUserViewModelProvider: Provider<CreateNewUserViewModel> =
        SwitchingProvider(singletonCImpl, this, 6)

    val cutOffTimesViewModelProvider: Provider<CutOffTimesViewModel> =
        SwitchingProvider(singletonCImpl, this, 7)

    val deliveryDayAndWindowViewModelProvider:
        Provider<DeliveryDayAndWindowViewModel> = SwitchingProvider(singletonCImpl, this, 8)

    val editExistingUserViewModelProvider: Provider<EditExistingUserViewModel> =
        SwitchingProvider(singletonCImpl, this, 9)

    val homeViewModelProvider: Provider<HomeViewModel> = SwitchingProvider(singletonCImpl, this, 10)

    val licencePlateViewModelProvider: Provider<LicencePlateViewModel> =
        SwitchingProvider(singletonCImpl, this, 11)

    val locationDetailsViewModelProvider: Provider<LocationDetailsViewModel> =
        SwitchingProvider(singletonCImpl, this, 12)

    val loginViewModelProvider: Provider<LoginViewModel> = SwitchingProvider(singletonCImpl, this, 13)

    /**
     * MainViewModel sits in the root package, so its map key is the one name here without a ui
     * segment.
     */
    val mainViewModelProvider: Provider<MainViewModel> = SwitchingProvider(singletonCImpl, this, 14)

    val myApprovalsViewModelProvider: Provider<MyApprovalsViewModel> =
        SwitchingProvider(singletonCImpl, this, 15)

    val myCommunicationsViewModelProvider: Provider<MyCommunicationsViewModel> =
        SwitchingProvider(singletonCImpl, this, 16)

    val myGarageViewModelProvider: Provider<MyGarageViewModel> =
        SwitchingProvider(singletonCImpl, this, 17)

    val myListViewModelProvider: Provider<MyListViewModel> =
        SwitchingProvider(singletonCImpl, this, 18)

    val myOrderDetailsViewModelProvider: Provider<MyOrderDetailsViewModel> =
        SwitchingProvider(singletonCImpl, this, 19)

    val myOrdersViewModelProvider: Provider<MyOrdersViewModel> =
        SwitchingProvider(singletonCImpl, this, 20)

    val myQuotesViewModelProvider: Provider<MyQuotesViewModel> =
        SwitchingProvider(singletonCImpl, this, 21)

    val placeOrderViewModelProvider: Provider<PlaceOrderViewModel> =
        SwitchingProvider(singletonCImpl, this, 22)

    val productByKeywordViewModelProvider: Provider<ProductByKeywordViewModel> =
        SwitchingProvider(singletonCImpl, this, 23)

    val productViewModelProvider: Provider<ProductViewModel> =
        SwitchingProvider(singletonCImpl, this, 24)

    val quantityAndDeliveryViewModelProvider: Provider<QuantityAndDeliveryViewModel> =
        SwitchingProvider(singletonCImpl, this, 25)

    val quoteDetailsViewModelProvider: Provider<QuoteDetailsViewModel> =
        SwitchingProvider(singletonCImpl, this, 26)

    val rmdConfigLocationViewModelProvider: Provider<RMDConfigLocationViewModel> =
        SwitchingProvider(singletonCImpl, this, 27)

    val rebateViewModelProvider: Provider<RebateViewModel> =
        SwitchingProvider(singletonCImpl, this, 28)

    val recentKeywordSearchViewModelProvider: Provider<RecentKeywordSearchViewModel> =
        SwitchingProvider(singletonCImpl, this, 29)

    val selectLocationViewModelProvider: Provider<SelectLocationViewModel> =
        SwitchingProvider(singletonCImpl, this, 30)

    val submitApprovalsViewModelProvider: Provider<SubmitApprovalsViewModel> =
        SwitchingProvider(singletonCImpl, this, 31)

    val teamCommunicationViewModelProvider: Provider<TeamCommunicationViewModel> =
        SwitchingProvider(singletonCImpl, this, 32)

    val tiresBrandsViewModelProvider: Provider<TiresBrandsViewModel> =
        SwitchingProvider(singletonCImpl, this, 33)

    val vehicleViewModelProvider: Provider<VehicleViewModel> =
        SwitchingProvider(singletonCImpl, this, 34)

    val vinViewModelProvider: Provider<VinViewModel> = SwitchingProvider(singletonCImpl, this, 35)

    /**
     * Helpers for repositories used by more than one view model. Each call builds a new repository
     * around the cached API services, so two view models never share a repository object, even
     * though they share the services.
     */
    companion object {
      // Used by the AddExistingUser, CreateNewUser, EditExistingUser, MyCommunications and
      // TeamCommunication view models.
      @JvmStatic
      fun communicationPrefRepository(viewModelCImpl: ViewModelCImpl): CommunicationPrefRepository =
          CommunicationPrefRepository(viewModelCImpl.singletonCImpl.communicationApiProvider.get())

      // Wraps OrderApi and PlaceOrderMblApi, which are on different base URLs (cases 2 and 6 in
      // SingletonCImpl). Used by the cart, checkout, home, orders and quantity-and-delivery view
      // models.
      @JvmStatic
      fun myOrderRepository(viewModelCImpl: ViewModelCImpl): MyOrderRepository {
        val singletonCImpl = viewModelCImpl.singletonCImpl
        return MyOrderRepository(singletonCImpl.orderApiProvider.get(),
            singletonCImpl.placeOrderMblApiProvider.get())
      }

      // Used by the home, quotes, product and tire-brand view models, each receiving its own
      // instance over the one ProductsApi.
      @JvmStatic
      fun productsRepository(viewModelCImpl: ViewModelCImpl): ProductsRepository =
          ProductsRepository(viewModelCImpl.singletonCImpl.productsApiProvider.get())

      // Combines VehiclesApi and FitmentSuspensionApi and is used by the licence plate, vehicle
      // and VIN view models.
      @JvmStatic
      fun vehiclesRepository(viewModelCImpl: ViewModelCImpl): VehiclesRepository {
        val singletonCImpl = viewModelCImpl.singletonCImpl
        return VehiclesRepository(singletonCImpl.vehiclesApiProvider.get(),
            singletonCImpl.fitmentSuspensionApiProvider.get())
      }
    }

    /**
     * Maps each view model's fully qualified class name to its provider. The class requested by
     * name is looked up here, so a key must equal the class name exactly or that view model is not
     * found. The map holds 36 entries, one per provider. ImmutableMap keeps insertion order and
     * throws at build() if a key is repeated.
     */
    override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> {
      val builder = ImmutableMap.builder<String, Provider<*>>()
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.account.AccountViewModel",
          accountViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser.AddExistingUserViewModel",
          addExistingUserViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.barcode.BarcodeSearchViewModel",
          barcodeSearchViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.cart.CartViewModel", cartViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.cart.checkout.CheckoutViewModel",
          checkoutViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.ConfigLocationViewModel",
          configLocationViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser.CreateNewUserViewModel",
          createNewUserViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.CutOffTimesViewModel",
          cutOffTimesViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.cart.deliverydayandwindow.DeliveryDayAndWindowViewModel",
          deliveryDayAndWindowViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser.EditExistingUserViewModel",
          editExistingUserViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.HomeViewModel",
          homeViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.licenceplate.LicencePlateViewModel",
          licencePlateViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen.LocationDetailsViewModel",
          locationDetailsViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.login.LoginViewModel", loginViewModelProvider)
      builder.put("com.syretor.atdmobileapp.MainViewModel", mainViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.MyApprovalsViewModel",
          myApprovalsViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MyCommunicationsViewModel",
          myCommunicationsViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.mygarage.MyGarageViewModel",
          myGarageViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.mylists.MyListViewModel", myListViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails.MyOrderDetailsViewModel",
          myOrderDetailsViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.MyOrdersViewModel",
          myOrdersViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.MyQuotesViewModel",
          myQuotesViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.PlaceOrderViewModel",
          placeOrderViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.ProductByKeywordViewModel",
          productByKeywordViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.product.ProductViewModel", productViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.cart.quantityanddelivery.QuantityAndDeliveryViewModel",
          quantityAndDeliveryViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.QuoteDetailsViewModel",
          quoteDetailsViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.RMDConfigLocationViewModel",
          rmdConfigLocationViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.rebate.RebateViewModel", rebateViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.RecentKeywordSearchViewModel",
          recentKeywordSearchViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.selectlocation.SelectLocationViewModel",
          selectLocationViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals.SubmitApprovalsViewModel",
          submitApprovalsViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.TeamCommunicationViewModel",
          teamCommunicationViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandsViewModel",
          tiresBrandsViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.vehicle.VehicleViewModel", vehicleViewModelProvider)
      builder.put("com.syretor.atdmobileapp.ui.vin.VinViewModel", vinViewModelProvider)
      // The map is built with Provider<*> values and cast unchecked to Provider<ViewModel>. The
      // cast changes only the static type, and no element is checked at this point.
      return builder.build() as Map<String, Provider<ViewModel>>
    }

    /**
     * Dispatches on id like the singleton version, but nothing is cached, so each get() constructs
     * a fresh view model. singletonCImpl and viewModelCImpl.singletonCImpl are the same object,
     * because ViewModelCImpl passes its own singletonCImpl when it creates each provider; the
     * cases mix the two references freely.
     */
    class SwitchingProvider<T>(
      val singletonCImpl: SingletonCImpl,
      val viewModelCImpl: ViewModelCImpl,
      val id: Int
    ) : Provider<T> {
      /**
       * Argument order in each case must match the view model's constructor. Each repository
       * created inline belongs to that one view model, while the services inside it are shared.
       */
      override fun `get`(): T {
        when (id) {
          // Gets a new SharedPrefManager together with the app-wide FirestoreRepository, which
          // holds a different SharedPrefManager of its own.
          0 -> return AccountViewModel(singletonCImpl.sharedPrefManager(),
              singletonCImpl.firestoreRepositoryProvider.get()) as T

          1 -> return AddExistingUserViewModel(
              ViewModelCImpl.communicationPrefRepository(viewModelCImpl)) as T

          2 -> return BarcodeSearchViewModel(singletonCImpl.firestoreRepositoryProvider.get()) as T

          // firestoreRepository is fetched first here. On a cold start, FirebaseFirestore and the
          // repository's SharedPrefManager are therefore created before OrderApi and
          // PlaceOrderMblApi.
          3 -> {
            val firestoreRepository = singletonCImpl.firestoreRepositoryProvider.get()
            return CartViewModel(ViewModelCImpl.myOrderRepository(viewModelCImpl),
                firestoreRepository) as T
          }

          4 -> return CheckoutViewModel(ViewModelCImpl.myOrderRepository(viewModelCImpl),
              singletonCImpl.firestoreRepositoryProvider.get()) as T

          5 -> {
            ConfigLocationRepository(viewModelCImpl.singletonCImpl.userApiProvider.get())
            singletonCImpl.firestoreRepositoryProvider.get()
            CutOffDateRepository(viewModelCImpl.singletonCImpl.locationApiProvider.get())
            return ConfigLocationViewModel() as T
          }

          // CreateNewUser, EditExistingUser and MyCommunications take the same pair: a
          // communication preferences repository and a cloud function repository, both new for
          // each view model.
          6 -> return CreateNewUserViewModel(
              ViewModelCImpl.communicationPrefRepository(viewModelCImpl),
              CloudFunctionRepository(viewModelCImpl.singletonCImpl.cloudFunctionApiProvider.get())) as T

          7 -> return CutOffTimesViewModel() as T

          // Gets its own DeliveriesRepository, separate from the one case 25 builds over the same
          // DeliveriesApi.
          8 -> return DeliveryDayAndWindowViewModel(
              DeliveriesRepository(viewModelCImpl.singletonCImpl.deliveriesApiProvider.get())) as T

          9 -> return EditExistingUserViewModel(
              ViewModelCImpl.communicationPrefRepository(viewModelCImpl),
              CloudFunctionRepository(viewModelCImpl.singletonCImpl.cloudFunctionApiProvider.get())) as T

          // Home assembles nine collaborators. viewModelSingleton is the same SingletonCImpl as
          // singletonCImpl, so LocationRepository and CutOffDateRepository here wrap one
          // LocationApi instance, and ConfigLocationRepository reuses the UserApi that login also
          // uses.
          10 -> {
            val locationRepository =
                LocationRepository(viewModelCImpl.singletonCImpl.locationApiProvider.get())
            val myOrderRepository = ViewModelCImpl.myOrderRepository(viewModelCImpl)
            val viewModelSingleton = viewModelCImpl.singletonCImpl
            val myQuotesRepository = MyQuotesRepository(viewModelSingleton.myQuotesApiProvider.get())
            val productsRepository = ViewModelCImpl.productsRepository(viewModelCImpl)
            val firestoreRepository = singletonCImpl.firestoreRepositoryProvider.get()
            val myApprovalsRepository =
                MyApprovalsRepository(viewModelSingleton.orderApprovalApiProvider.get())
            val cutOffDateRepository =
                CutOffDateRepository(viewModelSingleton.locationApiProvider.get())
            val configLocationRepository =
                ConfigLocationRepository(viewModelSingleton.userApiProvider.get())
            // Reads config locations through the cached Room DAO, alongside the remote
            // ConfigLocationRepository created just above.
            val rdbConfigLocationsRepository =
                RDBConfigLocationsRepository(viewModelSingleton.configLocationsDaoProvider.get())
            return HomeViewModel(locationRepository, myOrderRepository, myQuotesRepository,
                productsRepository, firestoreRepository, myApprovalsRepository,
                cutOffDateRepository, configLocationRepository, rdbConfigLocationsRepository) as T
          }

          11 -> return LicencePlateViewModel(ViewModelCImpl.vehiclesRepository(viewModelCImpl),
              singletonCImpl.firestoreRepositoryProvider.get()) as T

          12 -> return LocationDetailsViewModel(
              LocationDetailsRepository(viewModelCImpl.singletonCImpl.locationDetailsApiProvider.get())) as T

          // Login receives the whole database in addition to a PermissionsRepository over one of
          // its DAOs. Both refer to the same cached database instance.
          13 -> return LoginViewModel(
              UserRepository(viewModelCImpl.singletonCImpl.userApiProvider.get()),
              PermissionsRepository(viewModelCImpl.singletonCImpl.permissionsDaoProvider.get()),
              singletonCImpl.atdRoomDatabaseProvider.get()) as T

          // Receives the application context, not an activity context, so holding it does not keep
          // any activity alive.
          14 -> {
            val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
            Preconditions.checkNotNullFromProvides(context)
            return MainViewModel(context) as T
          }

          15 -> return MyApprovalsViewModel(
              MyApprovalsRepository(viewModelCImpl.singletonCImpl.orderApprovalApiProvider.get()),
              singletonCImpl.firestoreRepositoryProvider.get()) as T

          16 -> return MyCommunicationsViewModel(
              ViewModelCImpl.communicationPrefRepository(viewModelCImpl),
              CloudFunctionRepository(viewModelCImpl.singletonCImpl.cloudFunctionApiProvider.get())) as T

          17 -> return MyGarageViewModel(singletonCImpl.firestoreRepositoryProvider.get()) as T

          18 -> return MyListViewModel(
              MyListRepository(viewModelCImpl.singletonCImpl.listApiProvider.get())) as T

          // The two repositories wrap the same cached OrderApi service, the same one
          // MyOrderDetailsFragment receives directly.
          19 -> return MyOrderDetailsViewModel(
              MyOrderDetailsRepository(viewModelCImpl.singletonCImpl.orderApiProvider.get()),
              OrderReturnAvailableDetailsRepository(viewModelCImpl.singletonCImpl.orderApiProvider.get()),
              singletonCImpl.firestoreRepositoryProvider.get()) as T

          20 -> return MyOrdersViewModel(ViewModelCImpl.myOrderRepository(viewModelCImpl),
              singletonCImpl.firestoreRepositoryProvider.get()) as T

          21 -> return MyQuotesViewModel(
              MyQuotesRepository(viewModelCImpl.singletonCImpl.myQuotesApiProvider.get()),
              ViewModelCImpl.productsRepository(viewModelCImpl),
              singletonCImpl.firestoreRepositoryProvider.get()) as T

          // Permissions come from the local Room DAO here, not from a remote API.
          22 -> return PlaceOrderViewModel(
              PermissionsRepository(viewModelCImpl.singletonCImpl.permissionsDaoProvider.get()),
              singletonCImpl.firestoreRepositoryProvider.get()) as T

          23 -> return ProductByKeywordViewModel(
              ProductByKeywordRepository(viewModelCImpl.singletonCImpl.productsApiProvider.get())) as T

          24 -> return ProductViewModel(ViewModelCImpl.productsRepository(viewModelCImpl),
              singletonCImpl.firestoreRepositoryProvider.get()) as T

          // Four collaborators. Its DeliveriesRepository is a separate object from the one case 8
          // builds, and its MyOrderRepository is new as well.
          25 -> return QuantityAndDeliveryViewModel(
              DeliveriesRepository(viewModelCImpl.singletonCImpl.deliveriesApiProvider.get()),
              CustomerRepository(viewModelCImpl.singletonCImpl.customerApiProvider.get()),
              ViewModelCImpl.myOrderRepository(viewModelCImpl),
              singletonCImpl.firestoreRepositoryProvider.get()) as T

          26 -> return QuoteDetailsViewModel(
              QuoteDetailsRepository(viewModelCImpl.singletonCImpl.quoteDetailApiProvider.get())) as T

          27 -> {
            RDBConfigLocationsRepository(viewModelCImpl.singletonCImpl.configLocationsDaoProvider.get())
            return RMDConfigLocationViewModel() as T
          }

          28 -> return RebateViewModel(singletonCImpl.firestoreRepositoryProvider.get()) as T

          // Recent keyword searches come from the local Room DAO, while keyword product results in
          // case 23 go through ProductsApi.
          29 -> return RecentKeywordSearchViewModel(
              RDBKeywordSearchRepository(viewModelCImpl.singletonCImpl.previousKeywordSearchDaoProvider.get()),
              singletonCImpl.firestoreRepositoryProvider.get()) as T

          30 -> return SelectLocationViewModel(
              LocationRepository(viewModelCImpl.singletonCImpl.locationApiProvider.get())) as T

          31 -> return SubmitApprovalsViewModel(
              ApproveRejectOrderRepository(viewModelCImpl.singletonCImpl.orderApprovalApiProvider.get())) as T

          32 -> return TeamCommunicationViewModel(
              ViewModelCImpl.communicationPrefRepository(viewModelCImpl)) as T

          // Combines the remote products repository with a repository over the locally stored
          // config-locations DAO and the shared FirestoreRepository.
          33 -> return TiresBrandsViewModel(ViewModelCImpl.productsRepository(viewModelCImpl),
              LocationConfigurationRepository(viewModelCImpl.singletonCImpl.configLocationsDaoProvider.get()),
              singletonCImpl.firestoreRepositoryProvider.get()) as T

          // Takes three collaborators. The last wraps VehicleVisualizerApi, the service on its own
          // base URL.
          34 -> return VehicleViewModel(ViewModelCImpl.vehiclesRepository(viewModelCImpl),
              singletonCImpl.firestoreRepositoryProvider.get(),
              VehiclesDescriptionRepository(viewModelCImpl.singletonCImpl.vehicleVisualizerApiProvider.get())) as T

          35 -> return VinViewModel(ViewModelCImpl.vehiclesRepository(viewModelCImpl),
              singletonCImpl.firestoreRepositoryProvider.get()) as T

          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * Per-activity component. It builds the view model factory, injects activity-level targets and
   * passes itself to each fragment component.
   */
  class ActivityCImpl(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : AtdMobileApplication_HiltComponents.ActivityC() {
    val activityCImpl: ActivityCImpl = this

    /**
     * Returns Hilt's internal factory factory, configured with the set of view model class names
     * and a builder for view model components. Names in the set are created through a new
     * ViewModelCImpl, and other view model classes are left to the default factory.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      // Must list the same 36 names as ViewModelCImpl.getHiltViewModelMap(). A name here without a
      // map entry would be routed to a component that has no provider for it. ImmutableSet.of
      // takes six fixed arguments plus varargs, which is why the rest are spread from an array;
      // duplicates are dropped silently.
      val viewModelKeys = ImmutableSet.of(
          "com.syretor.atdmobileapp.ui.bottomnavigation.account.AccountViewModel",
          "com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser.AddExistingUserViewModel",
          "com.syretor.atdmobileapp.ui.barcode.BarcodeSearchViewModel",
          "com.syretor.atdmobileapp.ui.cart.CartViewModel",
          "com.syretor.atdmobileapp.ui.cart.checkout.CheckoutViewModel",
          "com.syretor.atdmobileapp.ui.bottomnavigation.ConfigLocationViewModel",
          *arrayOf(
              "com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser.CreateNewUserViewModel",
              "com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.CutOffTimesViewModel",
              "com.syretor.atdmobileapp.ui.cart.deliverydayandwindow.DeliveryDayAndWindowViewModel",
              "com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser.EditExistingUserViewModel",
              "com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.HomeViewModel",
              "com.syretor.atdmobileapp.ui.licenceplate.LicencePlateViewModel",
              "com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen.LocationDetailsViewModel",
              "com.syretor.atdmobileapp.ui.login.LoginViewModel", "com.syretor.atdmobileapp.MainViewModel",
              "com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.MyApprovalsViewModel",
              "com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MyCommunicationsViewModel",
              "com.syretor.atdmobileapp.ui.bottomnavigation.mygarage.MyGarageViewModel",
              "com.syretor.atdmobileapp.ui.mylists.MyListViewModel",
              "com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails.MyOrderDetailsViewModel",
              "com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.MyOrdersViewModel",
              "com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.MyQuotesViewModel",
              "com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.PlaceOrderViewModel",
              "com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.ProductByKeywordViewModel",
              "com.syretor.atdmobileapp.ui.product.ProductViewModel",
              "com.syretor.atdmobileapp.ui.cart.quantityanddelivery.QuantityAndDeliveryViewModel",
              "com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.QuoteDetailsViewModel",
              "com.syretor.atdmobileapp.ui.bottomnavigation.RMDConfigLocationViewModel",
              "com.syretor.atdmobileapp.ui.rebate.RebateViewModel",
              "com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.RecentKeywordSearchViewModel",
              "com.syretor.atdmobileapp.ui.selectlocation.SelectLocationViewModel",
              "com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals.SubmitApprovalsViewModel",
              "com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.TeamCommunicationViewModel",
              "com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandsViewModel",
              "com.syretor.atdmobileapp.ui.vehicle.VehicleViewModel", "com.syretor.atdmobileapp.ui.vin.VinViewModel"))
      // This one builder is reused across requests. Each build() returns a new ViewModelCImpl,
      // after the handle and lifecycle for that request have been set.
      val viewModelCBuilder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelCBuilder)
    }

    /**
     * The same names as the view-model map's keys.
     */
    override fun getViewModelKeys(): Set<String> =
        ViewModelCImpl(singletonCImpl, activityRetainedCImpl).getHiltViewModelMap().keys

    /**
     * Each call returns a new builder over the same singleton and retained components.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
        ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)

    override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder()

    /**
     * OCRLicencePlate is injected at the activity level and gets its own SharedPrefManager.
     */
    override fun injectOCRLicencePlate(oCRLicencePlate: OCRLicencePlate) {
      oCRLicencePlate.sharedPrefManager = sharedPrefManager()
    }

    /**
     * BarcodeFragment is injected through this activity component, not through FragmentCImpl, and
     * receives a new SharedPrefManager.
     */
    override fun injectBarcodeFragment(barcodeFragment: BarcodeFragment) {
      barcodeFragment.sharedPrefManager = sharedPrefManager()
    }

    /**
     * MainActivity receives a new SharedPrefManager and the app-wide FirestoreRepository, the same
     * object that most view models receive.
     */
    override fun injectMainActivity(mainActivity: MainActivity) {
      mainActivity.sharedPrefManager = sharedPrefManager()
      mainActivity.firestoreRepository = singletonCImpl.firestoreRepositoryProvider.get()
    }

    /**
     * Each fragment component is built around this activity component, which is why fragment
     * injectors call back into this class's sharedPrefManager().
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)

    /**
     * Same construction as SingletonCImpl.sharedPrefManager(): a new instance per call from the
     * application context. The activity and each fragment therefore hold separate
     * SharedPrefManager objects over the same context.
     */
    fun sharedPrefManager(): SharedPrefManager {
      val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
      Preconditions.checkNotNullFromProvides(context)
      return SharedPrefManager(context)
    }
  }

  /**
   * View component with no bindings or injectors; ViewCBuilder builds one of these regardless of
   * the view it is given.
   */
  class ViewCImpl : AtdMobileApplication_HiltComponents.ViewC()

  /**
   * Per-fragment component. Most injectors assign a new SharedPrefManager obtained from
   * activityCImpl, and MyOrderDetailsFragment also receives the cached OrderApi.
   */
  class FragmentCImpl(
    val singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    val activityCImpl: ActivityCImpl
  ) : AtdMobileApplication_HiltComponents.FragmentC() {

    /**
     * Like the injectors below, this sets the fragment's field after the fragment is constructed,
     * so sharedPrefManager holds nothing until Hilt calls this method.
     */
    override fun injectKeyWordSearchFragment(keyWordSearchFragment: KeyWordSearchFragment) {
      keyWordSearchFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectModelFragment(modelFragment: ModelFragment) {
      modelFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectSeasonalDesignationFragment(seasonalDesignationFragment:
        SeasonalDesignationFragment) {
      seasonalDesignationFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectSpeedRatingFragment(speedRatingFragment: SpeedRatingFragment) {
      speedRatingFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectQuantityAndDeliveryFragment(quantityAndDeliveryFragment:
        QuantityAndDeliveryFragment) {
      quantityAndDeliveryFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectAddOnsFragmentNew(addOnsFragmentNew: AddOnsFragmentNew) {
      activityCImpl.sharedPrefManager()
    }

    override fun injectVINFragment(vINFragment: VINFragment) {
      vINFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectOESizeFragment(oESizeFragment: OESizeFragment) {
      oESizeFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectSuppliesFragment(suppliesFragment: SuppliesFragment) {
      suppliesFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectSortFragment(sortFragment: SortFragment) {
      sortFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    /**
     * The one fragment injector here that also supplies a network service: the same OrderApi
     * instance wrapped by the order repositories.
     */
    override fun injectMyOrderDetailsFragment(myOrderDetailsFragment: MyOrderDetailsFragment) {
      myOrderDetailsFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
      myOrderDetailsFragment.orderApi = singletonCImpl.orderApiProvider.get()
    }

    override fun injectYearFragment(yearFragment: YearFragment) {
      yearFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectOptionFragment(optionFragment: OptionFragment) {
      optionFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectAddOnsFragment(addOnsFragment: AddOnsFragment) {
      activityCImpl.sharedPrefManager()
    }

    override fun injectSelectWeelTypeDialogFragment(selectWeelTypeDialogFragment:
        SelectWeelTypeDialogFragment) {
      selectWeelTypeDialogFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectAddExistingUserFragment(addExistingUserFragment: AddExistingUserFragment) {
      addExistingUserFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectProductFragment(productFragment: ProductFragment) {
      productFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectMyListDetailsFragment(myListDetailsFragment: MyListDetailsFragment) {
      myListDetailsFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectViewVisualizeFragment(viewVisualizeFragment: ViewVisualizeFragment) {
      viewVisualizeFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectFilterFragment(filterFragment: FilterFragment) {
      filterFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectKeywordSearchResultsFragment(keywordSearchResultsFragment:
        KeywordSearchResultsFragment) {
      keywordSearchResultsFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectCommunicationSettingsFragment(communicationSettingsFragment:
        CommunicationSettingsFragment) {
      communicationSettingsFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectChooseProfileFragment(chooseProfileFragment: ChooseProfileFragment) {
      chooseProfileFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectCreateNewUserFragment(createNewUserFragment: CreateNewUserFragment) {
      createNewUserFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectWheelAccessoriesFragment(wheelAccessoriesFragment:
        WheelAccessoriesFragment) {
      wheelAccessoriesFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectWheelAccessoriesTypeFragment(wheelAccessoriesTypeFragment:
        WheelAccessoriesTypeFragment) {
      wheelAccessoriesTypeFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectMyOrdersFragment(myOrdersFragment: MyOrdersFragment) {
      myOrdersFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    /**
     * This fragment gets a new SharedPrefManager here, while its view model (case 2) reaches a
     * SharedPrefManager only through the FirestoreRepository.
     */
    override fun injectBarcodeSearchFragment(barcodeSearchFragment: BarcodeSearchFragment) {
      barcodeSearchFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectSuppliesTypeFragment(suppliesTypeFragment: SuppliesTypeFragment) {
      suppliesTypeFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectPreferencesFragment(preferencesFragment: PreferencesFragment) {
      preferencesFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectMyListFragment(myListFragment: MyListFragment) {
      myListFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectMyGarageFragment(myGarageFragment: MyGarageFragment) {
      myGarageFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectSelectLocation(selectLocation: SelectLocation) {
      selectLocation.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectStatesFragment(statesFragment: StatesFragment) {
      statesFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectMakeFragment(makeFragment: MakeFragment) {
      makeFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectWelcomeToATDFragment(welcomeToATDFragment: WelcomeToATDFragment) {
      welcomeToATDFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectMyCommunicationsFragment(myCommunicationsFragment:
        MyCommunicationsFragment) {
      myCommunicationsFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectBottomNavigationScreenFragmentNew(bottomNavigationScreenFragmentNew:
        BottomNavigationScreenFragmentNew) {
      bottomNavigationScreenFragmentNew.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectMyOrdersSearchFragment(myOrdersSearchFragment: MyOrdersSearchFragment) {
      myOrdersSearchFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectTiresBrandFragment(tiresBrandFragment: TiresBrandFragment) {
      tiresBrandFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectStreamLinedSearchFragment(streamLinedSearchFragment:
        StreamLinedSearchFragment) {
      streamLinedSearchFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectCreateMyListFragment(createMyListFragment: CreateMyListFragment) {
      createMyListFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    /**
     * The splash fragment receives its own SharedPrefManager, distinct from the one set on
     * MainActivity by the activity component.
     */
    override fun injectSplashFragment(splashFragment: SplashFragment) {
      splashFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectTeamCommunicationFragment(teamCommunicationFragment:
        TeamCommunicationFragment) {
      teamCommunicationFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectTireRepairFragment(tireRepairFragment: TireRepairFragment) {
      tireRepairFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectToolsFragment(toolsFragment: ToolsFragment) {
      toolsFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectPositionFragment(positionFragment: PositionFragment) {
      positionFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectProductDetailsFragment(productDetailsFragment: ProductDetailsFragment) {
      productDetailsFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectEditExistingUserFragment(editExistingUserFragment:
        EditExistingUserFragment) {
      editExistingUserFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectValueSelectFragment(valueSelectFragment: ValueSelectFragment) {
      valueSelectFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectLicencePlateFragment(licencePlateFragment: LicencePlateFragment) {
      licencePlateFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectEditQuoteFragment(editQuoteFragment: EditQuoteFragment) {
      editQuoteFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectTrimFragment(trimFragment: TrimFragment) {
      trimFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectMyQuotsFragment(myQuotsFragment: MyQuotsFragment) {
      myQuotsFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectTiresFragment(tiresFragment: TiresFragment) {
      tiresFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectWheelsFragment(wheelsFragment: WheelsFragment) {
      wheelsFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectQuotesFilterFragment(quotesFilterFragment: QuotesFilterFragment) {
      quotesFilterFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectDeleteQuoteFragment(deleteQuoteFragment: DeleteQuoteFragment) {
      deleteQuoteFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectVehicleSearch(vehicleSearch: VehicleSearch) {
      vehicleSearch.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectPlaceOrderFragment(placeOrderFragment: PlaceOrderFragment) {
      placeOrderFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectCheckoutFragment(checkoutFragment: CheckoutFragment) {
      checkoutFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectSubmitApprovalsFragment(submitApprovalsFragment:
        SubmitApprovalsFragment) {
      submitApprovalsFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectSelectStateFragment(selectStateFragment: SelectStateFragment) {
      selectStateFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectViewMyQuotesFragment(viewMyQuotesFragment: ViewMyQuotesFragment) {
      viewMyQuotesFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectProductDeliveryFragment(productDeliveryFragment:
        ProductDeliveryFragment) {
      productDeliveryFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectApprovalsFragment(approvalsFragment: ApprovalsFragment) {
      approvalsFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectRebateFragment(rebateFragment: RebateFragment) {
      rebateFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectFrequencyDialog(frequencyDialog: FrequencyDialog) {
      frequencyDialog.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    /**
     * LoginFragment's SharedPrefManager is a separate object from any used by LoginViewModel's
     * repositories, which receive none in this component.
     */
    override fun injectLoginFragment(loginFragment: LoginFragment) {
      loginFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    /**
     * AccountFragment and AccountViewModel (case 0) each receive their own SharedPrefManager, both
     * built from the same application context.
     */
    override fun injectAccountFragment(accountFragment: AccountFragment) {
      accountFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectDeliveryDayAndWindowFragment(deliveryDayAndWindowFragment:
        DeliveryDayAndWindowFragment) {
      deliveryDayAndWindowFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectHomeTabFragment(homeTabFragment: HomeTabFragment) {
      homeTabFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectSizeFragment(sizeFragment: SizeFragment) {
      sizeFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectWorkingQuoteDetailsFragment(workingQuoteDetailsFragment:
        WorkingQuoteDetailsFragment) {
      workingQuoteDetailsFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectCartFragment(cartFragment: CartFragment) {
      cartFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectTubesAndFlapsFragment(tubesAndFlapsFragment: TubesAndFlapsFragment) {
      tubesAndFlapsFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    override fun injectTireTypesFragment(tireTypesFragment: TireTypesFragment) {
      tireTypesFragment.sharedPrefManager = activityCImpl.sharedPrefManager()
    }

    /**
     * Fragments reuse the activity's factory, so a fragment's view models are resolved against the
     * same 36 names.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityCImpl.getHiltInternalFactoryFactory()

    /**
     * Returns a new, stateless builder; the component it builds has no bindings.
     */
    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
        ViewWithFragmentCBuilder()
  }

  /**
   * View-with-fragment component with no bindings or injectors.
   */
  class ViewWithFragmentCImpl : AtdMobileApplication_HiltComponents.ViewWithFragmentC()

  class ServiceCBuilder : AtdMobileApplication_HiltComponents.ServiceC.Builder
  {
    // The service argument is ignored; the builder returns itself so calls can be chained.
    override fun service(service: Service): ServiceComponentBuilder = this

    override fun build(): ServiceComponent = ServiceCImpl()
  }

  /**
   * Collects the per-request inputs required before a view model component can be built. One
   * builder instance is reused across requests, so each request's setters overwrite the previous
   * values.
   */
  class ViewModelCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : AtdMobileApplication_HiltComponents.ViewModelC.Builder {
    var savedStateHandle: SavedStateHandle? = null

    var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(savedStateHandle: SavedStateHandle): ViewModelComponentBuilder {
      this.savedStateHandle = savedStateHandle
      return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle):
        ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was not called first.
     * Otherwise it returns a fresh ViewModelCImpl over the stored parent components.
     */
    override fun build(): ViewModelComponent {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle::class.java)
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle::class.java)
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  class ViewCBuilder : AtdMobileApplication_HiltComponents.ViewC.Builder
  {
    // The view argument is ignored, and the builder returns itself.
    override fun view(view: View): ViewComponentBuilder = this

    override fun build(): ViewComponent = ViewCImpl()
  }

  class ViewWithFragmentCBuilder : AtdMobileApplication_HiltComponents.ViewWithFragmentC.Builder
  {
    // The view argument is ignored, so the component built afterwards does not depend on which
    // view was passed.
    override fun view(view: View): ViewWithFragmentComponentBuilder = this

    override fun build(): ViewWithFragmentComponent = ViewWithFragmentCImpl()
  }

  /**
   * Builds fragment components over fixed parent components; only the fragment changes between
   * requests.
   */
  class FragmentCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl,
    val activityCImpl: ActivityCImpl
  ) : AtdMobileApplication_HiltComponents.FragmentC.Builder {
    var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = fragment
      return this
    }

    /**
     * Requires fragment() to have been called first. The fragment itself is not passed on, because
     * FragmentCImpl's injectors receive their target as an argument.
     */
    override fun build(): FragmentComponent {
      Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  /**
   * Builds activity components over the stored singleton and retained components.
   */
  class ActivityCBuilder(
    val singletonCImpl: SingletonCImpl,
    val activityRetainedCImpl: ActivityRetainedCImpl
  ) : AtdMobileApplication_HiltComponents.ActivityC.Builder {
    var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = activity
      return this
    }

    /**
     * Requires activity() to have been called first, and throws IllegalStateException otherwise.
     * The activity is not passed to ActivityCImpl.
     */
    override fun build(): ActivityComponent {
      Preconditions.checkBuilderRequirement(activity, Activity::class.java)
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  /**
   * Needs no input. Each build() creates a new ActivityRetainedCImpl, which creates its own
   * RetainedLifecycleImpl the first time that object is requested.
   */
  class ActivityRetainedCBuilder(
    val singletonCImpl: SingletonCImpl
  ) : AtdMobileApplication_HiltComponents.ActivityRetainedC.Builder {
    override fun build(): ActivityRetainedComponent = ActivityRetainedCImpl(singletonCImpl)
  }
}
