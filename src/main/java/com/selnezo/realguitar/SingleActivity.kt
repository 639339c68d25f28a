/*
 * Hosts the feature screens in one activity and implements the navigator interfaces of the
 * guitars, main guitar and tuner features by driving the nav host fragment's navigation
 * controller. On creation it also gives the ecosystem repository a banner container and starts its
 * purchase manager.
 */
package com.selnezo.realguitar

import android.os.Bundle
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.brimetor.feature_guitars.navigation.GuitarsNavigator
import com.brimetor.feature_main_guitar.navigation.MainGuitarNavigator
import com.brimetor.feature_tuner.navigation.TunerNavigator

open class SingleActivity : AppCompatActivity(), MainGuitarNavigator, GuitarsNavigator, TunerNavigator {

    private var navController: NavController? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single)

        // Looked up only after setContentView, since the nav host fragment comes from that layout.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)

        val repository = (application as App).ecosystemComponent.provideEcosystemRepository()
        repository.setViewContainerForBanner(findViewById<LinearLayout>(R.id.container_for_ecosystem_banner))
        repository.initPurchaseManager(this)
    }

    // navigate to tuner
    override fun navigateToTuner() {
        navController?.navigate(R.id.tunerFragment)
    }

    // navigate to guitars
    override fun navigateToGuitars() {
        navController?.navigate(R.id.guitarsFragment)
    }

    override fun onClickBackFromGuitars() {
        // Going back from guitars or from tuner simply pops the top destination.
        navController?.popBackStack()
    }

    override fun onClickBackFromTuner() {
        navController?.popBackStack()
    }
}
