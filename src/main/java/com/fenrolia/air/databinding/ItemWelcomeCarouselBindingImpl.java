/*
 * Implements the welcome carousel binding: each binding pass reads the item's title and image and
 * writes them to the text and image views. State lives in mDirtyFlags, where setItem sets 0x1 and
 * invalidateAll replaces everything with 0x2. Both only request a rebind, and executeBindings
 * takes and clears the bits under a lock before touching any view. Unlike the tutorial card, no
 * message is read here.
 */
package com.fenrolia.air.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.utils.CustomViewBindingsKt;

public class ItemWelcomeCarouselBindingImpl extends ItemWelcomeCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is found through its binding tag, none through an id
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWelcomeCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the image and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWelcomeCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenrolia.air.utils.view.BottomCropImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root layout is kept only so its tag can be cleared; no bound value is written to it.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // The first pass runs from the 0x2 flag set here, so the views are filled even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18, the id that setItem notifies, is accepted; other ids return false.
        if (18 == variableId) {
            setItem((com.fenrolia.air.utils.view.carousel.CarouselItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenrolia.air.utils.view.carousel.CarouselItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int JavaLangIntegerItemGetTitle = 0;
        int JavaLangIntegerItemGetImage = 0;
        com.fenrolia.air.utils.view.carousel.CarouselItem item = mItem;

        // Either bit triggers a rewrite of both views. With a null item both values stay 0, so
        // after setItem(null) the image and the text both receive 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    JavaLangIntegerItemGetTitle = item.getTitle();
                    // read item.image
                    JavaLangIntegerItemGetImage = item.getImage();
                }
                CustomViewBindingsKt.setImageResource(this.imageView, JavaLangIntegerItemGetImage);
                this.textView.setText(JavaLangIntegerItemGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
