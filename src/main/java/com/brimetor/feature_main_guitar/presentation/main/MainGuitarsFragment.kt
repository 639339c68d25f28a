/*
 * Hosts the main guitar screen: a chord list, a left panel, a metronome panel and a nested
 * navigation host that shows one instrument screen at a time. Dagger injects the fragment in
 * onCreate; onActivityCreated then passes the activity to the view model as navigator, looks up
 * views, wires clicks to view-model calls, subscribes to the view model's LiveData and builds the
 * metronome offer dialog. Button clicks go to the view model, and its emissions come back to
 * toggle views, swap the nested destination or forward a chord position to the instrument fragment
 * on screen. The guitar observer and the chord observer share selectedGuitarNumber, which picks
 * the cast the chord observer uses.
 */
package com.brimetor.feature_main_guitar.presentation.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimetor.feature_main_guitar.R
import com.brimetor.feature_main_guitar.navigation.MainGuitarNavigator
import com.brimetor.feature_main_guitar.presentation.acoustic.AcousticFragment
import com.brimetor.feature_main_guitar.presentation.banjo.BanjoFragment
import com.brimetor.feature_main_guitar.presentation.electric.ElectricFragment
import com.brimetor.feature_main_guitar.presentation.twelve_string.TwelveStringFragment
import com.brimetor.utils.Constants.Companion.ACOUSTIC_GUITAR
import com.brimetor.utils.Constants.Companion.BANJO
import com.brimetor.utils.Constants.Companion.ELECTRIC_GUITAR
import com.brimetor.utils.Constants.Companion.TWELVE_STRINGS_GUITAR
import com.brimetor.utils.toggleVisibility
import com.brimetor.utils.toggleVisibleInvisible
import dagger.android.support.AndroidSupportInjection
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class MainGuitarsFragment : Fragment(R.layout.fragment_main_guitars) {

    /**
     * Set by AndroidSupportInjection in onCreate; the viewModels delegate reads this factory on
     * first access to viewModel, so it must be injected before viewModel is touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: MainGuitarsViewModel
            by viewModels<MainGuitarsViewModel> { viewModelFactory }

    /**
     * Filled from the fragment's view in initView and initListeners; each stays null if its id is
     * absent, and the ?. calls then skip that view.
     */
    private var leftPanelLayout: View? = null
    private var metronomeLayout: View? = null
    private var iconVip: ImageButton? = null
    private var iconGuitars: ImageButton? = null
    private var iconMetronome: ImageButton? = null
    private var iconTuner: ImageButton? = null
    private var iconChords: ImageButton? = null
    private var iconMenu: ImageButton? = null
    private var recyclerViewChords: RecyclerView? = null

    /**
     * The acoustic screen is selected until selectedGuitar emits.
     */
    private var selectedGuitarNumber = ACOUSTIC_GUITAR
    private var chordAdapter: ChordAdapter? = null
    /**
     * Built in initMetronomeOfferDialog, the last step of onActivityCreated; onDestroyView
     * dismisses it so no dialog outlives the fragment's view.
     */
    private lateinit var metronomeOfferDialog: AlertDialog

    // First fragment hosted by the primary navigation fragment of the given manager
    private fun getCurrentNavigationFragment(fragmentManager: FragmentManager): Fragment? {
        // Returns null when there is no primary navigation fragment or child manager, but first()
        // throws NoSuchElementException if that child manager holds no fragments.
        return fragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.first()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before anything in the
        // fragment's creation can reach viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Order matters: initView creates the adapter and initListeners finds the icons before
     * addObserver registers callbacks that use them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModel()
        initView()
        initListeners()
        addObserver()
        initMetronomeOfferDialog()
    }

    override fun onDestroyView() {
        metronomeOfferDialog.dismiss()
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    private fun initViewModel() {
        // The hosting activity must implement MainGuitarNavigator, or this cast throws
        // ClassCastException.
        viewModel.onViewCreated(activity as MainGuitarNavigator)
    }

    private fun initView() {
        leftPanelLayout = view?.findViewById(R.id.layout_left_panel)
        metronomeLayout = view?.findViewById(R.id.layout_metronome)
        // Each chord the adapter reports as clicked is handed to the view model.
        chordAdapter = ChordAdapter {
            viewModel.onItemChordClick(it)
        }
        recyclerViewChords = view?.findViewById(R.id.recyclerView_chords)
        val chordsRecyclerViewManager = LinearLayoutManager(requireContext())
        recyclerViewChords?.layoutManager = chordsRecyclerViewManager
        recyclerViewChords?.adapter = chordAdapter
    }

    private fun addObserver() {
        viewModel.chordsListLiveData.observe(viewLifecycleOwner) {
            chordAdapter?.setChordsList(it)
        }
        // The same Boolean sets the icon's selected state, which drives its selector drawable, and
        // shows or hides the panel.
        viewModel.leftPanelVisibilityChanged.observe(viewLifecycleOwner) {
            iconMenu?.isSelected = it
            leftPanelLayout?.toggleVisibility(it)
        }
        viewModel.chordsVisibilityChanged.observe(viewLifecycleOwner) {
            iconChords?.isSelected = it
            recyclerViewChords?.toggleVisibility(it)
        }
        viewModel.metronomeButtonSelectEvent.observe(viewLifecycleOwner) {
            metronomeLayout?.toggleVisibility(it)
            iconMetronome?.isSelected = it
        }
        // Looked up through the activity, so the nested nav host must already be attached when
        // observers are added.
        val navController =
            Navigation.findNavController(requireActivity(), R.id.main_guitar_nav_host_fragment)
        viewModel.selectedGuitar.observe(viewLifecycleOwner) { guitarNumber ->
            selectedGuitarNumber = guitarNumber
            // All four instrument destinations are popped inclusively before navigating, so the
            // back stack ends with only the new one; popping one not on the stack does nothing.
            // Example: acoustic on screen, ELECTRIC_GUITAR emitted, acoustic popped, then
            // electricFragment shown. A value matching no constant leaves nothing navigated.
            navController.popBackStack(R.id.acousticFragment, true)
            navController.popBackStack(R.id.twelveStringFragment, true)
            navController.popBackStack(R.id.electricFragment, true)
            navController.popBackStack(R.id.banjoFragment, true)
            when (guitarNumber) {
                ACOUSTIC_GUITAR -> navController.navigate(R.id.acousticFragment)
                TWELVE_STRINGS_GUITAR -> navController.navigate(R.id.twelveStringFragment)
                ELECTRIC_GUITAR -> navController.navigate(R.id.electricFragment)
                BANJO -> navController.navigate(R.id.banjoFragment)
            }
        }
        // The cast is chosen by selectedGuitarNumber, not by the fragment's actual type, so it
        // relies on the selectedGuitar observer having navigated to the matching screen first.
        viewModel.selectedChordPosition.observe(viewLifecycleOwner) { chordPosition ->
            val fragmentManager = childFragmentManager
            when (selectedGuitarNumber) {
                ACOUSTIC_GUITAR -> (getCurrentNavigationFragment(fragmentManager)
                        as AcousticFragment).selectedChordPositionChanged(chordPosition)
                TWELVE_STRINGS_GUITAR -> (getCurrentNavigationFragment(fragmentManager)
                        as TwelveStringFragment).selectedChordPositionChanged(chordPosition)
                ELECTRIC_GUITAR -> (getCurrentNavigationFragment(fragmentManager)
                        as ElectricFragment).selectedChordPositionChanged(chordPosition)
                BANJO -> (getCurrentNavigationFragment(fragmentManager)
                        as BanjoFragment).selectedChordPositionChanged(chordPosition)
            }
        }
        // LiveData delivers only once the view lifecycle is started, after onActivityCreated has
        // built the dialog; true shows it, false dismisses it.
        viewModel.metronomeOfferVisibleEvent.observe(viewLifecycleOwner) {
            if (it) metronomeOfferDialog.show() else metronomeOfferDialog.dismiss()
        }
        // When premiumVisible is true the VIP icon is shown and the metronome and tuner get locked
        // images; when false the metronome gets its selector back and the tuner its inactive
        // image.
        viewModel.premiumViewVisible.observe(viewLifecycleOwner) { premiumVisible ->
            iconVip?.toggleVisibleInvisible(premiumVisible)
            if (premiumVisible) {
                iconMetronome?.setImageResource(R.mipmap.ic_metronome_locked)
                iconTuner?.setImageResource(R.mipmap.ic_tuner_locked)
            } else {
                iconMetronome?.setImageResource(R.drawable.selector_metronome_visibility)
                iconTuner?.setImageResource(R.mipmap.ic_tuner_inactive)
            }
        }
    }

    private fun initMetronomeOfferDialog() {
        // Built with a Holo dialog theme, and the window background is set transparent below so
        // only the inflated layout's own look shows.
        metronomeOfferDialog =
            AlertDialog.Builder(
                requireContext(),
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar
            )
                .create()
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_metronome_offer, null, false)
        metronomeOfferDialog.setView(dialogView)
        metronomeOfferDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A click anywhere on the dialog view counts as accepting the offer; the cross image has
        // its own listener and handles its own clicks.
        dialogView?.setOnClickListener {
            viewModel.onClickGetNowMetronomeOffer()
        }
        dialogView?.findViewById<ImageView>(R.id.metronome_offer_cross)?.setOnClickListener {
            viewModel.onClickMetronomeOfferCross()
        }
    }

    private fun initListeners() {
        iconVip = view?.findViewById(R.id.imageButton_vip)
        iconVip?.setOnClickListener {
            viewModel.onClickIconVip()
        }
        iconGuitars = view?.findViewById(R.id.imageButton_guitars)
        iconGuitars?.setOnClickListener {
            viewModel.onClickIconGuitars()
        }
        iconMetronome = view?.findViewById(R.id.imageButton_metronome)
        iconMetronome?.setOnClickListener {
            viewModel.onClickIconMetronome()
        }
        iconTuner = view?.findViewById(R.id.imageButton_tuner)
        iconTuner?.setOnClickListener {
            viewModel.onClickIconTuner()
        }
        iconChords = view?.findViewById(R.id.imageButton_visibility_chords)
        // Chords and menu icons start selected until their visibility LiveData emits and sets the
        // real state.
        iconChords?.isSelected = true
        iconChords?.setOnClickListener {
            viewModel.onClickIconChords()
        }
        iconMenu = view?.findViewById(R.id.imageButton_visibility_left_panel)
        iconMenu?.isSelected = true
        iconMenu?.setOnClickListener {
            viewModel.onClickIconMenu()
        }
    }
}
