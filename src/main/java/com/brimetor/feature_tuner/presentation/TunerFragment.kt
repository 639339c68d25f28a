/*
 * Shows a tuner screen with one of four instrument layouts, forwards button taps to TunerViewModel
 * and draws its LiveData. Injection runs in onCreate before any use of the lazily built view
 * model. onActivityCreated passes the host activity to the view model as navigator, wires the back
 * and offer buttons, and observes two streams: one shows or hides the offer layout, the other
 * picks the visible instrument layout and wires that layout's string buttons. onDestroyView tells
 * the view model before the view is torn down.
 */
package com.brimetor.feature_tuner.presentation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.brimetor.feature_tuner.R
import com.brimetor.feature_tuner.navigation.TunerNavigator
import com.brimetor.utils.Constants.Companion.ACOUSTIC_GUITAR
import com.brimetor.utils.Constants.Companion.BANJO
import com.brimetor.utils.Constants.Companion.ELECTRIC_GUITAR
import com.brimetor.utils.Constants.Companion.TWELVE_STRINGS_GUITAR
import com.brimetor.utils.toggleVisibility
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TunerFragment : Fragment(R.layout.fragment_tuner) {

    /**
     * Set by AndroidSupportInjection.inject in onCreate; as a lateinit property, reading it before
     * then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily on first access, at which point the factory lambda reads viewModelFactory, so
     * nothing may touch viewModel before injection has run. The instance is scoped to this
     * fragment and survives configuration changes.
     */
    private val viewModel: TunerViewModel by viewModels { viewModelFactory }

    /**
     * Kept as a field so the layoutGetNowVisible observer can reach the same view that got the
     * click listener.
     */
    private var layoutGetNow: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so viewModelFactory is already set when any later
        // lifecycle code reads viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast needs a host activity that implements TunerNavigator; any other host, or a null
        // activity, makes it throw here.
        viewModel.onViewCreated(navigator = activity as TunerNavigator)
        view?.findViewById<ImageButton>(R.id.button_back)?.setOnClickListener {
            viewModel.onClickBack()
        }

        layoutGetNow = view?.findViewById(R.id.layout_get_now_offer)
        layoutGetNow?.setOnClickListener {
            viewModel.onClickGetNowOffer()
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view gets fresh observers instead of duplicates bound to stale views.
        viewModel.layoutGetNowVisible.observe(viewLifecycleOwner) { isVisible ->
            layoutGetNow?.toggleVisibility(isVisible)
        }

        // The four-way destructuring uses List.component1 through component4, so both lists must
        // hold exactly four entries. If view is null, the fallback of four nulls turns every
        // visibility write below into a no-op.
        viewModel.showGuitar.observe(viewLifecycleOwner) { guitarPosition ->
            val (acousticLayout, twelveStringGuitarLayout, electricGuitarLayout, banjoLayout) = view?.run {
                listOf<View?>(
                    findViewById<View>(R.id.layout_acoustic_guitar),
                    findViewById<View>(R.id.layout_12_string_guitar),
                    findViewById<View>(R.id.layout_electric_guitar_tuner),
                    findViewById<View>(R.id.layout_banjo_tuner)
                )
            } ?: listOf<View?>(null, null, null, null)

            // Each branch shows one layout and sets the other three to GONE. For example, BANJO
            // wires the four banjo buttons, makes layout_banjo_tuner VISIBLE and hides the rest. A
            // value that matches no constant falls through the when unchanged, since it has no
            // else branch.
            when (guitarPosition) {
                ACOUSTIC_GUITAR -> {
                    // The string buttons are wired on every matching emission. setOnClickListener
                    // replaces any earlier listener, so repeated emissions do not stack handlers.
                    initAcousticGuitar()
                    acousticLayout?.visibility = View.VISIBLE
                    twelveStringGuitarLayout?.visibility = View.GONE
                    electricGuitarLayout?.visibility = View.GONE
                    banjoLayout?.visibility = View.GONE
                }

                TWELVE_STRINGS_GUITAR -> {
                    init12StringGuitar()
                    acousticLayout?.visibility = View.GONE
                    twelveStringGuitarLayout?.visibility = View.VISIBLE
                    electricGuitarLayout?.visibility = View.GONE
                    banjoLayout?.visibility = View.GONE
                }

                ELECTRIC_GUITAR -> {
                    initElectricGuitar()
                    acousticLayout?.visibility = View.GONE
                    twelveStringGuitarLayout?.visibility = View.GONE
                    electricGuitarLayout?.visibility = View.VISIBLE
                    banjoLayout?.visibility = View.GONE
                }

                BANJO -> {
                    initBanjo()
                    acousticLayout?.visibility = View.GONE
                    twelveStringGuitarLayout?.visibility = View.GONE
                    electricGuitarLayout?.visibility = View.GONE
                    banjoLayout?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view and viewLifecycleOwner are still alive.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Maps each acoustic button to a one-based string index from 1 to 6. A button missing from the
     * layout is skipped through the safe call and gets no listener.
     */
    private fun initAcousticGuitar() {
        view?.findViewById<Button>(R.id.acoustic_guitar_string_1)
            ?.setOnClickListener { viewModel.onAcousticStringClick(index = 1) }
        view?.findViewById<Button>(R.id.acoustic_guitar_string_2)
            ?.setOnClickListener { viewModel.onAcousticStringClick(index = 2) }
        view?.findViewById<Button>(R.id.acoustic_guitar_string_3)
            ?.setOnClickListener { viewModel.onAcousticStringClick(index = 3) }
        view?.findViewById<Button>(R.id.acoustic_guitar_string_4)
            ?.setOnClickListener { viewModel.onAcousticStringClick(index = 4) }
        view?.findViewById<Button>(R.id.acoustic_guitar_string_5)
            ?.setOnClickListener { viewModel.onAcousticStringClick(index = 5) }
        view?.findViewById<Button>(R.id.acoustic_guitar_string_6)
            ?.setOnClickListener { viewModel.onAcousticStringClick(index = 6) }
    }

    /**
     * Same pattern for the twelve-string layout, with one-based indexes 1 to 12 passed to
     * onClickTwelveGuitarString.
     */
    private fun init12StringGuitar() {
        view?.findViewById<Button>(R.id.twelve_string_guitar_1)?.setOnClickListener {
            viewModel.onClickTwelveGuitarString(index = 1)
        }
        view?.findViewById<Button>(R.id.twelve_string_guitar_2)?.setOnClickListener {
            viewModel.onClickTwelveGuitarString(index = 2)
        }
        view?.findViewById<Button>(R.id.twelve_string_guitar_3)?.setOnClickListener {
            viewModel.onClickTwelveGuitarString(index = 3)
        }
        view?.findViewById<Button>(R.id.twelve_string_guitar_4)?.setOnClickListener {
            viewModel.onClickTwelveGuitarString(index = 4)
        }
        view?.findViewById<Button>(R.id.twelve_string_guitar_5)?.setOnClickListener {
            viewModel.onClickTwelveGuitarString(index = 5)
        }
        view?.findViewById<Button>(R.id.twelve_string_guitar_6)?.setOnClickListener {
            viewModel.onClickTwelveGuitarString(index = 6)
        }
        view?.findViewById<Button>(R.id.twelve_string_guitar_7)?.setOnClickListener {
            viewModel.onClickTwelveGuitarString(index = 7)
        }
        view?.findViewById<Button>(R.id.twelve_string_guitar_8)?.setOnClickListener {
            viewModel.onClickTwelveGuitarString(index = 8)
        }
        view?.findViewById<Button>(R.id.twelve_string_guitar_9)?.setOnClickListener {
            viewModel.onClickTwelveGuitarString(index = 9)
        }
        view?.findViewById<Button>(R.id.twelve_string_guitar_10)?.setOnClickListener {
            viewModel.onClickTwelveGuitarString(index = 10)
        }
        view?.findViewById<Button>(R.id.twelve_string_guitar_11)?.setOnClickListener {
            viewModel.onClickTwelveGuitarString(index = 11)
        }
        view?.findViewById<Button>(R.id.twelve_string_guitar_12)?.setOnClickListener {
            viewModel.onClickTwelveGuitarString(index = 12)
        }
    }

    /**
     * Same pattern for the electric layout, with indexes 1 to 6 passed to
     * onClickElectricGuitarString.
     */
    private fun initElectricGuitar() {
        view?.findViewById<Button>(R.id.electric_guitar_string_1)?.setOnClickListener {
            viewModel.onClickElectricGuitarString(index = 1)
        }
        view?.findViewById<Button>(R.id.electric_guitar_string_2)?.setOnClickListener {
            viewModel.onClickElectricGuitarString(index = 2)
        }
        view?.findViewById<Button>(R.id.electric_guitar_string_3)?.setOnClickListener {
            viewModel.onClickElectricGuitarString(index = 3)
        }
        view?.findViewById<Button>(R.id.electric_guitar_string_4)?.setOnClickListener {
            viewModel.onClickElectricGuitarString(index = 4)
        }
        view?.findViewById<Button>(R.id.electric_guitar_string_5)?.setOnClickListener {
            viewModel.onClickElectricGuitarString(index = 5)
        }
        view?.findViewById<Button>(R.id.electric_guitar_string_6)?.setOnClickListener {
            viewModel.onClickElectricGuitarString(index = 6)
        }
    }

    /**
     * Same pattern for the banjo layout, with four buttons and indexes 1 to 4 passed to
     * onClickBanjoString.
     */
    private fun initBanjo() {
        view?.findViewById<Button>(R.id.banjo_string_1)?.setOnClickListener {
            viewModel.onClickBanjoString(index = 1)
        }
        view?.findViewById<Button>(R.id.banjo_string_2)?.setOnClickListener {
            viewModel.onClickBanjoString(index = 2)
        }
        view?.findViewById<Button>(R.id.banjo_string_3)?.setOnClickListener {
            viewModel.onClickBanjoString(index = 3)
        }
        view?.findViewById<Button>(R.id.banjo_string_4)?.setOnClickListener {
            viewModel.onClickBanjoString(index = 4)
        }
    }
}
