/*
 * Abstract binding for the tutorial screen. It holds the pager, its page indicator, a next button,
 * the root layout and the included back toolbar binding. It also has a nullable view model that
 * subclasses set through setViewModel.
 */
package com.fenrolia.air.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrolia.air.onboarding.tutorial.TutorialViewModel;
import com.rd.PageIndicatorView2;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final PageIndicatorView2 pageIndicatorView;

  @NonNull
  public final LayoutBackToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable, giving the view model a property id under which a replacement can be announced.
   */
  @Bindable
  protected TutorialViewModel mViewModel;

  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonNext, LinearLayout layoutRoot, PageIndicatorView2 pageIndicatorView,
      LayoutBackToolbarBinding toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.layoutRoot = layoutRoot;
    this.pageIndicatorView = pageIndicatorView;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding so its pending work runs when this binding
    // executes.
    setContainedBinding(this.toolbar);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @Nullable
  public TutorialViewModel getViewModel() {
    return mViewModel;
  }
}
