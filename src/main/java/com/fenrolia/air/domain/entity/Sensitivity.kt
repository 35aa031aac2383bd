/*
 * Three sensitivity levels from LOW to HIGH, with NORMAL as default.
 */
package com.fenrolia.air.domain.entity

enum class Sensitivity {
    LOW,
    NORMAL,
    HIGH;

    companion object {
        val default = NORMAL
    }
}
