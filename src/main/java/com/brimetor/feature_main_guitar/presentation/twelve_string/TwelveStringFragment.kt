/*
 * A fragment that draws six twelve-string guitar buttons over a background loaded with Glide, and
 * turns touches on an overlay view into string numbers for its view model. The overlay listener
 * hit-tests raw screen coordinates against each button's on-screen rectangle and reports the first
 * match. The view model answers through animateStringByNumber, and the fragment shakes the
 * matching button and its slide twin. Injection must run before super.onCreate so the factory
 * exists when the view model is first resolved. Views are bound in onActivityCreated, and the view
 * model is told before the view is destroyed.
 */
package com.brimetor.feature_main_guitar.presentation.twelve_string

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.brimetor.feature_main_guitar.R
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_twelve_string.view.*
import javax.inject.Inject

class TwelveStringFragment : Fragment(R.layout.fragment_twelve_string) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The viewModels delegate reads viewModelFactory lazily, so any access to viewModel before
     * injection fails on the uninitialized lateinit.
     */
    private val viewModel: TwelveStringViewModel by viewModels { viewModelFactory }

    /**
     * These stay null until initView runs; a null button never matches in isViewInBounds, because
     * its rectangle stays empty.
     */
    private var twelveString1: ImageButton? = null
    private var twelveString2: ImageButton? = null
    private var twelveString3: ImageButton? = null
    private var twelveString4: ImageButton? = null
    private var twelveString5: ImageButton? = null
    private var twelveString6: ImageButton? = null

    private val onStringTouchListener = View.OnTouchListener { _, event ->
        onStringTouch(event)
        // Returning false leaves the event unconsumed, and onStringTouch runs for every event
        // delivered here, whatever its action.
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting first lets the view model lookup in onActivityCreated find its factory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        observeViewModel()
        // The view model receives the asset manager and the root ConstraintLayout of this
        // fragment's view.
        viewModel.onViewCreated(
            requireContext().assets,
            view?.constraintLayout_twelve_string as ConstraintLayout
        )
    }

    override fun onDestroyView() {
        // The view model is notified while the view still exists.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    private fun initView() {
        view?.view_string_touch_listener?.setOnTouchListener(onStringTouchListener)

        twelveString6 = view?.imageButton_twelve_string_6
        twelveString5 = view?.imageButton_twelve_string_5
        twelveString4 = view?.imageButton_twelve_string_4
        twelveString3 = view?.imageButton_twelve_string_3
        twelveString2 = view?.imageButton_twelve_string_2
        twelveString1 = view?.imageButton_twelve_string_1

        Glide.with(requireContext())
            .load(R.mipmap.twelve_string_background)
            .centerCrop()
            .into(requireView().twelve_string_background)
    }

    private fun observeViewModel() {
        // The slide buttons are captured once, and the observer closure below reuses them for
        // every emission.
        val twelveString6Slide = view?.imageButton_twelve_string_6_slide
        val twelveString5Slide = view?.imageButton_twelve_string_5_slide
        val twelveString4Slide = view?.imageButton_twelve_string_4_slide
        val twelveString3Slide = view?.imageButton_twelve_string_3_slide
        val twelveString2Slide = view?.imageButton_twelve_string_2_slide
        val twelveString1Slide = view?.imageButton_twelve_string_1_slide
        viewModel.animateStringByNumber.observe(viewLifecycleOwner, Observer {
            val animation =
                AnimationUtils.loadAnimation(requireContext(), R.anim.anim_shake_string)
            // Any number outside 1 to 6 starts no animation.
            when (it) {
                1 -> {
                    twelveString1?.startAnimation(animation)
                    twelveString1Slide?.startAnimation(animation)
                }
                2 -> {
                    twelveString2?.startAnimation(animation)
                    twelveString2Slide?.startAnimation(animation)
                }
                3 -> {
                    twelveString3?.startAnimation(animation)
                    twelveString3Slide?.startAnimation(animation)
                }
                4 -> {
                    twelveString4?.startAnimation(animation)
                    twelveString4Slide?.startAnimation(animation)
                }
                5 -> {
                    twelveString5?.startAnimation(animation)
                    twelveString5Slide?.startAnimation(animation)
                }
                6 -> {
                    twelveString6?.startAnimation(animation)
                    twelveString6Slide?.startAnimation(animation)
                }
            }
        })
    }


    //Touch
    private fun onStringTouch(event: MotionEvent) {
        // Raw coordinates are relative to the screen, which matches the getLocationOnScreen offset
        // used in isViewInBounds.
        val eventX = event.rawX.toInt()
        val eventY = event.rawY.toInt()
        // Strings are checked from 1 to 6 and the first hit wins, so overlapping buttons resolve
        // to the lower number and each event reports at most one string.
        when {
            isViewInBounds(twelveString1, eventX, eventY) -> {
                viewModel.onTouchStringByNumber(1)
            }
            isViewInBounds(twelveString2, eventX, eventY) -> {
                viewModel.onTouchStringByNumber(2)
            }
            isViewInBounds(twelveString3, eventX, eventY) -> {
                viewModel.onTouchStringByNumber(3)
            }
            isViewInBounds(twelveString4, eventX, eventY) -> {
                viewModel.onTouchStringByNumber(4)
            }
            isViewInBounds(twelveString5, eventX, eventY) -> {
                viewModel.onTouchStringByNumber(5)
            }
            isViewInBounds(twelveString6, eventX, eventY) -> {
                viewModel.onTouchStringByNumber(6)
            }
        }
    }

    private fun isViewInBounds(
        view: View?,
        x: Int,
        y: Int
    ): Boolean {
        val outRect = Rect()
        val location = IntArray(2)
        // getDrawingRect gives the view's local bounds; shifting them by the screen location
        // yields screen bounds. For example, a 40×600 button at screen (100, 400) becomes (100,
        // 400, 140, 1000), and a touch at (120, 500) lies inside it.
        view?.getDrawingRect(outRect)
        view?.getLocationOnScreen(location)
        outRect.offset(location[0], location[1])
        return outRect.contains(x, y)
    }

    fun selectedChordPositionChanged(chordPosition: Int?) {
        // requireContext throws if the fragment is not attached, so this should only be called
        // while it is.
        viewModel.selectedChordPositionChanged(requireContext(), chordPosition)
    }
}
