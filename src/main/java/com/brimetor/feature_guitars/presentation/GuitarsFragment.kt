/*
 * Hosts the guitars grid: it gets a ViewModel factory by injection, passes the activity to
 * GuitarsViewModel as its navigator, and feeds each list the ViewModel publishes into a
 * GuitarsAdapter. Item clicks and the back button are forwarded to the ViewModel, which is also
 * told when the view is destroyed.
 */
package com.brimetor.feature_guitars.presentation

import android.os.Bundle
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimetor.feature_guitars.R
import com.brimetor.feature_guitars.navigation.GuitarsNavigator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class GuitarsFragment : Fragment(R.layout.fragment_guitars) {

    private val viewModel: GuitarsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var adapter: GuitarsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before the lazy
        // viewModel delegate is first read.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModel()
        initView()
        initObservers()
        initListeners()
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    /**
     * The host activity must implement GuitarsNavigator, or this cast throws ClassCastException.
     */
    private fun initViewModel() {
        viewModel.onViewCreated(
            navigator = activity as GuitarsNavigator
        )
    }

    private fun initView() {
        adapter = GuitarsAdapter { position ->
            viewModel.onItemGuitarClick(position)
        }
        view?.findViewById<RecyclerView>(R.id.recyclerView_guitars)?.also {
            it.layoutManager = GridLayoutManager(requireContext(), 4)
            it.adapter = adapter
        }
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter gets no lists after onDestroyView.
        viewModel.guitarsListLiveData.observe(viewLifecycleOwner, Observer { guitarsList ->
            adapter?.setGuitarsList(guitarsList)
        })
    }

    private fun initListeners() {
        view?.findViewById<ImageButton>(R.id.button_back)?.setOnClickListener {
            viewModel.onClickBack()
        }
    }
}
