/*
 * Shows a three-page onboarding carousel in a ViewPager2 with a page indicator, then moves on to
 * the setup screen. The item list feeds an ItemAdapter created with the fragment, attached to the
 * pager in onViewCreated and detached in onDestroyView. The next button, the back press and the
 * toolbar button either change the pager page or call skip. skip forwards any sign-up parameters
 * from this fragment's arguments to the setup destination. Views are looked up by id at each use
 * rather than held in fields, and previousPageIndex is the only state carried between callbacks.
 */
package com.fenrolia.air.onboarding.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.fenrolia.air.BaseFragment
import com.fenrolia.air.R
import com.fenrolia.air.analytics.Analytics
import com.fenrolia.air.databinding.FragmentTutorialBinding
import com.fenrolia.air.utils.navigateTo
import com.fenrolia.air.utils.view.carousel.CarouselItem
import com.fenrolia.air.utils.view.carousel.ItemAdapter
import com.rd.PageIndicatorView2

class TutorialFragment : BaseFragment() {

    override val screenName = "Tutorial"

    private val items = listOf(
        CarouselItem(
            R.drawable.image_tutorial_first,
            R.string.tutorial_first_title,
            R.string.tutorial_first_message
        ),
        CarouselItem(
            R.drawable.image_tutorial_second,
            R.string.tutorial_second_title,
            R.string.tutorial_second_message
        ),
        CarouselItem(
            R.drawable.image_tutorial_third,
            R.string.tutorial_third_title,
            R.string.tutorial_third_message
        )
    )

    /**
     * Index of the last selected page, starting at 0 to match the pager's first page, so each
     * swipe event can report where it came from.
     */
    private var previousPageIndex = 0

    /**
     * Built once per fragment instance with the items already submitted, so it outlives a view
     * recreation and is reattached to each new pager.
     */
    private val adapter = ItemAdapter(R.layout.item_tutorial_carousel).apply {
        submitList(items)
    }

    /**
     * Created directly, so it lives exactly as long as this fragment object; bound to the layout
     * in onCreateView.
     */
    private val viewModel = TutorialViewModel()

    override val layoutId = R.layout.fragment_tutorial

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back goes to the previous page, or leaves the tutorial from the first one
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Example: at index 2 back moves to index 1, and at index 0 it calls
            // onSupportNavigateUp. Registered with this fragment as owner, so it is active only
            // while the fragment is started.
            if (requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem > 0) requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem =
                requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem - 1
            else (requireActivity() as AppCompatActivity).onSupportNavigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentTutorialBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tutorial,
            container,
            false
        )
        // Lets LiveData used in the layout's bindings update the views while this fragment is
        // active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Count comes from the adapter's list, three here, so the dots match the pages.
        requireView().findViewById<PageIndicatorView2>(R.id.pageIndicatorView).count =
            adapter.currentList.size
        requireView().findViewById<ViewPager2>(R.id.viewPager).apply {
            adapter = this@TutorialFragment.adapter
        }
        setFullscreenMode(
            requireView().findViewById<LinearLayout>(R.id.layoutRoot),
            requireView().findViewById<View>(R.id.toolbar)
        )
        requireView().findViewById<ImageButton>(R.id.buttonNext).setOnClickListener {
            // Example: on the last page, index 2, nextIndex is 3, which is not below the three
            // items, so the tutorial ends instead of paging.
            val nextIndex = requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem + 1
            if (nextIndex >= items.size) {
                skip()
            } else {
                requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = nextIndex
            }
        }
        requireView().findViewById<Button>(R.id.buttonToolbar).setOnClickListener {
            // The event is built before skip so it records the page the user left from.
            logEvent(Analytics.Event("skip_carousel_features").apply {
                params.putInt("page_index", requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)
            })
            skip()
        }
        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires for programmatic page changes from the next button and back press as well as
            // swipes, so those moves are logged too.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                logEvent(Analytics.Event("swipe_carousel_welcome").apply {
                    params.putInt("from_page_index", previousPageIndex)
                    params.putInt("to_page_index", position)
                })
                previousPageIndex = position
            }
        })
    }

    override fun onDestroyView() {
        // Detaches the fragment-owned adapter from the old pager so the next view can attach it
        // again.
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = null
        super.onDestroyView()
    }

    private fun skip() {
        // Without arguments the value is null and the setup action carries a null signUpParams.
        val signUpParams = arguments?.let { TutorialFragmentArgs.fromBundle(it).signUpParams }
        navigateTo(findNavController(), TutorialFragmentDirections.actionTutorialFragmentToSetupFragment(signUpParams))
    }
}
