/*
 * Shows an electric guitar screen whose six string images shake when touched. A single overlay
 * view receives every touch, and each event's raw screen point is tested against the on-screen
 * rectangles of the six string buttons. The number of the first string hit goes to
 * ElectricViewModel, which answers through animateStringByNumber by starting a shake animation on
 * the matching button. View setup runs once the view exists, the view model is told when the view
 * is destroyed, and chord changes are passed on through selectedChordPositionChanged.
 */
package com.brimetor.feature_main_guitar.presentation.electric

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

class ElectricFragment: Fragment(R.layout.fragment_electric) {

    /**
     * String buttons used only for hit testing and animation. They stay null until initView runs,
     * and a null one never matches a touch because its rectangle stays empty.
     */
    private var electricString1: ImageButton? = null
    private var electricString2: ImageButton? = null
    private var electricString3: ImageButton? = null
    private var electricString4: ImageButton? = null
    private var electricString5: ImageButton? = null
    private var electricString6: ImageButton? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ElectricViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before the lazy
        // viewModel delegate can first be read.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // initView must run before observeViewModel, because the observer animates the string
        // fields that initView fills.
        initView()
        initViewMode()
        observeViewModel()
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    private fun initViewMode() {
        // The cast throws if the fragment has no view or the layout lacks this id, instead of
        // passing null on.
        viewModel.onViewCreated(
            requireContext().assets,
            view?.findViewById<ConstraintLayout>(R.id.constraintLayout_electric_guitar) as ConstraintLayout
        )
    }

    private fun initView() {
        view?.findViewById<ImageButton>(R.id.view_string_touch_listener)
            ?.setOnTouchListener(onStringTouchListener)

        electricString6 = view?.findViewById(R.id.imageButton_electric_string_6)
        electricString5 = view?.findViewById(R.id.imageButton_electric_string_5)
        electricString4 = view?.findViewById(R.id.imageButton_electric_string_4)
        electricString3 = view?.findViewById(R.id.imageButton_electric_string_3)
        electricString2 = view?.findViewById(R.id.imageButton_electric_string_2)
        electricString1 = view?.findViewById(R.id.imageButton_electric_string_1)

        val backgroundImageView = requireView().findViewById<ImageView>(R.id.electric_background)

        Glide.with(requireContext())
            .load(R.mipmap.electric_guitar_background)
            .centerCrop()
            .into(backgroundImageView)
    }

    private fun observeViewModel() {
        // A fresh animation is loaded for each emitted value, and values outside 1 to 6 start
        // nothing.
        viewModel.animateStringByNumber.observe(viewLifecycleOwner, {
            val shakeAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_shake_string)

            when (it) {
                1 -> electricString1?.startAnimation(shakeAnim)
                2 -> electricString2?.startAnimation(shakeAnim)
                3 -> electricString3?.startAnimation(shakeAnim)
                4 -> electricString4?.startAnimation(shakeAnim)
                5 -> electricString5?.startAnimation(shakeAnim)
                6 -> electricString6?.startAnimation(shakeAnim)
            }
        })
    }

    private fun onStringTouch(event: MotionEvent) {
        val touchedX = event.rawX.toInt()
        val touchedY = event.rawY.toInt()

        // Checks go from string 1 to string 6 and stop at the first hit, so where buttons overlap
        // the lower number wins. A touch that hits no string sends nothing.
        when {
            isViewInBounds(electricString1, touchedX, touchedY) ->
                viewModel.onTouchStringByNumber(1)
            isViewInBounds(electricString2, touchedX, touchedY) ->
                viewModel.onTouchStringByNumber(2)
            isViewInBounds(electricString3, touchedX, touchedY) ->
                viewModel.onTouchStringByNumber(3)
            isViewInBounds(electricString4, touchedX, touchedY) ->
                viewModel.onTouchStringByNumber(4)
            isViewInBounds(electricString5, touchedX, touchedY) ->
                viewModel.onTouchStringByNumber(5)
            isViewInBounds(electricString6, touchedX, touchedY) ->
                viewModel.onTouchStringByNumber(6)
        }
    }

    /**
     * Moves the view's local drawing rect into screen coordinates so it can be compared with rawX
     * and rawY. For example, a 100×40 view placed at screen point (200, 500) matches x from 200 to
     * 299 and y from 500 to 539.
     */
    private fun isViewInBounds(view: View?, x: Int, y: Int): Boolean {
        val outRect = Rect()
        val location = IntArray(2)
        view?.getDrawingRect(outRect)
        view?.getLocationOnScreen(location)
        outRect.offset(location[0], location[1])
        return outRect.contains(x, y)
    }

    /**
     * Passes the chord position, which may be null, to the view model together with a context.
     */
    fun selectedChordPositionChanged(chordPosition: Int?) {
        viewModel.selectedChordPositionChanged(requireContext(), chordPosition)
    }

    private val onStringTouchListener = View.OnTouchListener { _, event ->
        onStringTouch(event)
        // Returning false leaves the event unconsumed, so the overlay view's own touch handling
        // still runs after the string check.
        false
    }
}
