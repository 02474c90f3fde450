/*
 * Declares the Dagger component tree for the application: SingletonC is the root @Component, and
 * each nested @Subcomponent is a child reached through builder entry points on its parent.
 * SingletonC exposes builders for ActivityRetainedC and ServiceC, ActivityRetainedC for ActivityC,
 * ActivityC for FragmentC and ViewC, and FragmentC for ViewWithFragmentC. Each component carries a
 * scope annotation, so a binding with that scope gets one instance per component instance. The
 * injector interfaces listed on a component decide which classes it can inject, and
 * Hilt_AtdMobileApplication and Hilt_MainActivity rely on this when they cast generatedComponent()
 * to one of them.
 */
package com.syretor.atdmobileapp;

import com.syretor.atdmobileapp.ui.barcode.BarcodeSearchFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.BottomNavigationScreenFragmentNew_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.account.AccountFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.CommunicationSettingsFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MyCommunicationsFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.TeamCommunicationFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser.AddExistingUserFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.createnewuser.CreateNewUserFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.editexistinguser.EditExistingUserFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.OptionFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.PreferencesFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.PlaceOrderFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.ApprovalsFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals.SubmitApprovalsFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.MyOrdersFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.MyOrdersSearchFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails.MyOrderDetailsFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.DeleteQuoteFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.EditQuoteFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.MyQuotsFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.QuotesFilterFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.SelectStateFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.ViewMyQuotesFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons.AddOnsFragmentNew_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons.AddOnsFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails.WorkingQuoteDetailsFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen.HomeTabFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.bottomnavigation.mygarage.MyGarageFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.cart.CartFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.cart.checkout.CheckoutFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.cart.deliverydayandwindow.DeliveryDayAndWindowFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.cart.quantityanddelivery.QuantityAndDeliveryFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.chooseprofile.ChooseProfileFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.keywordsearch.filterandsort.FilterFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.keywordsearch.filterandsort.SortFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.KeyWordSearchFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.KeywordSearchResultsFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.licenceplate.LicencePlateFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.licenceplate.OCRLicencePlate_GeneratedInjector;
import com.syretor.atdmobileapp.ui.licenceplate.StatesFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.login.LoginFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.mylists.CreateMyListFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.mylists.FrequencyDialog_GeneratedInjector;
import com.syretor.atdmobileapp.ui.mylists.MyListDetailsFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.mylists.MyListFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.onboarding.pages.ProductDeliveryFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.onboarding.pages.StreamLinedSearchFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.onboarding.pages.WelcomeToATDFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.ProductFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.TubesAndFlapsFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.supplies.SuppliesFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.supplies.SuppliesTypeFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.tirerepair.TireRepairFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.tires.SeasonalDesignationFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.tires.SpeedRatingFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.tires.TireTypesFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.tires.TiresFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.tools.ToolsFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.wheelaccessories.WheelAccessoriesFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.wheelaccessories.WheelAccessoriesTypeFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.wheels.WheelsFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.product.wheels.wheeltype.SelectWeelTypeDialogFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.productdetails.ProductDetailsFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.rebate.RebateFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.selectlocation.SelectLocation_GeneratedInjector;
import com.syretor.atdmobileapp.ui.splash.SplashFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.vehicle.VehicleSearch_GeneratedInjector;
import com.syretor.atdmobileapp.ui.vehicle.make.MakeFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.vehicle.model.ModelFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.vehicle.oesize.OESizeFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.PositionFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.SizeFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.vehicle.positionandsize.ValueSelectFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.vehicle.trim.TrimFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.vehicle.year.YearFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.viewvisualizer.ViewVisualizeFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.vin.BarcodeFragment_GeneratedInjector;
import com.syretor.atdmobileapp.ui.vin.VINFragment_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * A collection of components used by Hilt.
 */
public final class AtdMobileApplication_HiltComponents {
  /**
   * The root component of the component hierarchy.
   */
  @Singleton
  @Component
  public abstract static class SingletonC implements AtdMobileApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * The {@link ServiceComponent} subcomponent.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The {@link ViewWithFragmentComponent} subcomponent.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The {@link FragmentComponent} subcomponent.
   */
  @FragmentScoped
  @Subcomponent
  public abstract static class FragmentC implements BarcodeSearchFragment_GeneratedInjector, BottomNavigationScreenFragmentNew_GeneratedInjector, AccountFragment_GeneratedInjector, CommunicationSettingsFragment_GeneratedInjector, MyCommunicationsFragment_GeneratedInjector, TeamCommunicationFragment_GeneratedInjector, AddExistingUserFragment_GeneratedInjector, CreateNewUserFragment_GeneratedInjector, EditExistingUserFragment_GeneratedInjector, OptionFragment_GeneratedInjector, PreferencesFragment_GeneratedInjector, PlaceOrderFragment_GeneratedInjector, ApprovalsFragment_GeneratedInjector, SubmitApprovalsFragment_GeneratedInjector, MyOrdersFragment_GeneratedInjector, MyOrdersSearchFragment_GeneratedInjector, MyOrderDetailsFragment_GeneratedInjector, DeleteQuoteFragment_GeneratedInjector, EditQuoteFragment_GeneratedInjector, MyQuotsFragment_GeneratedInjector, QuotesFilterFragment_GeneratedInjector, SelectStateFragment_GeneratedInjector, ViewMyQuotesFragment_GeneratedInjector, AddOnsFragmentNew_GeneratedInjector, AddOnsFragment_GeneratedInjector, WorkingQuoteDetailsFragment_GeneratedInjector, HomeTabFragment_GeneratedInjector, MyGarageFragment_GeneratedInjector, CartFragment_GeneratedInjector, CheckoutFragment_GeneratedInjector, DeliveryDayAndWindowFragment_GeneratedInjector, QuantityAndDeliveryFragment_GeneratedInjector, ChooseProfileFragment_GeneratedInjector, FilterFragment_GeneratedInjector, SortFragment_GeneratedInjector, KeyWordSearchFragment_GeneratedInjector, KeywordSearchResultsFragment_GeneratedInjector, LicencePlateFragment_GeneratedInjector, StatesFragment_GeneratedInjector, LoginFragment_GeneratedInjector, CreateMyListFragment_GeneratedInjector, FrequencyDialog_GeneratedInjector, MyListDetailsFragment_GeneratedInjector, MyListFragment_GeneratedInjector, ProductDeliveryFragment_GeneratedInjector, StreamLinedSearchFragment_GeneratedInjector, WelcomeToATDFragment_GeneratedInjector, ProductFragment_GeneratedInjector, TubesAndFlapsFragment_GeneratedInjector, SuppliesFragment_GeneratedInjector, SuppliesTypeFragment_GeneratedInjector, TireRepairFragment_GeneratedInjector, SeasonalDesignationFragment_GeneratedInjector, SpeedRatingFragment_GeneratedInjector, TireTypesFragment_GeneratedInjector, TiresFragment_GeneratedInjector, TiresBrandFragment_GeneratedInjector, ToolsFragment_GeneratedInjector, WheelAccessoriesFragment_GeneratedInjector, WheelAccessoriesTypeFragment_GeneratedInjector, WheelsFragment_GeneratedInjector, SelectWeelTypeDialogFragment_GeneratedInjector, ProductDetailsFragment_GeneratedInjector, RebateFragment_GeneratedInjector, SelectLocation_GeneratedInjector, SplashFragment_GeneratedInjector, VehicleSearch_GeneratedInjector, MakeFragment_GeneratedInjector, ModelFragment_GeneratedInjector, OESizeFragment_GeneratedInjector, PositionFragment_GeneratedInjector, SizeFragment_GeneratedInjector, ValueSelectFragment_GeneratedInjector, TrimFragment_GeneratedInjector, YearFragment_GeneratedInjector, ViewVisualizeFragment_GeneratedInjector, VINFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Builds FragmentC with FragmentComponentBuilder, which takes the Fragment before build().
    // ActivityC hands out this builder, so each fragment component sits below its activity's
    // component and sees activity bindings. Injection code casts the component to a class's
    // injector interface, as Hilt_MainActivity does for MainActivity, so an interface missing from
    // the long list above makes that cast throw ClassCastException.
    // DefaultViewModelFactories.FragmentEntryPoint supplies the default view-model factory parts,
    // and the ViewWithFragmentComponentBuilderEntryPoint lets views inside a fragment create
    // ViewWithFragmentC.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The {@link ViewComponent} subcomponent.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builds ViewC from ViewComponentBuilder, which takes the View. ActivityC provides this
     * builder, so a plain view component sees activity bindings but no fragment bindings. ViewC
     * implements no injector interface, so none of the classes named in this document is injected
     * through it.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The {@link ViewModelComponent} subcomponent.
   */
  @ViewModelScoped
  @Subcomponent
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The {@link ActivityComponent} subcomponent.
   */
  @ActivityScoped
  @Subcomponent
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, OCRLicencePlate_GeneratedInjector, BarcodeFragment_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Builds ActivityC from ActivityComponentBuilder, which takes the Activity; ActivityRetainedC
     * hands out the builder, so each activity component sits below a retained component that
     * outlives configuration changes. Besides MainActivity, OCRLicencePlate and BarcodeFragment
     * are injected here rather than through FragmentC, so they receive activity-level bindings
     * only. The DefaultViewModelFactories and HiltViewModelFactory entry points back the factory
     * returned by Hilt_MainActivity.getDefaultViewModelProviderFactory, and the fragment and view
     * builder entry points create the child components.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The {@link ActivityRetainedComponent} subcomponent.
   */
  @ActivityRetainedScoped
  @Subcomponent
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * Builds ActivityRetainedC, whose builder SingletonC exposes. Its
     * ActivityComponentBuilderEntryPoint is how ActivityC is reached, so the retained component
     * sits between the root and every activity component. The lifecycle entry point exposes this
     * component's ActivityRetainedLifecycle to Hilt's retained-component manager.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  /**
   * Same shape for ActivityRetainedC: the module is empty, so ActivityRetainedC bindings must come
   * from other modules installed in ActivityRetainedComponent, such as
   * MainViewModel_HiltModules.KeyModule.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Empty module named for FragmentC; the bindings fragments receive through FragmentC come from
   * other modules, since this one contributes none.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  /**
   * Empty module named for ActivityC, the last of seven builder modules, one per subcomponent
   * above; none of the seven declares a method, so none contributes a binding to the component
   * tree.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }
}
