/*
 * Shows a four-string banjo screen, turns raw touches on a full-size overlay into string numbers
 * for BanjoViewModel, and shakes the matching string when the view model reports a play. After
 * injection in onCreate, onActivityCreated binds the string buttons, starts observing
 * animateStringByNumber, and hands the asset manager and the constraint layout to the view model,
 * which keeps the layout until onDestroyView. Chord changes from the hosting code come in through
 * selectedChordPositionChanged.
 */
package com.brimetor.feature_main_guitar.presentation.banjo

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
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

class BanjoFragment : Fragment(R.layout.fragment_banjo) {

    /**
     * Set by the Dagger injection in onCreate; the lazy viewModel reads it, so viewModel must not
     * be touched before that.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: BanjoViewModel by viewModels { viewModelFactory }

    private var banjoString1: ImageButton? = null
    private var banjoString2: ImageButton? = null
    private var banjoString3: ImageButton? = null
    private var banjoString4: ImageButton? = null

    /**
     * Returning false leaves the event unconsumed, and no action is filtered, so every touch
     * event, moves included, is checked against the strings; dragging across them can play
     * several.
     */
    private val onStringTouchListener = View.OnTouchListener { _, event ->
        onStringTouch(event)
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so viewModelFactory is set before anything can
        // reach viewModel.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView must run before observeViewModel, since the observer reads the string fields it
        // fills. The cast below throws if the layout is missing from the view.
        initView()

        observeViewModel()
        viewModel.onViewCreated(
            requireContext().assets,
            view?.findViewById<ConstraintLayout>(R.id.constraintLayout_banjo) as ConstraintLayout
        )
    }

    override fun onDestroyView() {
        // Lets the view model remove its marker views, unload sounds and stop its ready timer
        // before the view is gone.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    private fun initView() {
        // The overlay takes all touches; which string was hit is worked out from screen position,
        // not from each button's own listener.
        view?.findViewById<ImageButton>(R.id.view_string_touch_listener)
            ?.setOnTouchListener(onStringTouchListener)
        banjoString4 = view?.findViewById(R.id.imageButton_banjo_string_4)
        banjoString3 = view?.findViewById(R.id.imageButton_banjo_string_3)
        banjoString2 = view?.findViewById(R.id.imageButton_banjo_string_2)
        banjoString1 = view?.findViewById(R.id.imageButton_banjo_string_1)

        Glide.with(requireContext())
            .load(R.mipmap.banjo_background)
            .centerCrop()
            .into(requireView().findViewById<ImageView>(R.id.banjo_background))
    }

    private fun observeViewModel() {
        viewModel.animateStringByNumber.observe(viewLifecycleOwner, { stringNumber ->
            val animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.anim_shake_string)
            // Numbers outside 1 to 4 start no animation.
            when (stringNumber) {
                1 -> banjoString1?.startAnimation(animation)
                2 -> banjoString2?.startAnimation(animation)
                3 -> banjoString3?.startAnimation(animation)
                4 -> banjoString4?.startAnimation(animation)
            }
        })
    }

    /**
     * Raw coordinates are screen coordinates, the same space isViewInBounds shifts each string's
     * rect into. Strings are tested from 1 to 4 and the first hit wins, so where bounds overlap
     * the lower number plays; a point on no string does nothing.
     */
    private fun onStringTouch(event: MotionEvent) {
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        when {
            isViewInBounds(
                banjoString1,
                x,
                y
            ) -> {
                viewModel.onTouchStringByNumber(1)
            }
            isViewInBounds(
                banjoString2,
                x,
                y
            ) -> {
                viewModel.onTouchStringByNumber(2)
            }
            isViewInBounds(
                banjoString3,
                x,
                y
            ) -> {
                viewModel.onTouchStringByNumber(3)
            }
            isViewInBounds(
                banjoString4,
                x,
                y
            ) -> {
                viewModel.onTouchStringByNumber(4)
            }
        }
    }

    // Checks whether the screen point lies within the view's on-screen bounds
    private fun isViewInBounds(view: View?, x: Int, y: Int): Boolean {
        val outRect = Rect()
        val location = IntArray(2)
        // With a null view the rect stays empty and contains returns false, so a missing string is
        // never hit. Example: a 100 by 20 button at screen (40, 300) becomes rect (40, 300, 140,
        // 320), which holds (90, 310).
        view?.getDrawingRect(outRect)
        view?.getLocationOnScreen(location)
        outRect.offset(location[0], location[1])
        return outRect.contains(x, y)
    }

    /**
     * A null position is passed on; the view model then uses the last chord.
     */
    fun selectedChordPositionChanged(chordPosition: Int?) {
        viewModel.selectedChordPositionChanged(requireContext(), chordPosition)
    }
}
