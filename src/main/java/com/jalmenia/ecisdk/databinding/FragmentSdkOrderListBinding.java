/*
 * Declares a typed holder for the order list layout, with five non-null fields for the search
 * include, an empty-state frame, a header text, the list and the pull-to-refresh container.
 * Callers get an instance by inflating the layout with an inflate overload or by attaching to an
 * already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil's default component to the overload that takes one.
 */
package com.jalmenia.ecisdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalmenia.ecisdk.R;

public abstract class FragmentSdkOrderListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSdkSearchBinding auxSearchView;

  @NonNull
  public final FrameLayout emptyStateLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected FragmentSdkOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSdkSearchBinding auxSearchView, FrameLayout emptyStateLayout, TextView headerText,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auxSearchView = auxSearchView;
    this.emptyStateLayout = emptyStateLayout;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSdkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it gives the same result as the deprecated four-argument form
    // called with DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sdk_order_list. With attachToRoot true the tree is added to root;
    // otherwise root only supplies layout parameters. A null root gives a detached tree.
    return ViewDataBinding.<FragmentSdkOrderListBinding>inflateInternal(inflater, R.layout.fragment_sdk_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false, so the returned
    // root view has no parent yet.
    return ViewDataBinding.<FragmentSdkOrderListBinding>inflateInternal(inflater, R.layout.fragment_sdk_order_list, null, false, component);
  }

  public static FragmentSdkOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdkOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by fragment_sdk_order_list, so the view passed in is expected to be
    // that layout's root. The result is cast to this type.
    return (FragmentSdkOrderListBinding)bind(component, view, R.layout.fragment_sdk_order_list);
  }
}
