/*
 * Implements the tutorial carousel binding by reading title, image and message from the stored
 * CarouselItem and writing them to the views during a binding pass. The constructor maps the
 * tagged views, clears their tags and calls invalidateAll, so the first pass fills every view.
 * setItem and invalidateAll only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, and it skips all view work when none is set.
 */
package com.fenrolia.air.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.R;
import com.fenrolia.air.utils.CustomViewBindingsKt;

public class ItemTutorialCarouselBindingImpl extends ItemTutorialCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // scrollView is found by id rather than by binding tag, so this table tells mapBindings to
        // put it in slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTutorialCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the image, 2 the title, 3 the message and 4
        // the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTutorialCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenrolia.air.utils.view.BottomCropImageView) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags mapBindings used to find these views.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMessage.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 rather than OR-ing forces a full pass whatever was pending. The all-ones
        // initial value is replaced here when the constructor calls this method.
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
        // 18 is the same id that setItem reports through notifyPropertyChanged. Any other id
        // returns false, so a caller can tell this layout has no such variable.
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
            // Sets bit 0x1 so the next pass rewrites the views. The rebind is only requested, not
            // run, so several setItem calls before a pass lead to one view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there are no field
        // changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItem that arrives mid-pass sets
        // fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer java_lang_IntegerItemGetMessage = null;
        int javaLangIntegerUnboxJavaLangIntegerItemGetMessage = 0;
        int JavaLangIntegerItemGetTitle = 0;
        int JavaLangIntegerItemGetImage = 0;
        com.fenrolia.air.utils.view.carousel.CarouselItem item = mItem;

        // 0x3 covers both the item bit and the full-refresh bit. With a null item, title and image
        // stay 0, and safeUnbox turns the null message into 0 before all three views are written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    JavaLangIntegerItemGetTitle = item.getTitle();
                    // read item.image
                    JavaLangIntegerItemGetImage = item.getImage();
                    // read item.message
                    java_lang_IntegerItemGetMessage = item.getMessage();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.getMessage())
                javaLangIntegerUnboxJavaLangIntegerItemGetMessage = androidx.databinding.ViewDataBinding.safeUnbox(java_lang_IntegerItemGetMessage);
                CustomViewBindingsKt.setImageResource(this.imageView, JavaLangIntegerItemGetImage);
                this.textMessage.setText(javaLangIntegerUnboxJavaLangIntegerItemGetMessage);
                this.textTitle.setText(JavaLangIntegerItemGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
