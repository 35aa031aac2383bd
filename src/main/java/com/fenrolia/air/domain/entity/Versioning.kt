/*
 * Lets implementing types expose a mutable numeric version counter.
 */
package com.fenrolia.air.domain.entity

interface Versioning {
  var version: Long
}
