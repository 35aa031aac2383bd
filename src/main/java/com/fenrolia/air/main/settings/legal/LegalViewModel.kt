package com.fenrolia.air.main.settings.legal

import androidx.lifecycle.ViewModel

/**
 * The legal screen holds only links, which its rows open themselves.
 */
class LegalViewModel : ViewModel()
