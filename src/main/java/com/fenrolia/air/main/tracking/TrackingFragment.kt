/*
 * Shows the tracking layout with no screen name, adding nothing beyond BaseFragment.
 */
package com.fenrolia.air.main.tracking

import com.fenrolia.air.BaseFragment
import com.fenrolia.air.R

class TrackingFragment : BaseFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_tracking

    override val screenName: String? = null

}
