/*
 * Gives typed access to the welcome carousel card, which is an image and a single text view filled
 * from one CarouselItem. The static inflate overloads build the tree from item_welcome_carousel,
 * and the bind overloads wrap an existing tree. The forms without a component hand
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. A subclass supplies setItem,
 * which stores the item for the next binding pass, and getItem returns what was stored.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.utils.view.BottomCropImageView;
import com.fenrolia.air.utils.view.carousel.CarouselItem;

public abstract class ItemWelcomeCarouselBinding extends ViewDataBinding {
  @NonNull
  public final BottomCropImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Null until setItem is called; when it is null, the implementation binds zero values to both
   * views.
   */
  @Bindable
  protected CarouselItem mItem;

  /**
   * Both view references are assigned once and never change, so code holding the binding can use
   * them directly.
   */
  protected ItemWelcomeCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomCropImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable CarouselItem item);

  @Nullable
  public CarouselItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWelcomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelcomeCarouselBinding>inflateInternal(inflater, R.layout.item_welcome_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelcomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelcomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWelcomeCarouselBinding>inflateInternal(inflater, R.layout.item_welcome_carousel, null, false, component);
  }

  public static ItemWelcomeCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelcomeCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the item_welcome_carousel layout id, so view must be the root
    // of such a tree.
    return (ItemWelcomeCarouselBinding)bind(component, view, R.layout.item_welcome_carousel);
  }
}
