/*
 * Gives typed access to the tutorial carousel card, which has an image, a scrolling area, a title
 * and a message, all filled from one CarouselItem. The static inflate overloads build the view
 * tree from item_tutorial_carousel, and the bind overloads wrap a tree that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. The abstract setItem is where a subclass stores the item and schedules a view refresh, and
 * getItem reads back what was stored.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.utils.view.BottomCropImageView;
import com.fenrolia.air.utils.view.carousel.CarouselItem;

public abstract class ItemTutorialCarouselBinding extends ViewDataBinding {
  @NonNull
  public final BottomCropImageView imageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds whatever was last passed to setItem, null included. getItem returns it as is, and the
   * binding pass reads it when filling the views.
   */
  @Bindable
  protected CarouselItem mItem;

  /**
   * The four view references are final and set only here, so code holding the binding can use them
   * directly for its whole life.
   */
  protected ItemTutorialCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomCropImageView imageView, ScrollView scrollView, TextView textMessage, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  /**
   * Storing the item does not touch the views at once: ItemTutorialCarouselBindingImpl marks it
   * dirty and requests a rebind instead.
   */
  public abstract void setItem(@Nullable CarouselItem item);

  @Nullable
  public CarouselItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTutorialCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorialCarouselBinding>inflateInternal(inflater, R.layout.item_tutorial_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorialCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemTutorialCarouselBinding>inflateInternal(inflater, R.layout.item_tutorial_carousel, null, false, component);
  }

  public static ItemTutorialCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the item_tutorial_carousel layout id, so view must be the root
    // of such a tree.
    return (ItemTutorialCarouselBinding)bind(component, view, R.layout.item_tutorial_carousel);
  }
}
