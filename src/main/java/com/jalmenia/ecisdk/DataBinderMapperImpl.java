/*
 * Turns layout resource ids into view-binding objects for the androidx data binding framework, and
 * turns binding tags and variable ids back into layout ids and names. A static SparseIntArray maps
 * each R.layout id to a dense internal number from 1 to 46. getDataBinder switches on that number,
 * checks that the root view's tag is the expected string, and constructs the matching binding
 * class. getLayoutId walks the other way, from tag string to R.layout id, through a HashMap in a
 * nested holder class, and convertBrIdToString names the two variable ids known here.
 * collectDependencies returns one further mapper from the androidx library as this mapper's
 * dependency.
 */
package com.jalmenia.ecisdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.ecisdk.databinding.ActivitySdkAccessBindingImpl;
import com.jalmenia.ecisdk.databinding.ActivitySdkAccessDataFlowUpdateConfirmBindingImpl;
import com.jalmenia.ecisdk.databinding.ActivitySdkAccessDataFlowUpdatePasswordBindingImpl;
import com.jalmenia.ecisdk.databinding.ActivitySdkDeleteAccountFlowBindingImpl;
import com.jalmenia.ecisdk.databinding.ActivitySdkFragmentContainerBindingImpl;
import com.jalmenia.ecisdk.databinding.ActivitySdkRecoverPasswordBindingImpl;
import com.jalmenia.ecisdk.databinding.ActivitySdkRegisterBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkAccessBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkAccessCancelBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkAddNewAddressBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkAddressListBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkConfirmEmailBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkDeleteAccountFlowStepFirstBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkDeleteAccountFlowStepSecondBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkDeleteAccountFlowStepThirdBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkMyProfileBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkOrderListBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentAddBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentAddListBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentBankCardConsentsBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentBankCardConsentsDetailBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentEciCardBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentListBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentOneClickBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkPaymentsWelcomeBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkRecoverPasswordBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkRedsysBankCardBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterConsentsBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterGdprBindingImpl;
import com.jalmenia.ecisdk.databinding.FragmentSdkRegisterGdprDetailBindingImpl;
import com.jalmenia.ecisdk.databinding.IncludeSdkAddressBindingImpl;
import com.jalmenia.ecisdk.databinding.IncludeSdkGenericToolbarBindingImpl;
import com.jalmenia.ecisdk.databinding.IncludeSdkRegisterUserIconBindingImpl;
import com.jalmenia.ecisdk.databinding.IncludeSdkReloadBindingImpl;
import com.jalmenia.ecisdk.databinding.IncludeSdkSearchBindingImpl;
import com.jalmenia.ecisdk.databinding.IncludeSdkSpinnerLineBindingImpl;
import com.jalmenia.ecisdk.databinding.IncludeSdkToolbarBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkGdprItemBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkIncludeReloadImageBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkItemAddressBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkItemOrderBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkItemPaymentBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkItemPaymentOptionBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkItemProgressBarBindingImpl;
import com.jalmenia.ecisdk.databinding.SdkLoadingButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that have to stay in step: its LAYOUT_ constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in getDataBinder and its tag key in InnerLayoutIdLookup. If
 * a layout is added to only some of these, getDataBinder or getLayoutId returns null or 0 for it,
 * or the switch never reaches its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not one of these layouts", so a layout given 0 here could
   * never be bound.
   */
  private static final int LAYOUT_ACTIVITYSDKACCESS = 1;

  private static final int LAYOUT_ACTIVITYSDKACCESSDATAFLOWUPDATECONFIRM = 2;

  private static final int LAYOUT_ACTIVITYSDKACCESSDATAFLOWUPDATEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYSDKDELETEACCOUNTFLOW = 4;

  private static final int LAYOUT_ACTIVITYSDKFRAGMENTCONTAINER = 5;

  private static final int LAYOUT_ACTIVITYSDKRECOVERPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYSDKREGISTER = 7;

  /**
   * Fragment layouts continue the same sequence. The numbers only need to be unique and positive,
   * and their order matters only in that each must match its switch case.
   */
  private static final int LAYOUT_FRAGMENTSDKACCESS = 8;

  private static final int LAYOUT_FRAGMENTSDKACCESSCANCEL = 9;

  private static final int LAYOUT_FRAGMENTSDKADDNEWADDRESS = 10;

  private static final int LAYOUT_FRAGMENTSDKADDRESSLIST = 11;

  private static final int LAYOUT_FRAGMENTSDKCONFIRMEMAIL = 12;

  private static final int LAYOUT_FRAGMENTSDKDELETEACCOUNTFLOWSTEPFIRST = 13;

  private static final int LAYOUT_FRAGMENTSDKDELETEACCOUNTFLOWSTEPSECOND = 14;

  private static final int LAYOUT_FRAGMENTSDKDELETEACCOUNTFLOWSTEPTHIRD = 15;

  private static final int LAYOUT_FRAGMENTSDKMYPROFILE = 16;

  private static final int LAYOUT_FRAGMENTSDKORDERLIST = 17;

  private static final int LAYOUT_FRAGMENTSDKPAYMENTADD = 18;

  private static final int LAYOUT_FRAGMENTSDKPAYMENTADDLIST = 19;

  private static final int LAYOUT_FRAGMENTSDKPAYMENTBANKCARDCONSENTS = 20;

  private static final int LAYOUT_FRAGMENTSDKPAYMENTBANKCARDCONSENTSDETAIL = 21;

  private static final int LAYOUT_FRAGMENTSDKPAYMENTECICARD = 22;

  private static final int LAYOUT_FRAGMENTSDKPAYMENTLIST = 23;

  private static final int LAYOUT_FRAGMENTSDKPAYMENTONECLICK = 24;

  private static final int LAYOUT_FRAGMENTSDKPAYMENTSWELCOME = 25;

  private static final int LAYOUT_FRAGMENTSDKRECOVERPASSWORD = 26;

  private static final int LAYOUT_FRAGMENTSDKREDSYSBANKCARD = 27;

  private static final int LAYOUT_FRAGMENTSDKREGISTER = 28;

  private static final int LAYOUT_FRAGMENTSDKREGISTERCONSENTS = 29;

  private static final int LAYOUT_FRAGMENTSDKREGISTERGDPR = 30;

  private static final int LAYOUT_FRAGMENTSDKREGISTERGDPRDETAIL = 31;

  /**
   * Include layouts take 32 to 38. The value is only ever compared, so renumbering changes nothing
   * as long as every constant stays distinct and above 0.
   */
  private static final int LAYOUT_INCLUDESDKADDRESS = 32;

  private static final int LAYOUT_INCLUDESDKGENERICTOOLBAR = 33;

  private static final int LAYOUT_INCLUDESDKREGISTERUSERICON = 34;

  private static final int LAYOUT_INCLUDESDKRELOAD = 35;

  private static final int LAYOUT_INCLUDESDKSEARCH = 36;

  private static final int LAYOUT_INCLUDESDKSPINNERLINE = 37;

  private static final int LAYOUT_INCLUDESDKTOOLBAR = 38;

  /**
   * The remaining layouts take 39 to 46 and close the range.
   */
  private static final int LAYOUT_SDKGDPRITEM = 39;

  private static final int LAYOUT_SDKINCLUDERELOADIMAGE = 40;

  private static final int LAYOUT_SDKITEMADDRESS = 41;

  private static final int LAYOUT_SDKITEMORDER = 42;

  private static final int LAYOUT_SDKITEMPAYMENT = 43;

  private static final int LAYOUT_SDKITEMPAYMENTOPTION = 44;

  private static final int LAYOUT_SDKITEMPROGRESSBAR = 45;

  /**
   * The highest internal id, 46, equals the number of layouts and the initial capacity given to
   * both lookup tables, so each table holds all its entries without growing.
   */
  private static final int LAYOUT_SDKLOADINGBUTTON = 46;

  /**
   * Keyed by R.layout resource id, valued by internal id. A SparseIntArray avoids boxing int keys
   * and values, and its binary search over 46 sorted keys needs at most about six comparisons per
   * lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Filled in the class's static initializer, so the table is complete before any getDataBinder
    // call can read it. put keeps keys sorted, so the insertion order here has no effect on
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_access, LAYOUT_ACTIVITYSDKACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_access_data_flow_update_confirm, LAYOUT_ACTIVITYSDKACCESSDATAFLOWUPDATECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_access_data_flow_update_password, LAYOUT_ACTIVITYSDKACCESSDATAFLOWUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_delete_account_flow, LAYOUT_ACTIVITYSDKDELETEACCOUNTFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_fragment_container, LAYOUT_ACTIVITYSDKFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_recover_password, LAYOUT_ACTIVITYSDKRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sdk_register, LAYOUT_ACTIVITYSDKREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_access, LAYOUT_FRAGMENTSDKACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_access_cancel, LAYOUT_FRAGMENTSDKACCESSCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_add_new_address, LAYOUT_FRAGMENTSDKADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_address_list, LAYOUT_FRAGMENTSDKADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_confirm_email, LAYOUT_FRAGMENTSDKCONFIRMEMAIL);
    // The three step layouts get consecutive ids 13, 14 and 15, but nothing here relies on them
    // being consecutive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_delete_account_flow_step_first, LAYOUT_FRAGMENTSDKDELETEACCOUNTFLOWSTEPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_delete_account_flow_step_second, LAYOUT_FRAGMENTSDKDELETEACCOUNTFLOWSTEPSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_delete_account_flow_step_third, LAYOUT_FRAGMENTSDKDELETEACCOUNTFLOWSTEPTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_my_profile, LAYOUT_FRAGMENTSDKMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_order_list, LAYOUT_FRAGMENTSDKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payment_add, LAYOUT_FRAGMENTSDKPAYMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payment_add_list, LAYOUT_FRAGMENTSDKPAYMENTADDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payment_bank_card_consents, LAYOUT_FRAGMENTSDKPAYMENTBANKCARDCONSENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payment_bank_card_consents_detail, LAYOUT_FRAGMENTSDKPAYMENTBANKCARDCONSENTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payment_eci_card, LAYOUT_FRAGMENTSDKPAYMENTECICARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payment_list, LAYOUT_FRAGMENTSDKPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payment_one_click, LAYOUT_FRAGMENTSDKPAYMENTONECLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_payments_welcome, LAYOUT_FRAGMENTSDKPAYMENTSWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_recover_password, LAYOUT_FRAGMENTSDKRECOVERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_redsys_bank_card, LAYOUT_FRAGMENTSDKREDSYSBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_register, LAYOUT_FRAGMENTSDKREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_register_consents, LAYOUT_FRAGMENTSDKREGISTERCONSENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_register_gdpr, LAYOUT_FRAGMENTSDKREGISTERGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sdk_register_gdpr_detail, LAYOUT_FRAGMENTSDKREGISTERGDPRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sdk_address, LAYOUT_INCLUDESDKADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sdk_generic_toolbar, LAYOUT_INCLUDESDKGENERICTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sdk_register_user_icon, LAYOUT_INCLUDESDKREGISTERUSERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sdk_reload, LAYOUT_INCLUDESDKRELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sdk_search, LAYOUT_INCLUDESDKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sdk_spinner_line, LAYOUT_INCLUDESDKSPINNERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sdk_toolbar, LAYOUT_INCLUDESDKTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_gdpr_item, LAYOUT_SDKGDPRITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_include_reload_image, LAYOUT_SDKINCLUDERELOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_item_address, LAYOUT_SDKITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_item_order, LAYOUT_SDKITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_item_payment, LAYOUT_SDKITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_item_payment_option, LAYOUT_SDKITEMPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_item_progress_bar, LAYOUT_SDKITEMPROGRESSBAR);
    // Last of the 46 entries. If an R.layout id is missing from this block, getDataBinder returns
    // null for that layout even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_loading_button, LAYOUT_SDKLOADINGBUTTON);
  }

  /**
   * Builds the binding for a single-rooted layout. layoutId is first translated to an internal id,
   * and any id not in INTERNAL_LAYOUT_ID_LOOKUP returns null. For a known layout, the root view
   * must carry the expected tag string or the call throws. Example: R.layout.sdk_item_order
   * translates to 42, selects the LAYOUT_SDKITEMORDER case, and succeeds only if view.getTag()
   * equals "layout/sdk_item_order_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup happens before the view is inspected, so an unknown layout on an untagged view
    // still returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by whichever case runs. It is typed Object and is not
      // necessarily a String.
      final Object tag = view.getTag();
      // A missing tag is reported here with RuntimeException, separately from a wrong tag, which
      // each case reports with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every internal id stored in the table has exactly one case here, and each case either
      // returns a new binding or throws, so a known layout never falls through to the final
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSDKACCESS: {
          // Calling equals on the literal means a non-String tag, such as an Integer, simply fails
          // the comparison and reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_sdk_access_0".equals(tag)) {
            // A fresh binding object is built on each call and nothing is cached, so two calls on
            // the same view yield two distinct binding instances.
            return new ActivitySdkAccessBindingImpl(component, view);
          }
          // The received tag is concatenated into the message through its toString, so a wrong tag
          // value is visible in the exception text.
          throw new IllegalArgumentException("The tag for activity_sdk_access is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDKACCESSDATAFLOWUPDATECONFIRM: {
          if ("layout/activity_sdk_access_data_flow_update_confirm_0".equals(tag)) {
            return new ActivitySdkAccessDataFlowUpdateConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdk_access_data_flow_update_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDKACCESSDATAFLOWUPDATEPASSWORD: {
          if ("layout/activity_sdk_access_data_flow_update_password_0".equals(tag)) {
            return new ActivitySdkAccessDataFlowUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdk_access_data_flow_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDKDELETEACCOUNTFLOW: {
          if ("layout/activity_sdk_delete_account_flow_0".equals(tag)) {
            return new ActivitySdkDeleteAccountFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdk_delete_account_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDKFRAGMENTCONTAINER: {
          if ("layout/activity_sdk_fragment_container_0".equals(tag)) {
            return new ActivitySdkFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdk_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDKRECOVERPASSWORD: {
          if ("layout/activity_sdk_recover_password_0".equals(tag)) {
            return new ActivitySdkRecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdk_recover_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDKREGISTER: {
          if ("layout/activity_sdk_register_0".equals(tag)) {
            return new ActivitySdkRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdk_register is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same check-then-construct pattern as the activity layouts
        // above; only the expected tag string and the binding class change.
        case  LAYOUT_FRAGMENTSDKACCESS: {
          if ("layout/fragment_sdk_access_0".equals(tag)) {
            return new FragmentSdkAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_access is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKACCESSCANCEL: {
          if ("layout/fragment_sdk_access_cancel_0".equals(tag)) {
            return new FragmentSdkAccessCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_access_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKADDNEWADDRESS: {
          if ("layout/fragment_sdk_add_new_address_0".equals(tag)) {
            return new FragmentSdkAddNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_add_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKADDRESSLIST: {
          if ("layout/fragment_sdk_address_list_0".equals(tag)) {
            return new FragmentSdkAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKCONFIRMEMAIL: {
          if ("layout/fragment_sdk_confirm_email_0".equals(tag)) {
            return new FragmentSdkConfirmEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_confirm_email is invalid. Received: " + tag);
        }
        // Each of the three step layouts is checked independently, so a view tagged for one step
        // is rejected when bound under another step's layout id.
        case  LAYOUT_FRAGMENTSDKDELETEACCOUNTFLOWSTEPFIRST: {
          if ("layout/fragment_sdk_delete_account_flow_step_first_0".equals(tag)) {
            return new FragmentSdkDeleteAccountFlowStepFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_delete_account_flow_step_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKDELETEACCOUNTFLOWSTEPSECOND: {
          if ("layout/fragment_sdk_delete_account_flow_step_second_0".equals(tag)) {
            return new FragmentSdkDeleteAccountFlowStepSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_delete_account_flow_step_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKDELETEACCOUNTFLOWSTEPTHIRD: {
          if ("layout/fragment_sdk_delete_account_flow_step_third_0".equals(tag)) {
            return new FragmentSdkDeleteAccountFlowStepThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_delete_account_flow_step_third is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKMYPROFILE: {
          if ("layout/fragment_sdk_my_profile_0".equals(tag)) {
            return new FragmentSdkMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKORDERLIST: {
          if ("layout/fragment_sdk_order_list_0".equals(tag)) {
            return new FragmentSdkOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_order_list is invalid. Received: " + tag);
        }
        // Payment layouts occupy internal ids 18 to 27. A tag from one payment layout on a view
        // passed with another payment layout's id is rejected, not remapped.
        case  LAYOUT_FRAGMENTSDKPAYMENTADD: {
          if ("layout/fragment_sdk_payment_add_0".equals(tag)) {
            return new FragmentSdkPaymentAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payment_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTADDLIST: {
          if ("layout/fragment_sdk_payment_add_list_0".equals(tag)) {
            return new FragmentSdkPaymentAddListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payment_add_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTBANKCARDCONSENTS: {
          if ("layout/fragment_sdk_payment_bank_card_consents_0".equals(tag)) {
            return new FragmentSdkPaymentBankCardConsentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payment_bank_card_consents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTBANKCARDCONSENTSDETAIL: {
          if ("layout/fragment_sdk_payment_bank_card_consents_detail_0".equals(tag)) {
            return new FragmentSdkPaymentBankCardConsentsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payment_bank_card_consents_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTECICARD: {
          if ("layout/fragment_sdk_payment_eci_card_0".equals(tag)) {
            return new FragmentSdkPaymentEciCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payment_eci_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTLIST: {
          if ("layout/fragment_sdk_payment_list_0".equals(tag)) {
            return new FragmentSdkPaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTONECLICK: {
          if ("layout/fragment_sdk_payment_one_click_0".equals(tag)) {
            return new FragmentSdkPaymentOneClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payment_one_click is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKPAYMENTSWELCOME: {
          if ("layout/fragment_sdk_payments_welcome_0".equals(tag)) {
            return new FragmentSdkPaymentsWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_payments_welcome is invalid. Received: " + tag);
        }
        // The recover-password screen has both an activity layout (case 6) and a fragment layout
        // (case 26). Their tags differ in the prefix, so each view must carry the tag of its own
        // layout file.
        case  LAYOUT_FRAGMENTSDKRECOVERPASSWORD: {
          if ("layout/fragment_sdk_recover_password_0".equals(tag)) {
            return new FragmentSdkRecoverPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_recover_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKREDSYSBANKCARD: {
          if ("layout/fragment_sdk_redsys_bank_card_0".equals(tag)) {
            return new FragmentSdkRedsysBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_redsys_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKREGISTER: {
          if ("layout/fragment_sdk_register_0".equals(tag)) {
            return new FragmentSdkRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKREGISTERCONSENTS: {
          if ("layout/fragment_sdk_register_consents_0".equals(tag)) {
            return new FragmentSdkRegisterConsentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_register_consents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKREGISTERGDPR: {
          if ("layout/fragment_sdk_register_gdpr_0".equals(tag)) {
            return new FragmentSdkRegisterGdprBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_register_gdpr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDKREGISTERGDPRDETAIL: {
          if ("layout/fragment_sdk_register_gdpr_detail_0".equals(tag)) {
            return new FragmentSdkRegisterGdprDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdk_register_gdpr_detail is invalid. Received: " + tag);
        }
        // Each expected tag string here is the same literal used as a key in InnerLayoutIdLookup.
        // Keeping them identical is what lets a tag accepted by this method also resolve through
        // getLayoutId.
        case  LAYOUT_INCLUDESDKADDRESS: {
          if ("layout/include_sdk_address_0".equals(tag)) {
            return new IncludeSdkAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sdk_address is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESDKGENERICTOOLBAR: {
          if ("layout/include_sdk_generic_toolbar_0".equals(tag)) {
            return new IncludeSdkGenericToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sdk_generic_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESDKREGISTERUSERICON: {
          if ("layout/include_sdk_register_user_icon_0".equals(tag)) {
            return new IncludeSdkRegisterUserIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sdk_register_user_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESDKRELOAD: {
          if ("layout/include_sdk_reload_0".equals(tag)) {
            return new IncludeSdkReloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sdk_reload is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESDKSEARCH: {
          if ("layout/include_sdk_search_0".equals(tag)) {
            return new IncludeSdkSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sdk_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESDKSPINNERLINE: {
          if ("layout/include_sdk_spinner_line_0".equals(tag)) {
            return new IncludeSdkSpinnerLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sdk_spinner_line is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESDKTOOLBAR: {
          if ("layout/include_sdk_toolbar_0".equals(tag)) {
            return new IncludeSdkToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sdk_toolbar is invalid. Received: " + tag);
        }
        // Only the exact string is accepted. A tag such as "layout/sdk_gdpr_item_1" fails equals
        // and throws, even though it names the same layout file.
        case  LAYOUT_SDKGDPRITEM: {
          if ("layout/sdk_gdpr_item_0".equals(tag)) {
            return new SdkGdprItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_gdpr_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKINCLUDERELOADIMAGE: {
          if ("layout/sdk_include_reload_image_0".equals(tag)) {
            return new SdkIncludeReloadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_include_reload_image is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKITEMADDRESS: {
          if ("layout/sdk_item_address_0".equals(tag)) {
            return new SdkItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKITEMORDER: {
          if ("layout/sdk_item_order_0".equals(tag)) {
            return new SdkItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKITEMPAYMENT: {
          if ("layout/sdk_item_payment_0".equals(tag)) {
            return new SdkItemPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKITEMPAYMENTOPTION: {
          if ("layout/sdk_item_payment_option_0".equals(tag)) {
            return new SdkItemPaymentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_item_payment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_SDKITEMPROGRESSBAR: {
          if ("layout/sdk_item_progress_bar_0".equals(tag)) {
            return new SdkItemProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_item_progress_bar is invalid. Received: " + tag);
        }
        // Last case, internal id 46. A new layout added to the table needs its own case here;
        // otherwise it falls out of the switch and returns null.
        case  LAYOUT_SDKLOADINGBUTTON: {
          if ("layout/sdk_loading_button_0".equals(tag)) {
            return new SdkLoadingButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_loading_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every internal id the
    // table can return is handled by a case that returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It takes an array of root views but builds no binding from several views,
   * so it returns null for a null or empty array, for an unknown layout, and for a known layout
   * whose first view is tagged. It throws only when the layout is known and views[0] has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null and empty first keeps views[0] below from raising NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; unknown layouts skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; views after index 0 are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not the tag check ran.
    return null;
  }

  /**
   * Reverses the tag check above, turning a tag string such as "layout/sdk_item_order_0" back into
   * R.layout.sdk_item_order. Returns 0 for a null or unknown tag; 0 is the null resource id in
   * Android, so callers can tell it apart from a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 that an unknown tag would. Returning here avoids touching
    // InnerLayoutIdLookup, so a null tag never causes that holder class to load.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that holder's static initializer, so the
    // 46-entry map is built on first use rather than when this mapper's class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get yields null for a missing key, which maps to 0; any hit is unboxed to its int resource
    // id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id used by the bindings: 0 gives "_all" and 1 gives "obj". Any other id
   * returns null without an exception, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first loads that holder class and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new single-element list on each call. The list holds the base-adapters mapper from
   * the androidx data binding library, declared as this mapper's dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call rather than shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names. As a nested static class, it is initialized only on the
   * first read of sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 for the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys are the variable ids and values are the names returned as they are; an id not put
      // here has no name.
      sKeys.put(0, "_all");
      sKeys.put(1, "obj");
    }
  }

  /**
   * Holder for the tag-to-layout map, read only by getLayoutId and initialized lazily like
   * InnerBrLookup. Each key is the same literal that the matching getDataBinder case compares
   * against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 46 rounds up to a 64-bucket table with a resize threshold of 48 at
     * the default 0.75 load factor, so all 46 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Keys are full tag strings and values are R.layout ids. The internal numbers used by
      // INTERNAL_LAYOUT_ID_LOOKUP and the switch do not appear in this map.
      sKeys.put("layout/activity_sdk_access_0", R.layout.activity_sdk_access);
      sKeys.put("layout/activity_sdk_access_data_flow_update_confirm_0", R.layout.activity_sdk_access_data_flow_update_confirm);
      sKeys.put("layout/activity_sdk_access_data_flow_update_password_0", R.layout.activity_sdk_access_data_flow_update_password);
      sKeys.put("layout/activity_sdk_delete_account_flow_0", R.layout.activity_sdk_delete_account_flow);
      sKeys.put("layout/activity_sdk_fragment_container_0", R.layout.activity_sdk_fragment_container);
      sKeys.put("layout/activity_sdk_recover_password_0", R.layout.activity_sdk_recover_password);
      sKeys.put("layout/activity_sdk_register_0", R.layout.activity_sdk_register);
      sKeys.put("layout/fragment_sdk_access_0", R.layout.fragment_sdk_access);
      sKeys.put("layout/fragment_sdk_access_cancel_0", R.layout.fragment_sdk_access_cancel);
      sKeys.put("layout/fragment_sdk_add_new_address_0", R.layout.fragment_sdk_add_new_address);
      sKeys.put("layout/fragment_sdk_address_list_0", R.layout.fragment_sdk_address_list);
      sKeys.put("layout/fragment_sdk_confirm_email_0", R.layout.fragment_sdk_confirm_email);
      sKeys.put("layout/fragment_sdk_delete_account_flow_step_first_0", R.layout.fragment_sdk_delete_account_flow_step_first);
      sKeys.put("layout/fragment_sdk_delete_account_flow_step_second_0", R.layout.fragment_sdk_delete_account_flow_step_second);
      sKeys.put("layout/fragment_sdk_delete_account_flow_step_third_0", R.layout.fragment_sdk_delete_account_flow_step_third);
      sKeys.put("layout/fragment_sdk_my_profile_0", R.layout.fragment_sdk_my_profile);
      sKeys.put("layout/fragment_sdk_order_list_0", R.layout.fragment_sdk_order_list);
      sKeys.put("layout/fragment_sdk_payment_add_0", R.layout.fragment_sdk_payment_add);
      sKeys.put("layout/fragment_sdk_payment_add_list_0", R.layout.fragment_sdk_payment_add_list);
      sKeys.put("layout/fragment_sdk_payment_bank_card_consents_0", R.layout.fragment_sdk_payment_bank_card_consents);
      sKeys.put("layout/fragment_sdk_payment_bank_card_consents_detail_0", R.layout.fragment_sdk_payment_bank_card_consents_detail);
      sKeys.put("layout/fragment_sdk_payment_eci_card_0", R.layout.fragment_sdk_payment_eci_card);
      sKeys.put("layout/fragment_sdk_payment_list_0", R.layout.fragment_sdk_payment_list);
      sKeys.put("layout/fragment_sdk_payment_one_click_0", R.layout.fragment_sdk_payment_one_click);
      sKeys.put("layout/fragment_sdk_payments_welcome_0", R.layout.fragment_sdk_payments_welcome);
      sKeys.put("layout/fragment_sdk_recover_password_0", R.layout.fragment_sdk_recover_password);
      sKeys.put("layout/fragment_sdk_redsys_bank_card_0", R.layout.fragment_sdk_redsys_bank_card);
      sKeys.put("layout/fragment_sdk_register_0", R.layout.fragment_sdk_register);
      sKeys.put("layout/fragment_sdk_register_consents_0", R.layout.fragment_sdk_register_consents);
      sKeys.put("layout/fragment_sdk_register_gdpr_0", R.layout.fragment_sdk_register_gdpr);
      sKeys.put("layout/fragment_sdk_register_gdpr_detail_0", R.layout.fragment_sdk_register_gdpr_detail);
      sKeys.put("layout/include_sdk_address_0", R.layout.include_sdk_address);
      sKeys.put("layout/include_sdk_generic_toolbar_0", R.layout.include_sdk_generic_toolbar);
      sKeys.put("layout/include_sdk_register_user_icon_0", R.layout.include_sdk_register_user_icon);
      sKeys.put("layout/include_sdk_reload_0", R.layout.include_sdk_reload);
      sKeys.put("layout/include_sdk_search_0", R.layout.include_sdk_search);
      sKeys.put("layout/include_sdk_spinner_line_0", R.layout.include_sdk_spinner_line);
      sKeys.put("layout/include_sdk_toolbar_0", R.layout.include_sdk_toolbar);
      sKeys.put("layout/sdk_gdpr_item_0", R.layout.sdk_gdpr_item);
      sKeys.put("layout/sdk_include_reload_image_0", R.layout.sdk_include_reload_image);
      sKeys.put("layout/sdk_item_address_0", R.layout.sdk_item_address);
      sKeys.put("layout/sdk_item_order_0", R.layout.sdk_item_order);
      sKeys.put("layout/sdk_item_payment_0", R.layout.sdk_item_payment);
      sKeys.put("layout/sdk_item_payment_option_0", R.layout.sdk_item_payment_option);
      sKeys.put("layout/sdk_item_progress_bar_0", R.layout.sdk_item_progress_bar);
      // Last entry. A repeated key would silently replace the earlier value on put, so each tag
      // string must stay unique.
      sKeys.put("layout/sdk_loading_button_0", R.layout.sdk_loading_button);
    }
  }
}
