/*
 * Streams a widget's state for a widget id: first Loading, then either the repository's data or a
 * WidgetError. The repository and the logger come from Koin injection. Failures are logged and
 * mapped to an Error code, and the whole flow runs on the background context.
 */
package com.fenrolia.air.domain.interactor.widget

import com.fenrolia.air.domain.entity.WidgetState
import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.interactor.StreamInteractor
import com.fenrolia.air.domain.manager.LoggerManager
import com.fenrolia.air.domain.repository.WidgetRepository

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.koin.core.KoinComponent
import org.koin.core.inject

class GetLocationWidgetData : StreamInteractor<WidgetState, Int>(), KoinComponent {

    private val widgetRepository: WidgetRepository by inject()
    private val loggerManager: LoggerManager by inject()

    override fun buildStream(params: Int) = kotlinx.coroutines.flow.flow {
        // Loading is emitted before the fetch, so collectors can show progress at once.
        emit(WidgetState.Loading)
        try {
            emit(widgetRepository.getData(params).also {
                log("Data successfully loaded for widget n\u00b0$params")

            })
        } catch (e: Exception) {
            loggerManager.log(e)
            // An ErrorException keeps its own error, the two repository exceptions map to specific
            // codes, and anything else becomes GENERIC_UNKNOWN.
            emit(WidgetState.WidgetError(when (e) {
                is ErrorException -> e.error
                is WidgetRepository.WidgetLocationNotFoundException -> Error.WIDGET_LOCATION_NOT_AVAILABLE
                is WidgetRepository.WidgetDataNotAvailableException -> Error.WIDGET_DATA_UNAVAILABLE
                else -> Error.GENERIC_UNKNOWN
            }))
        }
    }.flowOn(backgroundContext)

    private fun log(message: String) {
        loggerManager.log(loggerManager.defaultLogLevel, message, "Widget")
    }
}
