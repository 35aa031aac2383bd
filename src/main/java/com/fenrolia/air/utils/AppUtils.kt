package com.fenrolia.air.utils

object AppUtils {
  /**
   * Returns a fixed literal, so it changes only when edited here.
   */
  val version = "v3.2.00"
}
