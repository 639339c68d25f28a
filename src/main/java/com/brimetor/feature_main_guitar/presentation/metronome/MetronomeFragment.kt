/*
 * Shows the metronome screen and passes its lifecycle events and button input to
 * MetronomeViewModel, which holds all timing and sound logic. Dagger injects the factory, and the
 * view model is created from it when first read. Once the view exists, the fragment has the view
 * model load the sound, wires the buttons and observes the ticking state and BPM text. Pausing
 * stops ticking, and destroying the view releases the sound and its scheduled tasks.
 */
package com.brimetor.feature_main_guitar.presentation.metronome

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.brimetor.feature_main_guitar.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MetronomeFragment : Fragment(R.layout.fragment_metronome) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<MetronomeViewModel> { viewModelFactory }

    private var startMetronomeTickingView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is already set when the lazy
        // viewModel delegate first reads it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout is inflated by this point, so the findViewById calls in initListeners and
        // observeViewModel find their views.
        viewModel.onViewCreated(assetManager = requireContext().assets)
        initListeners()
        observeViewModel()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onViewPaused()
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    private fun initListeners() {
        // Raw touch events are forwarded instead of clicks so the view model can tell a short tap
        // from a hold, and returning true consumes each event so that later MOVE and UP events
        // keep arriving.
        view?.findViewById<ImageView>(R.id.button_decrease_bpm)?.setOnTouchListener { _, event ->
            viewModel.onClickDecreaseBpm(event)
            true
        }
        view?.findViewById<ImageView>(R.id.button_increase_bpm)?.setOnTouchListener { _, event ->
            viewModel.onClickIncreaseBpm(event)
            true
        }
        startMetronomeTickingView = view?.findViewById<TextView>(R.id.textView_start_metronome)
        startMetronomeTickingView?.setOnClickListener {
            viewModel.toggleMetronomeTicking()
        }
    }

    private fun observeViewModel() {
        // The start view reads stop while ticking and start otherwise, so one view serves as the
        // toggle.
        viewModel.metronomeTicking.observe(viewLifecycleOwner, {
            startMetronomeTickingView?.text = if (it) {
                getString(R.string.stop)
            } else {
                getString(R.string.start)
            }
        })

        val bpmTextView = view?.findViewById<TextView>(R.id.textView_bpm_input_field)
        viewModel.bpmValue.observe(viewLifecycleOwner, {
            bpmTextView?.text = it
        })
    }
}
