/*
 * Base fragment where a subclass only names its layout, which onCreateView inflates without
 * attaching it to the container.
 */
package com.fenrolia.library.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.fenrolia.library.core.activity.BaseActivity

abstract class BaseFragment : Fragment() {

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Throws when the fragment is not attached or when the host is not a BaseActivity.
     */
    val activity: BaseActivity
        get() = requireActivity() as BaseActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }
}
