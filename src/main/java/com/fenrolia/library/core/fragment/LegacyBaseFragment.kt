/*
 * Empty abstract Fragment subclass that adds no behaviour of its own.
 */
package com.fenrolia.library.core.fragment

import androidx.fragment.app.Fragment

abstract class LegacyBaseFragment : Fragment()
