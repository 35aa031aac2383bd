package com.fenrolia.air.utils;

public interface Interpolator<T> {
  /**
   * Called with both end values and the progress; this interface sets no range for progress.
   */
  void interpolate(T from, T to, float progress);
}
