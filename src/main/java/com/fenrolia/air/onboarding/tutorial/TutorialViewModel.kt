/*
 * Empty view model bound to the tutorial layout, behaviour coming from BaseViewModel.
 */
package com.fenrolia.air.onboarding.tutorial

import com.fenrolia.air.BaseViewModel

class TutorialViewModel : BaseViewModel() {
}
