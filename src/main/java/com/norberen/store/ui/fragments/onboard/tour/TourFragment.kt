/*
 * Runs an onboarding tour that pages through intro slides and shows each slide's title and
 * description in animated text views. The user can jump to the last slide or finish the tour.
 * onCreate tracks the tour start and requests the intro list. onCreateView inflates the binding,
 * sets the text animations and attaches the pager adapter over the still-empty introList.
 * onViewCreated registers observers: arriving intro data refills introList, refreshes the pager
 * and shows slide 0, while locale events reload intros or are forwarded to the activity-scoped
 * view model.
 */
package com.norberen.store.ui.fragments.onboard.tour

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import app.auth.LocaleViewModel
import app.base.BaseStateFragment
import app.base.observeEvent
import app.databinding.TourFragmentBinding
import app.error.ErrorHandler
import app.listeners.AppLocaleManager
import app.model2.OnboardingIntro
import app.ui.adapters.ImagePagerAdapter
import app.util2.safeNavigate
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.ui.base.UiState as UIState
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.intro.IntroViewModel
import ui.intro.TourFragmentDirections

class TourFragment : BaseStateFragment(),
    View.OnClickListener {
    /**
     * Fragment-scoped instance whose locale-change events trigger an intro reload; it is also
     * bound to the layout.
     */
    private val onBoardViewModel: LocaleViewModel by viewModel()
    /**
     * Activity-scoped instance of the same type, so locale changes forwarded here are visible to
     * other fragments of the activity.
     */
    private val onBoardSharedViewModel: LocaleViewModel by activityViewModel()
    private lateinit var binding: TourFragmentBinding
    private val navController: NavController  by lazy { findNavController() }
    private val tourViewModel by viewModel<IntroViewModel>()
    /**
     * Holds the slides for the pager and the text views; it is empty until the first intro event,
     * so size-1 is -1 then.
     */
    private val introList = ArrayList<OnboardingIntro>()
    private lateinit var sectionsPagerAdapter: ImagePagerAdapter

    fun handleUIState(state: UIState<Unit>) {
        when (state) {
            is UIState.ProgressState -> {
                // Only progress for apiId 61 toggles the loader; progress for other ids and any
                // other state are ignored.
                when (state.apiId) {
                    61 -> {
                        if (state.isLoading) {
                            showLoader(R.string.please_wait)
                        } else {
                            hideLoader()
                        }
                    }
                }
            }

            is UIState.ErrorState -> {
                ErrorHandler.handleError(requireContext(), state.errorData)
            }

            else -> {}
        }
    }

    private fun initViewPager(){
        sectionsPagerAdapter = ImagePagerAdapter(childFragmentManager,introList)
        binding.viewPagerSlider.setCurrentItem(0, true)
        // Each selected page updates the title, description and button label through
        // setPageContent.
        binding.viewPagerSlider.addOnPageChangeListener(pageListener)

        binding.viewPagerSlider.adapter = sectionsPagerAdapter
        // Passing true makes the tab indicators follow adapter data changes.
        binding.sliderTabLayout.setupWithViewPager(binding.viewPagerSlider, true)



    }


    private fun launchHomeScreen() {
        // Reached only from onClick after skip is pressed on the last slide.
        tourViewModel.setFirstTimeLaunch(false)
        val directions = TourFragmentDirections.actionToLandingFragment()
        navController.safeNavigate(directions)
    }

    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            setPageContent(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }


    private fun observeLiveData() {
        viewLifecycleOwner.observeEvent(tourViewModel.uiState, ::handleUIState)

        viewLifecycleOwner.observeEvent(tourViewModel.introLiveData, ::onAppIntro)
        // Each locale change reloads the intro list in that locale, which then arrives through
        // introLiveData.
        viewLifecycleOwner.observeEvent(onBoardViewModel.changeLocaleLiveData) {
            it.let {
                tourViewModel.getAppIntro(it)
            }
        }
        viewLifecycleOwner.observeEvent(tourViewModel.getChangeLocaleLiveData()) {
            // Forwards locale changes from the intro view model to the activity-scoped view model.
            onBoardSharedViewModel.changeLocale(it)
        }
    }

    private fun onAppIntro(entities: List<OnboardingIntro>) {
        // The list is replaced rather than appended, so repeated intro events, such as after a
        // locale change, never duplicate slides.
        introList.clear()
        introList.addAll(entities)
        sectionsPagerAdapter.notifyDataSetChanged()
        // Called directly because notifying the adapter does not fire onPageSelected.
        setPageContent(0)

    }


    private fun setIntroText(position: Int){
        // getOrNull leaves the current text unchanged for any out-of-range position, such as 0 on
        // an empty list.
        val entity = introList.getOrNull(position)
        entity?.let {
                binding.tvTitle.setText(it.title)
                binding.tvDescription.setText(it.description)
        }

    }




    private fun setPageContent(position: Int) {

            setIntroText(position)

            // With 4 slides, positions 0 to 2 show skip and position 3 shows get_started.
            binding.btnSkip.text = getString(
                if (position == introList.size-1)
                    R.string.get_started else R.string.skip
            )


    }


    private fun setTextSwitcher() {
        val inAnimation = AnimationUtils.loadAnimation(requireContext(), android.R.anim.slide_in_left)
        val outAnimation = AnimationUtils.loadAnimation(requireContext(), android.R.anim.slide_out_right)
        // Both text views share these two Animation objects, each lasting 100 ms.
        inAnimation.duration = 100
        outAnimation.duration = 100
        binding.tvTitle.inAnimation = inAnimation
        binding.tvTitle.outAnimation = outAnimation
        binding.tvDescription.inAnimation = inAnimation
        binding.tvDescription.outAnimation = outAnimation

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSkip->{
                // The first tap jumps to the last slide, whose page selection relabels the button;
                // a tap on the last slide records completion and leaves the tour.
                if (binding.viewPagerSlider.currentItem==introList.size-1){
                    analytics.trackOnBoardTutorialComplete()
                    launchHomeScreen()
                }else {
                    binding.viewPagerSlider.setCurrentItem(introList.size-1, true)
                }
            }


        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set on the host activity's window, not on this fragment's view.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        analytics.trackOnBoardTutorialBegin()
        // The request is made before the view exists; its result is handled by the introLiveData
        // observer registered in onViewCreated.
        tourViewModel.getAppIntro()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // data binding variable ids
        binding =
            TourFragmentBinding.inflate(inflater, container, false).apply {
                setVariable(BR.locale, AppLocaleManager.currentAppLocale)
                setVariable(BR.onClickListener, this@TourFragment)
                // The layout variable receives the fragment-scoped view model, not the
                // activity-scoped one.
                setVariable(BR.onBoardSharedViewModel, onBoardViewModel)
            }
        // Both calls read binding views, so they must run after the binding is inflated.
        setTextSwitcher()
        initViewPager()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop with the view and are registered again if
        // the view is recreated.
        observeLiveData()

    }
}
