/*
 * Declares the typed view references for the fragment_sdk_address_list layout, along with inflate
 * and bind factories. Every factory ends in the data binding library with this layout id, and the
 * library builds the concrete subclass that fills the fields in constructor order. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmenia.ecisdk.R;

public abstract class FragmentSdkAddressListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addAddressButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView description1EmptyStateText;

  @NonNull
  public final TextView description2EmptyStateText;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextView headerEmptyStateText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included reload layout, not a plain view; its views are reached
   * through this object.
   */
  @NonNull
  public final IncludeSdkReloadBinding retryStateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The views are matched to fields by position, so a subclass must pass them in this exact order.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected FragmentSdkAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addAddressButton, LinearLayout contentLayout,
      TextView description1EmptyStateText, TextView description2EmptyStateText,
      LinearLayout emptyStateLayout, TextView headerEmptyStateText, RecyclerView recyclerView,
      IncludeSdkReloadBinding retryStateLayout, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressButton = addAddressButton;
    this.contentLayout = contentLayout;
    this.description1EmptyStateText = description1EmptyStateText;
    this.description2EmptyStateText = description2EmptyStateText;
    this.emptyStateLayout = emptyStateLayout;
    this.headerEmptyStateText = headerEmptyStateText;
    this.recyclerView = recyclerView;
    this.retryStateLayout = retryStateLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSdkAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any layout id change has to be made here, at the other inflateInternal call and at the bind
    // call, because each passes R.layout.fragment_sdk_address_list on its own.
    return ViewDataBinding.<FragmentSdkAddressListBinding>inflateInternal(inflater, R.layout.fragment_sdk_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSdkAddressListBinding>inflateInternal(inflater, R.layout.fragment_sdk_address_list, null, false, component);
  }

  public static FragmentSdkAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this layout's type.
    return (FragmentSdkAddressListBinding)bind(component, view, R.layout.fragment_sdk_address_list);
  }
}
