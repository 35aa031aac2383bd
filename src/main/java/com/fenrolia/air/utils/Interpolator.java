package com.fenrolia.air.utils;

/**
 * Each model implements the form that its version calls: v1's models interpolateWith, v2's
 * interpolate. The other form is an optional operation that the model does not support.
 */
public interface Interpolator<T> {
  /**
   * Called with both end values and the progress; this interface sets no range for progress.
   */
  default void interpolate(T from, T to, float progress) {
    throw new UnsupportedOperationException();
  }

  /**
   * The blend of this value (fraction 0) and other (fraction 1), as a new value.
   */
  default T interpolateWith(T other, float fraction) {
    throw new UnsupportedOperationException();
  }
}
