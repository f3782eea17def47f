/*
 * Resolves data-binding objects for this module's layouts. A static table turns an Android layout
 * resource id into a small index from 1 to 35, and getDataBinder switches on that index to
 * construct the binding class for that layout. Before constructing, the root view's tag must equal
 * "layout/<name>_0" for the matching layout, or an exception is thrown; ids outside the table give
 * null. getLayoutId runs the reverse path, turning such a tag back into a resource id through
 * reflection on R.layout and the same table. collectDependencies names one further mapper, from
 * the data-binding base adapters library.
 */
package com.mideto.android;

import strings.ResultSink;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.CategoryListBindingImpl;
import app.binding.DateSelectorBinding;
import app.binding.EmailFormBinding;
import app.binding.EmptyStateBinding;
import app.binding.FormBindingImpl;
import app.binding.FragmentInsuranceFormBinding;
import app.binding.GalleryBinding;
import app.binding.HomeBinding;
import app.binding.InsuranceFormBinding;
import app.binding.ListWithFabBinding;
import app.binding.LoadingStateBinding;
import app.binding.LoginFragmentBinding;
import app.binding.LoginFormBinding;
import app.binding.LogoToolbarBinding;
import app.binding.MainActivityBinding;
import app.binding.MessageDetailBinding;
import app.binding.MessageDetailBinding2;
import app.binding.NavHostBinding;
import app.binding.OperationListBinding;
import app.binding.PaymentFormBinding;
import app.binding.ProfileBinding;
import app.binding.ProfileMainBinding;
import app.binding.ProfileSettingsBinding;
import app.binding.RatingTabsBinding2;
import app.binding.ReservationDetailBinding;
import app.binding.ReservationFormBinding;
import app.binding.ReviewsListBinding;
import app.binding.SearchBindingImpl;
import app.binding.SearchFragmentBinding;
import app.binding.StoreDetailBinding;
import app.binding.TermsBinding;
import app.binding.ToolbarBinding;
import app.binding.WebViewBinding;
import app.binding.WebViewBinding3;
import app.binding.WelcomeBinding;

/**
 * The constants, the static table and the switch in getDataBinder must stay in step. A layout put
 * in the table without a case falls out of the switch and returns null. A constant with a case but
 * no table entry is never reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices run from 1 to 35 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and every lookup below treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYMAINAUTHNAVIGATION = 1;

  private static final int LAYOUT_ACTIVITYMAINNAVIGATION = 2;

  private static final int LAYOUT_ACTIVITYPAYMENTWEB = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_APPBARPROFILEMAIN = 5;

  private static final int LAYOUT_DETAILMESSAGELAYOUT = 6;

  private static final int LAYOUT_FRAGMENTABOUT = 7;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 8;

  private static final int LAYOUT_FRAGMENTFAVORITESERVICES = 9;

  private static final int LAYOUT_FRAGMENTLOGIN = 10;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAIL = 11;

  private static final int LAYOUT_FRAGMENTMESSAGES = 12;

  private static final int LAYOUT_FRAGMENTOPENHOURS = 13;

  private static final int LAYOUT_FRAGMENTOPERATION = 14;

  private static final int LAYOUT_FRAGMENTOPERATIONCREATE = 15;

  private static final int LAYOUT_FRAGMENTOPERATIONSERVICE = 16;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 17;

  private static final int LAYOUT_FRAGMENTRESERVATIONDETAIL = 18;

  private static final int LAYOUT_FRAGMENTRESERVATIONS = 19;

  private static final int LAYOUT_FRAGMENTRESTOREPASSWORD = 20;

  private static final int LAYOUT_FRAGMENTREVIEWS = 21;

  private static final int LAYOUT_FRAGMENTSEARCHCITY = 22;

  private static final int LAYOUT_FRAGMENTSEARCHSERVICE = 23;

  private static final int LAYOUT_FRAGMENTSERVICEORDER = 24;

  private static final int LAYOUT_FRAGMENTSERVICETERMS = 25;

  private static final int LAYOUT_FRAGMENTSERVICES = 26;

  private static final int LAYOUT_FRAGMENTSETTINGS = 27;

  private static final int LAYOUT_FRAGMENTSLIDES = 28;

  private static final int LAYOUT_FRAGMENTTERMS = 29;

  private static final int LAYOUT_LOADSTATEITEM = 30;

  private static final int LAYOUT_RESERVATIONPAYMENTFORM = 31;

  private static final int LAYOUT_RESERVATIONPRIMARYFORM = 32;

  private static final int LAYOUT_SETTINGSADDRESSFORMLAYOUT = 33;

  private static final int LAYOUT_SETTINGSMAINFORMLAYOUT = 34;

  private static final int LAYOUT_TOOLBARMAINSCREEN = 35;

  // Maps layout resource ids to the internal indices switched on below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs a generated R.layout id with its index, and the 35 entries fill the capacity
    // given above. SparseIntArray keeps its keys sorted, so each lookup is a binary search over
    // these ids. An id put twice would keep only the later index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_auth_navigation, LAYOUT_ACTIVITYMAINAUTHNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_navigation, LAYOUT_ACTIVITYMAINNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_web, LAYOUT_ACTIVITYPAYMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_profile_main, LAYOUT_APPBARPROFILEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_message_layout, LAYOUT_DETAILMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_services, LAYOUT_FRAGMENTFAVORITESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_detail, LAYOUT_FRAGMENTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_hours, LAYOUT_FRAGMENTOPENHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operation, LAYOUT_FRAGMENTOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operation_create, LAYOUT_FRAGMENTOPERATIONCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operation_service, LAYOUT_FRAGMENTOPERATIONSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_detail, LAYOUT_FRAGMENTRESERVATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservations, LAYOUT_FRAGMENTRESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restore_password, LAYOUT_FRAGMENTRESTOREPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reviews, LAYOUT_FRAGMENTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_city, LAYOUT_FRAGMENTSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_service, LAYOUT_FRAGMENTSEARCHSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_order, LAYOUT_FRAGMENTSERVICEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_terms, LAYOUT_FRAGMENTSERVICETERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slides, LAYOUT_FRAGMENTSLIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_state_item, LAYOUT_LOADSTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_payment_form, LAYOUT_RESERVATIONPAYMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_primary_form, LAYOUT_RESERVATIONPRIMARYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_address_form_layout, LAYOUT_SETTINGSADDRESSFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_main_form_layout, LAYOUT_SETTINGSMAINFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main_screen, LAYOUT_TOOLBARMAINSCREEN);
  }

  /**
   * Builds a new list on each call, with capacity 1 for its single entry: the base adapters
   * mapper, listed as a dependency of this one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. For example, layoutId R.layout.fragment_login looks
   * up index 10, the tag must be exactly "layout/fragment_login_0", and a LoginFragmentBinding
   * wrapping the view is returned. An id missing from the table gives index 0, and the method
   * returns null without reading the view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table reach the tag check, so views of any other layout are never
    // required to carry a tag here.
    if(localizedLayoutId > 0) {
      // The tag is read once and used by whichever case runs. A null tag fails with
      // RuntimeException before any case is chosen, so no binding is built around an untagged
      // view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string for its layout. The literal's equals is called,
      // so a tag that is not a String, or that names another layout, goes to the
      // IllegalArgumentException in that case. Only the case decides which class a layout gets:
      // fragment_messages yields ProfileMainBinding and fragment_reservations yields
      // ProfileBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINAUTHNAVIGATION: {
          // Only the _0 suffix is accepted, so a tag such as
          // layout/activity_main_auth_navigation_1 is rejected by the throw below.
          if ("layout/activity_main_auth_navigation_0".equals(tag)) {
            return new MainActivityBinding(view);
          }
          // The message is built by ResultSink.concat from the layout name and the tag object that
          // was received, so a mismatch shows which tag the view actually had.
          throw new IllegalArgumentException(ResultSink.concat("The tag for activity_main_auth_navigation is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAINNAVIGATION: {
          if ("layout/activity_main_navigation_0".equals(tag)) {
            return new NavHostBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for activity_main_navigation is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPAYMENTWEB: {
          if ("layout/activity_payment_web_0".equals(tag)) {
            return new WebViewBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for activity_payment_web is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new EmptyStateBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_APPBARPROFILEMAIN: {
          if ("layout/appbar_profile_main_0".equals(tag)) {
            return new ToolbarBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for appbar_profile_main is invalid. Received: ", tag));
        }
        case  LAYOUT_DETAILMESSAGELAYOUT: {
          if ("layout/detail_message_layout_0".equals(tag)) {
            return new MessageDetailBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for detail_message_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new StoreDetailBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_about is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new HomeBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_dashboard is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVORITESERVICES: {
          if ("layout/fragment_favorite_services_0".equals(tag)) {
            return new CategoryListBindingImpl(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_favorite_services is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragmentBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMESSAGEDETAIL: {
          if ("layout/fragment_message_detail_0".equals(tag)) {
            return new MessageDetailBinding2(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_message_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMESSAGES: {
          if ("layout/fragment_messages_0".equals(tag)) {
            return new ProfileMainBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_messages is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOPENHOURS: {
          if ("layout/fragment_open_hours_0".equals(tag)) {
            return new GalleryBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_open_hours is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOPERATION: {
          if ("layout/fragment_operation_0".equals(tag)) {
            return new DateSelectorBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_operation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOPERATIONCREATE: {
          if ("layout/fragment_operation_create_0".equals(tag)) {
            return new ReservationFormBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_operation_create is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTOPERATIONSERVICE: {
          if ("layout/fragment_operation_service_0".equals(tag)) {
            return new OperationListBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_operation_service is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new LoginFormBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_registration is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESERVATIONDETAIL: {
          if ("layout/fragment_reservation_detail_0".equals(tag)) {
            return new ReservationDetailBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_reservation_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESERVATIONS: {
          if ("layout/fragment_reservations_0".equals(tag)) {
            return new ProfileBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_reservations is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESTOREPASSWORD: {
          if ("layout/fragment_restore_password_0".equals(tag)) {
            return new EmailFormBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_restore_password is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREVIEWS: {
          if ("layout/fragment_reviews_0".equals(tag)) {
            return new ReviewsListBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_reviews is invalid. Received: ", tag));
        }
        // fragment_search_city and fragment_search_service are separate entries, with indices 22
        // and 23. They build different classes, SearchBindingImpl and SearchFragmentBinding.
        case  LAYOUT_FRAGMENTSEARCHCITY: {
          if ("layout/fragment_search_city_0".equals(tag)) {
            return new SearchBindingImpl(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_search_city is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCHSERVICE: {
          if ("layout/fragment_search_service_0".equals(tag)) {
            return new SearchFragmentBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_search_service is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSERVICEORDER: {
          if ("layout/fragment_service_order_0".equals(tag)) {
            return new RatingTabsBinding2(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_service_order is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSERVICETERMS: {
          if ("layout/fragment_service_terms_0".equals(tag)) {
            return new WebViewBinding3(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_service_terms is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSERVICES: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new ListWithFabBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_services is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new ProfileSettingsBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSLIDES: {
          if ("layout/fragment_slides_0".equals(tag)) {
            return new WelcomeBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_slides is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new TermsBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for fragment_terms is invalid. Received: ", tag));
        }
        // load_state_item goes through the same table and the same check as the screen layouts, so
        // its root view must carry the tag layout/load_state_item_0.
        case  LAYOUT_LOADSTATEITEM: {
          if ("layout/load_state_item_0".equals(tag)) {
            return new LoadingStateBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for load_state_item is invalid. Received: ", tag));
        }
        case  LAYOUT_RESERVATIONPAYMENTFORM: {
          if ("layout/reservation_payment_form_0".equals(tag)) {
            return new PaymentFormBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for reservation_payment_form is invalid. Received: ", tag));
        }
        case  LAYOUT_RESERVATIONPRIMARYFORM: {
          if ("layout/reservation_primary_form_0".equals(tag)) {
            return new FragmentInsuranceFormBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for reservation_primary_form is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGSADDRESSFORMLAYOUT: {
          if ("layout/settings_address_form_layout_0".equals(tag)) {
            return new FormBindingImpl(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for settings_address_form_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGSMAINFORMLAYOUT: {
          if ("layout/settings_main_form_layout_0".equals(tag)) {
            return new InsuranceFormBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for settings_main_form_layout is invalid. Received: ", tag));
        }
        // This is the last case, index 35. A new layout needs its own constant, a put in the
        // static table and a case here, all three using the same index.
        case  LAYOUT_TOOLBARMAINSCREEN: {
          if ("layout/toolbar_main_screen_0".equals(tag)) {
            return new LogoToolbarBinding(view);
          }
          throw new IllegalArgumentException(ResultSink.concat("The tag for toolbar_main_screen is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is not in the table. For a known id, every index from 1 to
    // 35 has a case, and each case either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a root made of several views. For an id in the table, the first view must have a
   * tag, and a null tag throws RuntimeException. Every path that does not throw returns null,
   * since no case here builds a binding from a view array.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read; reading it would throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // The same rule holds as in the single-view method: index 0 means the id is unknown, and the
    // tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** The layout id for a root tag "layout/<name>_0" of one of this module's layouts, else 0. */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is rejected first, so startsWith is never called on null. The prefix check and
    // the suffix check together make the tag at least 9 characters long. The 7-character prefix
    // ends in a slash and the suffix needs an underscore, so the substring below never ends before
    // it starts.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) strips the prefix and the _0 suffix, and reflection then reads
      // that static int field of R.layout. For example, layout/fragment_about_0 gives the field
      // fragment_about. The tag layout/_0 gives an empty name, and getField throws
      // NoSuchFieldException for it, which is caught below.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists in R.layout but is not in the table maps to index 0, so 0 is returned
      // instead of its id. A nonzero result therefore comes only for the 35 layouts this mapper
      // can bind.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // A missing field, or one that cannot be read, ends as 0, the same result as a malformed or
      // null tag.
      return 0;
    }
  }

  /** No variable names are kept for this module. */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
