package com.teltator.arabicdictionary.ui.favourite

import interstitial.AlertHelper
import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.teltator.arabicdictionary.R
import com.teltator.arabicdictionary.databinding.FragmentFavouriteBinding
import config.AppConstants
import app.database.DictionaryDatabase
import words.ConsentViewModel
import words.WordCursorAdapter

class FavouriteFragment : Fragment() {

    @JvmField var interstitialAd: AlertHelper? = null
    private var cursor: Cursor? = null
    private var adapter: WordCursorAdapter? = null
    private var listView: ListView? = null
    private lateinit var rootView: View

    companion object {
        /**
         * Shared by every instance; each onCreateView overwrites it with the newest view.
         */
        var statusText: TextView? = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cursor?.close()
    }

    /**
     * Needs statusText and listView assigned first; runs at view creation and again after each
     * clear.
     */
    private fun loadFavourites() {
        cursor?.close()
        cursor = DictionaryDatabase.getFavorites()
        // Returns false on an empty cursor; the result is ignored and the adapter still gets the
        // cursor.
        cursor!!.moveToFirst()
        adapter = WordCursorAdapter(
            requireActivity(), cursor
        )
        listView!!.adapter = adapter
        // The status text shows with one favourite or more; an empty list hides it.
        if(cursor!!.count > 0){
            statusText!!.visibility = View.VISIBLE
        }else{
            statusText!!.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val consentViewModel = ViewModelProvider(this)[ConsentViewModel::class.java]
        rootView = FragmentFavouriteBinding.inflate(inflater, container, false).root
        statusText = rootView.findViewById<View>(R.id.txt_status) as TextView

        // Initialize Mobile Ads SDK
        MobileAds.initialize(requireActivity()) {}
        // Observe the view model
        consentViewModel.state.observe(viewLifecycleOwner) {}

        val adView = rootView.findViewById<View>(R.id.adView) as AdView
        adView.loadAd(AdRequest.Builder().build())
        // Must be assigned before loadFavourites, which dereferences it with !!.
        listView = rootView.findViewById<View>(R.id.listViewFavorites) as ListView

        loadFavourites()
        // Clearing reloads, so the list and the status visibility follow the new row count.
        statusText!!.setOnClickListener {
            DictionaryDatabase.clearFavorites()
            loadFavourites()
        }
        // Load AlertHelper
        AppConstants.CURR_SCREEN = 1
        val adRequest = AdRequest.Builder().build()
        // The callback may fire later; until then interstitialAd stays null.
        AlertHelper.load(
            requireActivity(),
            requireActivity().getString(R.string.hard_ad_unit_id),
            adRequest
        ) { helper ->
            // Keep the helper for the back press handler
            interstitialAd = helper
        }
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Use interstitialAd to show dialog on back press
                if (!AlertHelper.showDialogOnly(requireActivity(), interstitialAd)) {
                    // Helper is null, fallback behavior
                    activity?.finishAffinity()
                    // Ends the whole process after the task stack is finished.
                    System.exit(0)
                }
            }
        }
        // Tied to this view's lifecycle, so the callback goes with the view once another screen
        // replaces it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        return rootView
    }
}
