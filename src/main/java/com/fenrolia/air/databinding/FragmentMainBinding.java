/*
 * Declares the typed binding for the fragment_main layout. It exposes the bottom navigation bar,
 * the root ConstraintLayout, the fragment container and the snack anchor view as final fields, and
 * offers static inflate and bind factories. The overloads without a component forward to the ones
 * that take a component, passing DataBindingUtil's default component. Those overloads hand
 * R.layout.fragment_main to ViewDataBinding, which builds the concrete binding.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenrolia.air.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FragmentContainerView navHostContainer;

  /**
   * Held as a plain View, because only its position in the layout is used here.
   */
  @NonNull
  public final View snackAnchor;

  /**
   * The subclass finds each view first and passes them in, so all four fields are set once and
   * never reassigned.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, ConstraintLayout layoutRoot,
      FragmentContainerView navHostContainer, View snackAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.layoutRoot = layoutRoot;
    this.navHostContainer = navHostContainer;
    this.snackAnchor = snackAnchor;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_main layout.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
