/*
 * Chooses where await runs its block: the caller's runBlocking loop, main, or IO.
 */
package com.fenrolia.air.domain.functional

enum class AwaitContext {
	DEFAULT,
	MAIN,
	BACKGROUND
}
