/*
 * Shows the acoustic guitar neck, turns touches on an overlay view into string numbers 1 to 6, and
 * shakes the matching string button whenever the view model emits a number. Touch data flows from
 * the overlay listener through hit-testing to onTouchStringByNumber. Animation flows from
 * animateStringByNumber through the observer to startAnimation. Injection must finish before the
 * lazy view model is first read. The string fields must be cached before touches or emissions
 * arrive.
 */
package com.brimetor.feature_main_guitar.presentation.acoustic

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.brimetor.feature_main_guitar.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AcousticFragment : Fragment(R.layout.fragment_acoustic) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the first access reads viewModelFactory and would fail if it came before the inject
     * call in onCreate.
     */
    private val viewModel: AcousticViewModel by viewModels { viewModelFactory }

    private val onStringTouchListener = OnTouchListener { _, event ->
        onStringTouch(event)
        // Returning false leaves the event unconsumed, so the overlay's own touch handling still
        // runs.
        false
    }

    /**
     * Stays null until initView runs, and strings 1 to 6 map to these fields by number in both
     * hit-testing and animation.
     */
    private var acousticString6: ImageButton? = null
    private var acousticString5: ImageButton? = null
    private var acousticString4: ImageButton? = null
    private var acousticString3: ImageButton? = null
    private var acousticString2: ImageButton? = null
    private var acousticString1: ImageButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills viewModelFactory before anything can reach the lazy viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        observeViewModel()
        // The cast throws if the view is null or the container id is not found.
        viewModel.onViewCreated(
            requireContext().assets,
            view?.findViewById<ConstraintLayout>(R.id.constraintLayout_acoustic_guitar) as ConstraintLayout,
        )
    }

    override fun onDestroyView() {
        // The view model is notified before super tears the view down.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    private fun initView() {
        // The overlay receives every touch for all strings and routes it through onStringTouch.
        view?.findViewById<ImageButton>(R.id.view_string_touch_listener)?.apply {
            setOnTouchListener(onStringTouchListener)
        }
        this.acousticString6 = view?.findViewById(R.id.imageButton_acoustic_string_6)
        this.acousticString5 = view?.findViewById(R.id.imageButton_acoustic_string_5)
        this.acousticString4 = view?.findViewById(R.id.imageButton_acoustic_string_4)
        this.acousticString3 = view?.findViewById(R.id.imageButton_acoustic_string_3)
        this.acousticString2 = view?.findViewById(R.id.imageButton_acoustic_string_2)
        this.acousticString1 = view?.findViewById(R.id.imageButton_acoustic_string_1)
        val acousticGuitarNeck: ImageView =
            requireView().findViewById(R.id.acoustic_guitar_neck)
        Glide.with(requireContext())
            .load(R.mipmap.acoustic_guitar_neck_background)
            .centerCrop()
            .into(acousticGuitarNeck)
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so emissions stop reaching this observer once the view is
        // destroyed.
        viewModel.animateStringByNumber.observe(viewLifecycleOwner) {
            // A fresh Animation is loaded per emission, and numbers outside 1 to 6 fall through
            // the when and do nothing.
            val animation: Animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.anim_shake_string)
            when (it) {
                1 -> acousticString1?.startAnimation(animation)
                2 -> acousticString2?.startAnimation(animation)
                3 -> acousticString3?.startAnimation(animation)
                4 -> acousticString4?.startAnimation(animation)
                5 -> acousticString5?.startAnimation(animation)
                6 -> acousticString6?.startAnimation(animation)
            }
        }
    }

    /**
     * Every event action, including moves, is checked, so dragging reports each string crossed.
     * Strings are tested from 1 to 6 and only the first hit is reported, so a lower number wins on
     * overlap.
     */
    private fun onStringTouch(event: MotionEvent) {
        // Raw coordinates are screen-based, which matches getLocationOnScreen in isViewInBounds.
        val x = event.rawX
        val y = event.rawY
        if (isViewInBounds(acousticString1, x.toInt(), y.toInt())) {
            viewModel.onTouchStringByNumber(1)
        } else if (isViewInBounds(acousticString2, x.toInt(), y.toInt())) {
            viewModel.onTouchStringByNumber(2)
        } else if (isViewInBounds(acousticString3, x.toInt(), y.toInt())) {
            viewModel.onTouchStringByNumber(3)
        } else if (isViewInBounds(acousticString4, x.toInt(), y.toInt())) {
            viewModel.onTouchStringByNumber(4)
        } else if (isViewInBounds(acousticString5, x.toInt(), y.toInt())) {
            viewModel.onTouchStringByNumber(5)
        } else if (isViewInBounds(acousticString6, x.toInt(), y.toInt())) {
            viewModel.onTouchStringByNumber(6)
        }
    }

    // Checks whether the raw screen point lies inside the view's on-screen bounds
    private fun isViewInBounds(view: View?, x: Int, y: Int): Boolean {
        val outRect = Rect()
        val location = IntArray(2)
        // For a null view the rect stays empty at the origin, so contains returns false.
        view?.getDrawingRect(outRect)
        view?.getLocationOnScreen(location)
        // Shifts the local drawing rect to screen space, e.g. 100x40 at location (20, 300) becomes
        // [20,300,120,340].
        outRect.offset(location[0], location[1])
        return outRect.contains(x, y)
    }

    /**
     * The host forwards a chord choice here, and null passes through unchanged; requireContext
     * throws if the fragment is detached.
     */
    fun selectedChordPositionChanged(chordPosition: Int?) {
        viewModel.selectedChordPositionChanged(requireContext(), chordPosition)
    }

}
