/*
 * Button that reads a start drawable, an end drawable and a tint color from its XML attributes and
 * places the drawables beside its text at their intrinsic size. Tinting uses SRC_ATOP, which
 * recolors the drawable's opaque pixels and keeps its transparent ones.
 */
package com.fenrolia.air.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;

import com.fenrolia.air.R;

public class Button extends AppCompatButton {

  public Button(Context context) {
    super(context);
    init(context, null, 0);
  }

  public Button(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  public Button(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    // A button created from code without attributes gets no compound drawables.
    if (attrs == null) return;

    final TypedArray a =
        getContext().obtainStyledAttributes(attrs, R.styleable.Button, defStyle, 0);
    try {
      int drawableLeftId = a.getResourceId(R.styleable.Button_compoundDrawableStart, 0);
      int drawableRightId = a.getResourceId(R.styleable.Button_compoundDrawableEnd, 0);
      // White is the default and also means no tint, so asking for a white tint leaves the
      // drawables as they are.
      int drawableTintColor = a.getColor(R.styleable.Button_compoundDrawableTint, Color.WHITE);

      // Resource id 0 means the attribute is absent; the drawable then stays null and that side is
      // left empty.
      Drawable drawableLeft = drawableLeftId > 0 ? AppCompatResources.getDrawable(context, drawableLeftId) : null;
      Drawable drawableRight = drawableRightId > 0 ? AppCompatResources.getDrawable(context, drawableRightId) : null;

      if (drawableTintColor != Color.WHITE) {
        if (drawableLeft != null) {
          drawableLeft.setColorFilter(drawableTintColor, PorterDuff.Mode.SRC_ATOP);
        }

        if (drawableRight != null) {
          drawableRight.setColorFilter(drawableTintColor, PorterDuff.Mode.SRC_ATOP);
        }
      }

      // From API 17 the drawables go to the start and end sides, which swap in right-to-left
      // layouts; older versions place them left and right.
      if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
      } else {
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
      }
    } finally {
      // Recycled in finally, so the TypedArray is returned even if loading a drawable throws.
      a.recycle();
    }
  }
}
