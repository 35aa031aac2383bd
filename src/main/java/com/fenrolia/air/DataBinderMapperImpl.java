/*
 * Maps Android layout resource ids to binding classes, so that a layout inflated with data binding
 * can be wrapped in the matching binding object. INTERNAL_LAYOUT_ID_LOOKUP first turns an R.layout
 * id into a small local number from 1 to 54. getDataBinder then switches on that number, checks
 * that the root view's tag names the same layout, and constructs that layout's binding class.
 * getLayoutId goes the other way, from a tag string back to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding property id into its name
 * through InnerBrLookup. All state lives in static tables that are filled once during class
 * initialization and only read afterwards.
 */
package com.fenrolia.air;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.databinding.ActivityPollutionWidgetConfigurationBindingImpl;
import com.fenrolia.air.databinding.DialogAqiBindingImpl;
import com.fenrolia.air.databinding.FragmentAddLocationBindingImpl;
import com.fenrolia.air.databinding.FragmentDashboardBindingImpl;
import com.fenrolia.air.databinding.FragmentEditLocationsListBindingImpl;
import com.fenrolia.air.databinding.FragmentLegalBindingImpl;
import com.fenrolia.air.databinding.FragmentLoginBindingImpl;
import com.fenrolia.air.databinding.FragmentMainBindingImpl;
import com.fenrolia.air.databinding.FragmentMapsBindingImpl;
import com.fenrolia.air.databinding.FragmentMapsSelectionBindingImpl;
import com.fenrolia.air.databinding.FragmentPrivacyPolicyBindingImpl;
import com.fenrolia.air.databinding.FragmentRegisterEmailBindingImpl;
import com.fenrolia.air.databinding.FragmentRegisterPasswordBindingImpl;
import com.fenrolia.air.databinding.FragmentResetPasswordBindingImpl;
import com.fenrolia.air.databinding.FragmentSettingsBindingImpl;
import com.fenrolia.air.databinding.FragmentSettingsSelectorBindingImpl;
import com.fenrolia.air.databinding.FragmentSettingsThemeSelectorBindingImpl;
import com.fenrolia.air.databinding.FragmentSetupBindingImpl;
import com.fenrolia.air.databinding.FragmentSummaryBindingImpl;
import com.fenrolia.air.databinding.FragmentTrackingBindingImpl;
import com.fenrolia.air.databinding.FragmentTutorialBindingImpl;
import com.fenrolia.air.databinding.FragmentUnitsBindingImpl;
import com.fenrolia.air.databinding.FragmentUpdateBindingImpl;
import com.fenrolia.air.databinding.ItemAqiLevelBindingImpl;
import com.fenrolia.air.databinding.ItemDashboardAddLocationBindingImpl;
import com.fenrolia.air.databinding.ItemDashboardEmptyLocationsBindingImpl;
import com.fenrolia.air.databinding.ItemDashboardFlowAdBindingImpl;
import com.fenrolia.air.databinding.ItemDashboardGpsBindingImpl;
import com.fenrolia.air.databinding.ItemDashboardLocationBindingImpl;
import com.fenrolia.air.databinding.ItemDashboardReviewBindingImpl;
import com.fenrolia.air.databinding.ItemDashboardUpdateBindingImpl;
import com.fenrolia.air.databinding.ItemFlowRedirectBindingImpl;
import com.fenrolia.air.databinding.ItemRangeSelectorBindingImpl;
import com.fenrolia.air.databinding.ItemTutorialCarouselBindingImpl;
import com.fenrolia.air.databinding.ItemWelcomeCarouselBindingImpl;
import com.fenrolia.air.databinding.LayoutBackToolbarBindingImpl;
import com.fenrolia.air.databinding.LayoutDailyForecastsBindingImpl;
import com.fenrolia.air.databinding.LayoutForecastBindingImpl;
import com.fenrolia.air.databinding.LayoutLocationPollutionBindingImpl;
import com.fenrolia.air.databinding.LayoutMapsBottomSheetBindingImpl;
import com.fenrolia.air.databinding.LayoutMapsBottomSheetLocationBindingImpl;
import com.fenrolia.air.databinding.LayoutRowEditLocationBindingImpl;
import com.fenrolia.air.databinding.LayoutRowLocationAutocompleteBindingImpl;
import com.fenrolia.air.databinding.LayoutRowMapsBindingImpl;
import com.fenrolia.air.databinding.LayoutRowMapsHeaderBindingImpl;
import com.fenrolia.air.databinding.LayoutRowSettingBindingImpl;
import com.fenrolia.air.databinding.LayoutSearchEmptyLocationsBindingImpl;
import com.fenrolia.air.databinding.LayoutSettingsCategoryHeaderBindingImpl;
import com.fenrolia.air.databinding.LayoutSettingsToolbarBindingImpl;
import com.fenrolia.air.databinding.LayoutSummaryAveragesBindingImpl;
import com.fenrolia.air.databinding.LayoutSummaryInfoBindingImpl;
import com.fenrolia.air.databinding.LayoutSummaryWeatherBindingImpl;
import com.fenrolia.air.databinding.LayoutWeatherBindingImpl;
import com.fenrolia.air.databinding.PlaceholderLocationPollutionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for the layouts listed below. The class declares no
 * instance fields, so every instance reads the same shared static tables and all instances behave
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 upward with no gaps, and 0 is never used. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any result not above 0 as an unknown
   * layout. Each constant is both a value in INTERNAL_LAYOUT_ID_LOOKUP and a case label in the
   * switch, so the two must change together.
   */
  private static final int LAYOUT_ACTIVITYPOLLUTIONWIDGETCONFIGURATION = 1;

  private static final int LAYOUT_DIALOGAQI = 2;

  private static final int LAYOUT_FRAGMENTADDLOCATION = 3;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 4;

  private static final int LAYOUT_FRAGMENTEDITLOCATIONSLIST = 5;

  private static final int LAYOUT_FRAGMENTLEGAL = 6;

  private static final int LAYOUT_FRAGMENTLOGIN = 7;

  private static final int LAYOUT_FRAGMENTMAIN = 8;

  private static final int LAYOUT_FRAGMENTMAPS = 9;

  private static final int LAYOUT_FRAGMENTMAPSSELECTION = 10;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 11;

  private static final int LAYOUT_FRAGMENTREGISTEREMAIL = 12;

  private static final int LAYOUT_FRAGMENTREGISTERPASSWORD = 13;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 14;

  private static final int LAYOUT_FRAGMENTSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTSETTINGSSELECTOR = 16;

  private static final int LAYOUT_FRAGMENTSETTINGSTHEMESELECTOR = 17;

  private static final int LAYOUT_FRAGMENTSETUP = 18;

  private static final int LAYOUT_FRAGMENTSUMMARY = 19;

  private static final int LAYOUT_FRAGMENTTRACKING = 20;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 21;

  private static final int LAYOUT_FRAGMENTUNITS = 22;

  private static final int LAYOUT_FRAGMENTUPDATE = 23;

  /**
   * The numbers are only compared with each other, so their exact values do not matter as long as
   * each is unique and positive. If two constants shared a value, the switch in getDataBinder
   * would not compile, because Java forbids duplicate case labels.
   */
  private static final int LAYOUT_ITEMAQILEVEL = 24;

  private static final int LAYOUT_ITEMDASHBOARDADDLOCATION = 25;

  private static final int LAYOUT_ITEMDASHBOARDEMPTYLOCATIONS = 26;

  private static final int LAYOUT_ITEMDASHBOARDFLOWAD = 27;

  private static final int LAYOUT_ITEMDASHBOARDGPS = 28;

  private static final int LAYOUT_ITEMDASHBOARDLOCATION = 29;

  private static final int LAYOUT_ITEMDASHBOARDREVIEW = 30;

  private static final int LAYOUT_ITEMDASHBOARDUPDATE = 31;

  private static final int LAYOUT_ITEMFLOWREDIRECT = 32;

  private static final int LAYOUT_ITEMRANGESELECTOR = 33;

  private static final int LAYOUT_ITEMTUTORIALCAROUSEL = 34;

  private static final int LAYOUT_ITEMWELCOMECAROUSEL = 35;

  private static final int LAYOUT_LAYOUTBACKTOOLBAR = 36;

  private static final int LAYOUT_LAYOUTDAILYFORECASTS = 37;

  private static final int LAYOUT_LAYOUTFORECAST = 38;

  private static final int LAYOUT_LAYOUTLOCATIONPOLLUTION = 39;

  private static final int LAYOUT_LAYOUTMAPSBOTTOMSHEET = 40;

  private static final int LAYOUT_LAYOUTMAPSBOTTOMSHEETLOCATION = 41;

  private static final int LAYOUT_LAYOUTROWEDITLOCATION = 42;

  private static final int LAYOUT_LAYOUTROWLOCATIONAUTOCOMPLETE = 43;

  private static final int LAYOUT_LAYOUTROWMAPS = 44;

  private static final int LAYOUT_LAYOUTROWMAPSHEADER = 45;

  private static final int LAYOUT_LAYOUTROWSETTING = 46;

  private static final int LAYOUT_LAYOUTSEARCHEMPTYLOCATIONS = 47;

  private static final int LAYOUT_LAYOUTSETTINGSCATEGORYHEADER = 48;

  private static final int LAYOUT_LAYOUTSETTINGSTOOLBAR = 49;

  private static final int LAYOUT_LAYOUTSUMMARYAVERAGES = 50;

  private static final int LAYOUT_LAYOUTSUMMARYINFO = 51;

  private static final int LAYOUT_LAYOUTSUMMARYWEATHER = 52;

  private static final int LAYOUT_LAYOUTWEATHER = 53;

  /**
   * 54 is the highest number and equals the count of layouts here. It is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_PLACEHOLDERLOCATIONPOLLUTION = 54;

  /**
   * Translates an R.layout resource id, which is an arbitrary integer, into the dense local number
   * used by the switch. SparseIntArray keeps its keys sorted and finds them by binary search. It
   * returns 0 for an id that was never put, which is how layouts without a binding here are
   * recognised.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Runs once when the class initializes, before any method of the class can execute. There is
    // one put per layout, and each layout resource appears once, so no entry overwrites another.
    // Example: R.layout.activity_pollution_widget_configuration is stored with local number 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pollution_widget_configuration, LAYOUT_ACTIVITYPOLLUTIONWIDGETCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_aqi, LAYOUT_DIALOGAQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_location, LAYOUT_FRAGMENTADDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_locations_list, LAYOUT_FRAGMENTEDITLOCATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legal, LAYOUT_FRAGMENTLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maps, LAYOUT_FRAGMENTMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maps_selection, LAYOUT_FRAGMENTMAPSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_email, LAYOUT_FRAGMENTREGISTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_password, LAYOUT_FRAGMENTREGISTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_selector, LAYOUT_FRAGMENTSETTINGSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_theme_selector, LAYOUT_FRAGMENTSETTINGSTHEMESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup, LAYOUT_FRAGMENTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracking, LAYOUT_FRAGMENTTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_units, LAYOUT_FRAGMENTUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update, LAYOUT_FRAGMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aqi_level, LAYOUT_ITEMAQILEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_add_location, LAYOUT_ITEMDASHBOARDADDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_empty_locations, LAYOUT_ITEMDASHBOARDEMPTYLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_flow_ad, LAYOUT_ITEMDASHBOARDFLOWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_gps, LAYOUT_ITEMDASHBOARDGPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_location, LAYOUT_ITEMDASHBOARDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_review, LAYOUT_ITEMDASHBOARDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_update, LAYOUT_ITEMDASHBOARDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow_redirect, LAYOUT_ITEMFLOWREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_range_selector, LAYOUT_ITEMRANGESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_carousel, LAYOUT_ITEMTUTORIALCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welcome_carousel, LAYOUT_ITEMWELCOMECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_back_toolbar, LAYOUT_LAYOUTBACKTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_forecasts, LAYOUT_LAYOUTDAILYFORECASTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forecast, LAYOUT_LAYOUTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_pollution, LAYOUT_LAYOUTLOCATIONPOLLUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_maps_bottom_sheet, LAYOUT_LAYOUTMAPSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_maps_bottom_sheet_location, LAYOUT_LAYOUTMAPSBOTTOMSHEETLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_edit_location, LAYOUT_LAYOUTROWEDITLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_location_autocomplete, LAYOUT_LAYOUTROWLOCATIONAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_maps, LAYOUT_LAYOUTROWMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_maps_header, LAYOUT_LAYOUTROWMAPSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_row_setting, LAYOUT_LAYOUTROWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_empty_locations, LAYOUT_LAYOUTSEARCHEMPTYLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_category_header, LAYOUT_LAYOUTSETTINGSCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_toolbar, LAYOUT_LAYOUTSETTINGSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_averages, LAYOUT_LAYOUTSUMMARYAVERAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_info, LAYOUT_LAYOUTSUMMARYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_summary_weather, LAYOUT_LAYOUTSUMMARYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weather, LAYOUT_LAYOUTWEATHER);
    // Last of the 54 entries. A layout added with a binding needs a new constant, a put here, a
    // case in getDataBinder and a key in InnerLayoutIdLookup; without the put or the case,
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_location_pollution, LAYOUT_PLACEHOLDERLOCATIONPOLLUTION);
  }

  /**
   * Builds the binding for a single-root layout. The lookup filters out resource ids this mapper
   * does not know, then the root view's tag is checked against the exact tag string for that
   * layout, and only then is the BindingImpl constructed from the component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is absent from the table comes back as 0, so a layout with no binding here goes
    // straight to the null return without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be valid, so views of unknown layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException, before any
      // case runs, instead of being reported as a tag mismatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with a single literal, return a new
      // binding if they are equal, and throw otherwise. No case falls through to the next, because
      // each branch ends in return or throw.
      switch(localizedLayoutId) {
        // Each literal has the form layout/<layout name>_0 and must equal the tag on the inflated
        // root view for that layout. A view inflated from a different layout carries a different
        // tag and reaches the throw.
        case  LAYOUT_ACTIVITYPOLLUTIONWIDGETCONFIGURATION: {
          // equals is called on the literal, so the tag may be any object. A tag that is not a
          // String equal to this text, for example an Integer or a string with another suffix,
          // counts as a mismatch.
          if ("layout/activity_pollution_widget_configuration_0".equals(tag)) {
            return new ActivityPollutionWidgetConfigurationBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from the wrong layout, or
          // one whose tag was replaced, can be identified from the exception alone.
          throw new IllegalArgumentException("The tag for activity_pollution_widget_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAQI: {
          if ("layout/dialog_aqi_0".equals(tag)) {
            return new DialogAqiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_aqi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDLOCATION: {
          if ("layout/fragment_add_location_0".equals(tag)) {
            return new FragmentAddLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_location is invalid. Received: " + tag);
        }
        // Worked example: layoutId R.layout.fragment_dashboard looks up local number 4 and lands
        // in this case. A view tagged "layout/fragment_dashboard_0" then yields a new
        // FragmentDashboardBindingImpl.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITLOCATIONSLIST: {
          if ("layout/fragment_edit_locations_list_0".equals(tag)) {
            return new FragmentEditLocationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_locations_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGAL: {
          if ("layout/fragment_legal_0".equals(tag)) {
            return new FragmentLegalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPS: {
          if ("layout/fragment_maps_0".equals(tag)) {
            return new FragmentMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPSSELECTION: {
          if ("layout/fragment_maps_selection_0".equals(tag)) {
            return new FragmentMapsSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maps_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTEREMAIL: {
          if ("layout/fragment_register_email_0".equals(tag)) {
            return new FragmentRegisterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERPASSWORD: {
          if ("layout/fragment_register_password_0".equals(tag)) {
            return new FragmentRegisterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSSELECTOR: {
          if ("layout/fragment_settings_selector_0".equals(tag)) {
            return new FragmentSettingsSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSTHEMESELECTOR: {
          if ("layout/fragment_settings_theme_selector_0".equals(tag)) {
            return new FragmentSettingsThemeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_theme_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUP: {
          if ("layout/fragment_setup_0".equals(tag)) {
            return new FragmentSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARY: {
          if ("layout/fragment_summary_0".equals(tag)) {
            return new FragmentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKING: {
          if ("layout/fragment_tracking_0".equals(tag)) {
            return new FragmentTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITS: {
          if ("layout/fragment_units_0".equals(tag)) {
            return new FragmentUnitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_units is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATE: {
          if ("layout/fragment_update_0".equals(tag)) {
            return new FragmentUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
        }
        // Item layouts go through the same single-view path as the fragment and activity layouts;
        // nothing in this mapper treats them differently.
        case  LAYOUT_ITEMAQILEVEL: {
          if ("layout/item_aqi_level_0".equals(tag)) {
            return new ItemAqiLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aqi_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDADDLOCATION: {
          if ("layout/item_dashboard_add_location_0".equals(tag)) {
            return new ItemDashboardAddLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_add_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDEMPTYLOCATIONS: {
          if ("layout/item_dashboard_empty_locations_0".equals(tag)) {
            return new ItemDashboardEmptyLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_empty_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDFLOWAD: {
          if ("layout/item_dashboard_flow_ad_0".equals(tag)) {
            return new ItemDashboardFlowAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_flow_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDGPS: {
          if ("layout/item_dashboard_gps_0".equals(tag)) {
            return new ItemDashboardGpsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_gps is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDLOCATION: {
          if ("layout/item_dashboard_location_0".equals(tag)) {
            return new ItemDashboardLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDREVIEW: {
          if ("layout/item_dashboard_review_0".equals(tag)) {
            return new ItemDashboardReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDUPDATE: {
          if ("layout/item_dashboard_update_0".equals(tag)) {
            return new ItemDashboardUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOWREDIRECT: {
          if ("layout/item_flow_redirect_0".equals(tag)) {
            return new ItemFlowRedirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flow_redirect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANGESELECTOR: {
          if ("layout/item_range_selector_0".equals(tag)) {
            return new ItemRangeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_range_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUTORIALCAROUSEL: {
          if ("layout/item_tutorial_carousel_0".equals(tag)) {
            return new ItemTutorialCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELCOMECAROUSEL: {
          if ("layout/item_welcome_carousel_0".equals(tag)) {
            return new ItemWelcomeCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welcome_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKTOOLBAR: {
          if ("layout/layout_back_toolbar_0".equals(tag)) {
            return new LayoutBackToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_back_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAILYFORECASTS: {
          if ("layout/layout_daily_forecasts_0".equals(tag)) {
            return new LayoutDailyForecastsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_daily_forecasts is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORECAST: {
          if ("layout/layout_forecast_0".equals(tag)) {
            return new LayoutForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONPOLLUTION: {
          if ("layout/layout_location_pollution_0".equals(tag)) {
            return new LayoutLocationPollutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_pollution is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPSBOTTOMSHEET: {
          if ("layout/layout_maps_bottom_sheet_0".equals(tag)) {
            return new LayoutMapsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_maps_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPSBOTTOMSHEETLOCATION: {
          if ("layout/layout_maps_bottom_sheet_location_0".equals(tag)) {
            return new LayoutMapsBottomSheetLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_maps_bottom_sheet_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROWEDITLOCATION: {
          if ("layout/layout_row_edit_location_0".equals(tag)) {
            return new LayoutRowEditLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_edit_location is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROWLOCATIONAUTOCOMPLETE: {
          if ("layout/layout_row_location_autocomplete_0".equals(tag)) {
            return new LayoutRowLocationAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_location_autocomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROWMAPS: {
          if ("layout/layout_row_maps_0".equals(tag)) {
            return new LayoutRowMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROWMAPSHEADER: {
          if ("layout/layout_row_maps_header_0".equals(tag)) {
            return new LayoutRowMapsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_maps_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROWSETTING: {
          if ("layout/layout_row_setting_0".equals(tag)) {
            return new LayoutRowSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHEMPTYLOCATIONS: {
          if ("layout/layout_search_empty_locations_0".equals(tag)) {
            return new LayoutSearchEmptyLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_empty_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSCATEGORYHEADER: {
          if ("layout/layout_settings_category_header_0".equals(tag)) {
            return new LayoutSettingsCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGSTOOLBAR: {
          if ("layout/layout_settings_toolbar_0".equals(tag)) {
            return new LayoutSettingsToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_settings_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUMMARYAVERAGES: {
          if ("layout/layout_summary_averages_0".equals(tag)) {
            return new LayoutSummaryAveragesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_summary_averages is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUMMARYINFO: {
          if ("layout/layout_summary_info_0".equals(tag)) {
            return new LayoutSummaryInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_summary_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUMMARYWEATHER: {
          if ("layout/layout_summary_weather_0".equals(tag)) {
            return new LayoutSummaryWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_summary_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEATHER: {
          if ("layout/layout_weather_0".equals(tag)) {
            return new LayoutWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_weather is invalid. Received: " + tag);
        }
        // Last case. A local number with no case here, which could only come from a constant added
        // without one, leaves the switch and reaches the null return below.
        case  LAYOUT_PLACEHOLDERLOCATIONPOLLUTION: {
          if ("layout/placeholder_location_pollution_0".equals(tag)) {
            return new PlaceholderLocationPollutionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for placeholder_location_pollution is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP, including 0 and negative ids.
    // Null tells the caller that this mapper has no binding for the id; every known layout has
    // already returned or thrown above.
    return null;
  }

  /**
   * Variant for a binding built from several root views. It rejects a null or empty array first,
   * then uses the same id lookup, and requires a tag only on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, so both methods agree on which layouts
    // are known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags on the other views are not read here.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view is untagged fails with a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for every layout in the table control passes straight
      // through it to the null return. A known layout therefore gets null from this method once
      // its first view has a tag, and an exception if it has none.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Works in the opposite direction to getDataBinder. It turns a tag string such as
   * "layout/fragment_login_0" into R.layout.fragment_login through InnerLayoutIdLookup. A result
   * of 0 means the tag is not one of this mapper's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is read, which also means InnerLayoutIdLookup is not
    // initialized on its account.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The 54
    // entries are therefore built on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present. A missing key yields 0 instead of a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric binding id; for example, 30 gives "viewModel" and 2
   * gives "windSpeedUnit". Ids outside 0 to 34 are not stored, so SparseArray.get returns null for
   * them, and that null is passed on to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. The list always holds exactly one element, a new
   * instance of the base adapters library mapper created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper's simple name, DataBinderMapperImpl,
    // is the same as this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding property names. As a nested class, its static block runs only
   * when sKeys is first read, so the array is never built if convertBrIdToString is never called.
   */
  private static class InnerBrLookup {
    /**
     * Keys are numeric property ids and values are property names. It stores 35 entries, ids 0
     * through 34, in a container created with room for 36.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Ids are consecutive from 0, each id from 0 to 34 has exactly one name, and no name appears
      // twice, so the mapping can also be read backwards without ambiguity.
      sKeys.put(0, "_all");
      sKeys.put(1, "navigationIcon");
      sKeys.put(2, "windSpeedUnit");
      sKeys.put(3, "listener");
      sKeys.put(4, "icon");
      sKeys.put(5, "notificationsEnabled");
      sKeys.put(6, "title");
      sKeys.put(7, "iconTint");
      sKeys.put(8, "measures");
      sKeys.put(9, "secondaryWeatherIconValue");
      sKeys.put(10, "secondaryWeatherIcon");
      sKeys.put(11, "temperatureUnit");
      sKeys.put(12, "weather");
      sKeys.put(13, "text");
      sKeys.put(14, "aqiUnit");
      sKeys.put(15, "value");
      sKeys.put(16, "unitText");
      sKeys.put(17, "buttonText");
      sKeys.put(18, "item");
      sKeys.put(19, "locationName");
      sKeys.put(20, "timeZone");
      sKeys.put(21, "isVisible");
      sKeys.put(22, "primaryWeatherIcon");
      sKeys.put(23, "localTime");
      sKeys.put(24, "fragment");
      sKeys.put(25, "unit");
      sKeys.put(26, "measure");
      sKeys.put(27, "hiddenNavigationIcon");
      sKeys.put(28, "detailsEnabled");
      sKeys.put(29, "aqi");
      sKeys.put(30, "viewModel");
      sKeys.put(31, "information");
      sKeys.put(32, "geolocated");
      sKeys.put(33, "yearly");
      // 34 is the highest stored id, so convertBrIdToString(35) and any larger id return null.
      sKeys.put(34, "hasButton");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. Like InnerBrLookup, it is
   * initialized only when sKeys is first accessed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag literals that getDataBinder compares against. Values are the same
     * R.layout ids that serve as keys in INTERNAL_LAYOUT_ID_LOOKUP. As long as the three tables
     * stay in step, any tag found here names a layout that getDataBinder can bind.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Example: the tag "layout/activity_pollution_widget_configuration_0" resolves to
      // R.layout.activity_pollution_widget_configuration. Passing that id back to getDataBinder
      // with a view carrying this tag constructs ActivityPollutionWidgetConfigurationBindingImpl.
      sKeys.put("layout/activity_pollution_widget_configuration_0", R.layout.activity_pollution_widget_configuration);
      sKeys.put("layout/dialog_aqi_0", R.layout.dialog_aqi);
      sKeys.put("layout/fragment_add_location_0", R.layout.fragment_add_location);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_edit_locations_list_0", R.layout.fragment_edit_locations_list);
      sKeys.put("layout/fragment_legal_0", R.layout.fragment_legal);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_maps_0", R.layout.fragment_maps);
      sKeys.put("layout/fragment_maps_selection_0", R.layout.fragment_maps_selection);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_register_email_0", R.layout.fragment_register_email);
      sKeys.put("layout/fragment_register_password_0", R.layout.fragment_register_password);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_selector_0", R.layout.fragment_settings_selector);
      sKeys.put("layout/fragment_settings_theme_selector_0", R.layout.fragment_settings_theme_selector);
      sKeys.put("layout/fragment_setup_0", R.layout.fragment_setup);
      sKeys.put("layout/fragment_summary_0", R.layout.fragment_summary);
      sKeys.put("layout/fragment_tracking_0", R.layout.fragment_tracking);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_units_0", R.layout.fragment_units);
      sKeys.put("layout/fragment_update_0", R.layout.fragment_update);
      sKeys.put("layout/item_aqi_level_0", R.layout.item_aqi_level);
      sKeys.put("layout/item_dashboard_add_location_0", R.layout.item_dashboard_add_location);
      sKeys.put("layout/item_dashboard_empty_locations_0", R.layout.item_dashboard_empty_locations);
      sKeys.put("layout/item_dashboard_flow_ad_0", R.layout.item_dashboard_flow_ad);
      sKeys.put("layout/item_dashboard_gps_0", R.layout.item_dashboard_gps);
      sKeys.put("layout/item_dashboard_location_0", R.layout.item_dashboard_location);
      sKeys.put("layout/item_dashboard_review_0", R.layout.item_dashboard_review);
      sKeys.put("layout/item_dashboard_update_0", R.layout.item_dashboard_update);
      sKeys.put("layout/item_flow_redirect_0", R.layout.item_flow_redirect);
      sKeys.put("layout/item_range_selector_0", R.layout.item_range_selector);
      sKeys.put("layout/item_tutorial_carousel_0", R.layout.item_tutorial_carousel);
      sKeys.put("layout/item_welcome_carousel_0", R.layout.item_welcome_carousel);
      sKeys.put("layout/layout_back_toolbar_0", R.layout.layout_back_toolbar);
      sKeys.put("layout/layout_daily_forecasts_0", R.layout.layout_daily_forecasts);
      sKeys.put("layout/layout_forecast_0", R.layout.layout_forecast);
      sKeys.put("layout/layout_location_pollution_0", R.layout.layout_location_pollution);
      sKeys.put("layout/layout_maps_bottom_sheet_0", R.layout.layout_maps_bottom_sheet);
      sKeys.put("layout/layout_maps_bottom_sheet_location_0", R.layout.layout_maps_bottom_sheet_location);
      sKeys.put("layout/layout_row_edit_location_0", R.layout.layout_row_edit_location);
      sKeys.put("layout/layout_row_location_autocomplete_0", R.layout.layout_row_location_autocomplete);
      sKeys.put("layout/layout_row_maps_0", R.layout.layout_row_maps);
      sKeys.put("layout/layout_row_maps_header_0", R.layout.layout_row_maps_header);
      sKeys.put("layout/layout_row_setting_0", R.layout.layout_row_setting);
      sKeys.put("layout/layout_search_empty_locations_0", R.layout.layout_search_empty_locations);
      sKeys.put("layout/layout_settings_category_header_0", R.layout.layout_settings_category_header);
      sKeys.put("layout/layout_settings_toolbar_0", R.layout.layout_settings_toolbar);
      sKeys.put("layout/layout_summary_averages_0", R.layout.layout_summary_averages);
      sKeys.put("layout/layout_summary_info_0", R.layout.layout_summary_info);
      sKeys.put("layout/layout_summary_weather_0", R.layout.layout_summary_weather);
      sKeys.put("layout/layout_weather_0", R.layout.layout_weather);
      // Last of 54 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. HashMap.put replaces
      // the value on a duplicate key, so a repeated tag here would keep only the later resource
      // id.
      sKeys.put("layout/placeholder_location_pollution_0", R.layout.placeholder_location_pollution);
    }
  }
}
