/*
 * Three night mode states: disabled, enabled or automatic.
 */
package com.fenrolia.air.domain.entity

enum class NightMode {
    DISABLED,
    ENABLED,
    AUTOMATIC
}
