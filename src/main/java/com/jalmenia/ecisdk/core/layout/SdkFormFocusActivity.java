/*
 * Single-container host that shows one form fragment at a time. On first creation it picks that
 * fragment from an enum intent extra plus an optional argument bundle. A displayed fragment that
 * implements ISdkFormFocusActivityListener becomes the listener that supplies the toolbar title
 * and steers back handling. Pending changes trigger a confirmation dialog; after that the form
 * finishes, does nothing while the listener reports child fragments, or pops the activity back
 * stack. Fragments call back through ISdkFormFocusContentListener to push or pop fragments and to
 * finish with a result, and a local broadcast registered for the activity's lifetime finishes it.
 */
package com.jalmenia.ecisdk.core.layout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.tools.DialogUtils;
import com.jalmenia.ecisdk.core.tools.SnackbarUtils;
import com.jalmenia.ecisdk.databinding.ActivitySdkFragmentContainerBinding;
import com.jalmenia.ecisdk.orders.layout.orderlist.OrderListFragment;
import com.jalmenia.ecisdk.profile.layout.address.addaddress.EciAddNewAddressFragment;
import com.jalmenia.ecisdk.profile.layout.address.addresslist.EciAddressListFragment;
import com.jalmenia.ecisdk.profile.layout.myprofile.EciMyProfileFragment;
import com.jalmenia.ecisdk.profile.layout.payment.addlist.EciPaymentAddListFragment;
import com.jalmenia.ecisdk.profile.layout.payment.bankcard.redsyswebview.PaymentRedsysWebViewFragment;
import com.jalmenia.ecisdk.profile.layout.payment.configuration.EciPaymentsWelcomeFragment;
import com.jalmenia.ecisdk.profile.layout.payment.ecicard.PaymentECICardNumberFragment;
import com.jalmenia.ecisdk.profile.layout.payment.list.EciPaymentListFragment;
import com.jalmenia.ecisdk.profile.models.domain.AddressResponse;
import com.jalmenia.ecisdk.profile.models.enums.PaymentMethodType;
import com.jalmenia.ecisdk.profile.responses.PaymentMethodResponse;

public class SdkFormFocusActivity extends AppCompatActivity implements ISdkFormFocusContentListener {

    /**
     * Intent extra key holding a FormFocusFragments value that selects the first fragment.
     */
    public static final String FORM_FOCUS_FRAGMENT = "form_focus_fragment";
    /**
     * Intent extra key for an optional Bundle of arguments that some enum cases read.
     */
    public static final String FRAGMENT_BUNDLE = "fragment_bundle";

    /**
     * Each constant maps to one fragment factory in the switch in onCreate.
     */
    public enum FormFocusFragments {
        PaymentListFragment,
        PaymentConfigurationFragment,
        AddressListFragment,
        AddNewAddressFragment,
        PaymentAddListFragment,
        PaymentEciCardFragment,
        PaymentBankCardFragment,
        EciOrderListFragment,
        MyProfileFragment,
    }

    private ActivitySdkFragmentContainerBinding binding;
    /**
     * Set by setToolbarTitle from the latest shown fragment that implements the interface;
     * onBackPressed and processBackPressed call it directly.
     */
    private ISdkFormFocusActivityListener listener;
    /**
     * Null until a fragment sets it, in which case getDefaultFragmentManager falls back to the
     * support fragment manager.
     */
    private FragmentManager defaultFragmentManager;

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver;
    private static final String NEW_TOKEN_ACTION = "new token action";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sdk_fragment_container);

        // The toolbar's left button takes the same path as the system back press, including the
        // pending-changes check.
        binding.sdkGenericToolbar.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any broadcast matching the registered filter finishes the activity without
                // setting a result.
                if (intent.getAction().equals("no token action")) {
                    finish();
                }
            }
        };
        IntentFilter filter = new IntentFilter("no token action");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

        // A fragment already in the container means the fragment manager restored it on
        // recreation, so only its title and listener need to be re-applied.
        Fragment formFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (formFragment == null) {
            // Both presence and type are checked; a missing extra or one that is not a
            // FormFocusFragments value throws instead of showing an empty screen.
            if (getIntent().hasExtra(FORM_FOCUS_FRAGMENT)
                    && getIntent().getSerializableExtra(FORM_FOCUS_FRAGMENT) instanceof FormFocusFragments) {
                FormFocusFragments formFocusFragment = (FormFocusFragments) getIntent().getSerializableExtra(FORM_FOCUS_FRAGMENT);
                Bundle bundle = getIntent().getBundleExtra(FRAGMENT_BUNDLE);
                switch (formFocusFragment) {
                    case PaymentListFragment:
                        boolean useCache = false;
                        boolean sendToCreate = false;
                        boolean selectBackOnClick = false;
                        // Defaults when no bundle is passed: mode 0 and every flag false.
                        int mode = 0;

                        if (bundle != null) {
                            mode = bundle.getInt("mode");
                            useCache = bundle.getBoolean("use_initial_cache", false);
                            sendToCreate = bundle.getBoolean("payment_method_send_to_create_card", false);
                            selectBackOnClick = bundle.getBoolean("is_from_one_click", false);
                        }

                        // sendToCreate is passed for two consecutive parameters of the factory.
                        formFragment = EciPaymentListFragment.newInstance(mode, useCache, sendToCreate, sendToCreate, selectBackOnClick);
                        break;
                    case PaymentConfigurationFragment:
                        formFragment = EciPaymentsWelcomeFragment.newInstance();
                        break;
                    case AddressListFragment:
                        int addressListMode = 0;
                        boolean useInitialCache = false;

                        if (bundle != null) {
                            addressListMode = bundle.getInt("mode");
                            useInitialCache = bundle.getBoolean("use_initial_cache", false);
                        }

                        formFragment = EciAddressListFragment.newInstance(addressListMode, useInitialCache);
                        break;
                    case AddNewAddressFragment:
                        AddressResponse addressResponse = null;
                        boolean isFirstAddress = false;
                        boolean isAddressEdit = false;

                        if (bundle != null) {
                            addressResponse = (AddressResponse) bundle.getSerializable("address");
                            isFirstAddress = bundle.getBoolean("is_first_address", false);
                            isAddressEdit = bundle.getBoolean("is_change_needed", false);
                        }

                        // A bundled address selects the two-argument factory together with the
                        // is_change_needed flag; without one, only is_first_address is passed.
                        if (addressResponse != null) {
                            formFragment = EciAddNewAddressFragment.newInstance(addressResponse, isAddressEdit);
                        } else {
                            formFragment = EciAddNewAddressFragment.newInstance(isFirstAddress);
                        }

                        break;
                    case PaymentAddListFragment:
                        formFragment = EciPaymentAddListFragment.newInstance(false, false);
                        break;
                    case PaymentEciCardFragment:
                        PaymentMethodResponse paymentMethodResponse = null;
                        if (bundle != null) {
                            paymentMethodResponse = (PaymentMethodResponse) bundle.getSerializable("payment_data");
                        }
                        formFragment = PaymentECICardNumberFragment.newInstance(PaymentMethodType.eciCard, paymentMethodResponse, false, false, false);
                        break;
                    case PaymentBankCardFragment:
                        formFragment = PaymentRedsysWebViewFragment.newInstance(false, false);
                        break;
                    case EciOrderListFragment:
                        formFragment = OrderListFragment.newInstance();
                        break;
                    case MyProfileFragment:
                        formFragment = EciMyProfileFragment.newInstance();
                        break;
                    default:
                        break;
                }

                if (formFragment != null) {
                    // The first fragment is not put on the back stack, so a later back press with
                    // nothing to pop finishes the activity.
                    this.pushFragment(formFragment, false, getSupportFragmentManager(), false);
                    setToolbarTitle(formFragment);
                }
            } else {
                throw new IllegalArgumentException("Missing or wrong FORM_FOCUS_FRAGMENT intent extra");
            }
        } else {
            setToolbarTitle(formFragment);
        }
    }

    /**
     * Only fragments implementing ISdkFormFocusActivityListener replace the listener and the
     * title; any other fragment leaves the previous listener in place.
     */
    private void setToolbarTitle(Fragment formFragment) {
        if (formFragment instanceof ISdkFormFocusActivityListener) {
            this.listener = (ISdkFormFocusActivityListener) formFragment;
            this.binding.sdkGenericToolbar.toolbarTitle.setText(this.listener.getToolbarTitle(this.getApplicationContext()));
        }
    }

    /**
     * Optionally clears the back stack, then replaces the container content with slide animations
     * and adds an unnamed back-stack entry when asked. The left button switches to the back arrow,
     * and the title and listener follow the new fragment whichever fragment manager was passed.
     */
    @Override
    public void pushFragment(Fragment fragment, boolean addToBackstack, FragmentManager fragmentManager, boolean reset) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A null name with INCLUSIVE pops every entry; the pop is queued ahead of this
        // transaction's commit, so it runs first.
        if (reset) fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (addToBackstack) fragmentTransaction.addToBackStack(null);
        // Animations must be set before replace to apply to it; the four values are enter, exit,
        // pop-enter and pop-exit.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        fragmentTransaction.replace(R.id.fragment_container, fragment).commit();
        binding.sdkGenericToolbar.leftButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vec_arrow_left_24dp));
        this.setToolbarTitle(fragment);
    }

    @Override
    public void pushFragment(Fragment fragment, String name, boolean addToBackstack, FragmentManager fragmentManager, boolean reset) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (reset) fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (addToBackstack) fragmentTransaction.addToBackStack(name);
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        fragmentTransaction.replace(R.id.fragment_container, fragment).commit();
        binding.sdkGenericToolbar.leftButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_left));
        this.setToolbarTitle(fragment);
    }

    @Override
    public void popCurrentFragment() {
        onBackPressed();
    }

    @Override
    public void popBackstackToTargetFragmentTransaction(String name, boolean immediate) {
        // Acts on the activity's own fragment manager, whatever was passed to
        // setDefaultFragmentManager; INCLUSIVE also removes the named entry itself.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (immediate) {
            // The immediate variant performs the pops before returning rather than queuing them.
            fragmentManager.popBackStackImmediate(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            fragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results go to every fragment of the default manager, so after setDefaultFragmentManager
        // a child manager's fragments receive them instead of the top-level ones.
        for (Fragment fragment : this.getDefaultFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finishForm(int resultCode, Intent resultData) {
        // The result is set before finish so that the caller receives it.
        setResult(resultCode, resultData);
        finish();
    }

    @Override
    public void showErrorMessage(int errorMessage) {
        // Takes a string resource id; nothing is shown while the binding is still unset.
        if (binding != null)
            SnackbarUtils.makeErrorSnackbarSimple(binding.getRoot(), getString(errorMessage)).show();
    }

    @Override
    public FragmentManager getDefaultFragmentManager() {
        return defaultFragmentManager == null ? getSupportFragmentManager() : defaultFragmentManager;
    }

    @Override
    public void setDefaultFragmentManager(FragmentManager defaultFragmentManager) {
        this.defaultFragmentManager = defaultFragmentManager;
    }

    @Override
    public void onBackPressed() {
        // With pending changes a confirmation dialog appears whose accept callback continues with
        // processBackPressed; no callback is passed for cancel.
        if (listener.hasPendingChanges()) {
            DialogUtils.makeAlertOptionsDialog(
                    this,
                    R.string.sdk_address_pending_changes_title,
                    R.string.sdk_address_pending_changes_description,
                    R.string.sdk_common_accept,
                    android.R.string.cancel,
                    new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            processBackPressed();
                        }
                    },
                    null
            ).show();
        } else {
            processBackPressed();
        }
    }

    private void processBackPressed() {
        // Finishing the whole form takes priority; when the listener reports child fragments, this
        // method does nothing at all.
        if (listener.shouldFinishFormOnBackPressed()) {
            finish();
        } else {
            if (!listener.hasChildFragments()) {
                // The pop runs synchronously, so the count and container read below already
                // reflect it; with an empty stack it returns false and the activity finishes.
                boolean fragmentPopped = getSupportFragmentManager().popBackStackImmediate();
                if (!fragmentPopped) {
                    this.finish();
                } else {
                    // Example: after two stacked pushes, one pop leaves a count of 1 and keeps the
                    // back arrow, and the next leaves 0 and shows the close icon.
                    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        binding.sdkGenericToolbar.leftButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vec_arrow_left_24dp));
                    } else {
                        binding.sdkGenericToolbar.leftButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.vec_close_24dp));
                    }

                    // Re-reads the fragment now in the container to refresh the title and the
                    // listener.
                    Fragment formFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                    setToolbarTitle(formFragment);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.receiver);
    }
}
