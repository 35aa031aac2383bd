package com.fenrolia.air.widget

/**
 * The home-screen cells a widget spans.
 */
data class WidgetSize(val columns: Int, val rows: Int)
