package com.teltator.arabicdictionary.ui.history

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
import config.AppConstants
import app.database.DictionaryDatabase
import history.HistoryViewModel
import words.WordCursorAdapter

class HistoryFragment : Fragment() {

    @JvmField var interstitialAd: AlertHelper? = null
    private lateinit var rootView: View
    private var adapter: WordCursorAdapter? = null
    private var listView: ListView? = null
    private var cursor: Cursor? = null

    /**
     * Shared by every instance; each onCreateView overwrites it with the newest view.
     */
    companion object {
        var statusText: TextView? = null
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
    private fun loadHistory() {
        cursor?.close()
        cursor = DictionaryDatabase.getHistory()
        // Count does not depend on cursor position, so setting visibility before moveToFirst is
        // fine. One entry or more shows the status text.
        if(cursor!!.count > 0){
            statusText!!.visibility = View.VISIBLE
        }else{
            statusText!!.visibility = View.GONE
        }
        cursor!!.moveToFirst()

        adapter = WordCursorAdapter(requireActivity(), cursor)
        listView!!.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        ViewModelProvider(this)[HistoryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(R.layout.fragment_history, container, false)

        // Initialize Mobile Ads SDK
        MobileAds.initialize(requireActivity()) {}
        val adView = rootView.findViewById<View>(R.id.adView) as AdView
        adView.loadAd(AdRequest.Builder().build())
        // Initialize History UI
        statusText = rootView.findViewById<View>(R.id.txt_status_history) as TextView
        // Both views must exist before loadHistory, which uses them with !!.
        listView = rootView.findViewById<View>(R.id.listViewHistory) as ListView
        // History is screen 2; the favourites screen sets 1.
        AppConstants.CURR_SCREEN = 2
        loadHistory()
        // Clearing reloads, so the list and the status visibility follow the new row count.
        statusText!!.setOnClickListener {
            DictionaryDatabase.clearHistory()
            loadHistory()
        }
        // Load AlertHelper
        val adRequest = AdRequest.Builder().build()
        // The result arrives asynchronously; until then interstitialAd is null.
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
