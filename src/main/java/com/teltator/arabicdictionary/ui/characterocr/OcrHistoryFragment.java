package com.teltator.arabicdictionary.ui.characterocr;

import com.google.android.gms.ads.AdRequest;


import interstitial.AlertHelper;

import app.database.OcrDatabase;

import fragment.DispatchingBackCallback;
import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import history.HistoryAdapter;
import history.HistoryItemListener;
import history.HistoryViewModel;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import clicks.OpenClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.teltator.arabicdictionary.R;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.AdLoadCallback;

import checks.NullChecks;

import java.util.ArrayList;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Fragment listing saved OCR records from OcrDatabase. Exactly one of the list and the info image
 * is visible: the list when there are records, the image when there are none.
 */
public final class OcrHistoryFragment extends Fragment
{

    /**
     * The getter throws while this is null, so it must be assigned before any getter call.
     * onCreate and onCreateView each replace it with a fresh read from the database.
     */
    public ArrayList listData;
    public HistoryAdapter historyAdapter;
    public LinearLayoutManager layoutManager;
    public ImageView info_imageView;
    public RecyclerView recycler_view_history;

    public OcrDatabase historyHelper;
    public AdView adView;


    public FloatingActionButton fab;
    public AlertHelper interstitialAd;
    public View rootView;
    /**
     * Records are read here and read again in onCreateView, so the list used on screen is always
     * the one from the later read.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
           /*
            Here, we're fetching saved ocr records from a local database
            and preparing them for display in a RecyclerView.
           */
        super.onCreate(savedInstanceState);

        //Initialize the database helper that handles the local storage of ocr-records.
        historyHelper = new OcrDatabase(requireActivity());//'requireActivity()' ensures the fragment is attached to an activity

        // Fetch the saved ocr records
        listData = historyHelper.getOcrRecords();
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
           /*
            This method is responsible for creating and setting up the UI components of the fragment.
            Here, the layout is inflated, the RecyclerView is initialized and AdMob ads are loaded
            and floating action button is handled.
           */

        // Inflate the layout for this fragment using the provided LayoutInflater.
        // The layout XML file for the fragment should be 'fragment_histroy.xml'.
        rootView = inflater.inflate(R.layout.fragment_histroy, container, false);

        //Load the floating action button and historyImageView include in fragment_history.xml
        fab = rootView.findViewById(R.id.fab);
        // This view and recycler_view_history are toggled as a pair. Every branch that shows one
        // hides the other.
        info_imageView = rootView.findViewById(R.id.info_imageView);

        // Load the RecyclerView from the layout into your recycler_view_history variable
        recycler_view_history = rootView.findViewById(R.id.recycler_view_history);

        //Banner Ad View
        MobileAds.initialize(requireActivity(),initializationStatus -> {});

        adView = rootView.findViewById(R.id.adView);

        //Initialize the builder that configures the ad request for the AdView.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        //Build the request object from the builder.
        AdRequest adRequest = adRequestBuilder.build();

        adView.loadAd(adRequest);
        /*
        This starts loading the ad into the banner view, based on the request built above.
        */

/* =============================================================================================== //

                          Interstitial Ad Initialization and Loading
               This part is used to load an 'Interstitial Ad'. An interstitial ad is a
               full-screen ad that appears at natural pause points in the app.
*/ //============================================================================================== //
        //Initialize the builder that configures the ad request for the interstitial ad.

        AdRequest.Builder interstitialRequestBuilder = new AdRequest.Builder();

        //Build the request object from the builder.

        AdRequest interstitialRequest = interstitialRequestBuilder.build();

        AlertHelper.load(
                requireActivity(),
                //In the above line. 'activity' refers to the Android Activity that will contain the ad.
                requireActivity().getString(R.string.interstitial_ads),
                //In the above line, this is the 'Ad Unit ID' of the interstitial ad.

                interstitialRequest,
                //In the above line, this is the request object that defines the parameters for the ad request.
                new AdLoadCallback(1,this)
                // The callback is notified when the ad has finished loading.

        );


        // Records are read again rather than reused from onCreate, so a rebuilt view reflects the
        // database at that moment.
        layoutManager = new LinearLayoutManager(requireActivity());
        recycler_view_history.setLayoutManager(layoutManager);
        recycler_view_history.setItemAnimator(new DefaultItemAnimator());
        historyHelper = new OcrDatabase(requireActivity()); //OcrDatabase retrieves the saved ocr records from a local database.
        listData = historyHelper.getOcrRecords(); //Get ocrrecords from database and loads into listData Arraylist.

        // populateList performs the same empty check, so this else branch repeats what
        // populateList would do for an empty list.
        if (!getListData().isEmpty())
        { //Call the 'populateList' method to display the data in the RecyclerView.

            populateList(getListData());
        }
        else
        {
            // With no records, the info image takes the list's place.
            getInfoImageView().setVisibility(View.VISIBLE);
            getRecyclerViewHistory().setVisibility(View.GONE);
        }

        // Set up a onclick listener for the FloatingActionButton ('fab').
        fab.setOnClickListener(new OpenClickListener(6, this));

        // Set up a back-press callback that intercepts the back button press.
        DispatchingBackCallback callback = new DispatchingBackCallback(3, this);
        // Registers the callback with the OnBackPressedDispatcher of the parent activity.
        //This ensures that when the back button is pressed, the custom logic is executed.
        // Bound to this view's lifecycle, so it goes with the view once another screen replaces it.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                        getViewLifecycleOwner(),
                        callback);

        // This returns the View that is inflated from the layout for this fragment.
        return getRootView();
    }

    /*
       This method is called when the fragment is about to become visible to the user.
    */

    @Override
    public void onStart()
    {
        super.onStart();
        /*
            Call the parent class's onStart method for any necessary setup.
          */
    }

    /*
        Initialize the ViewModel for the history using 'HistoryViewModel'.
    */

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        // Call the parent class's onActivityCreated method for any necessary setup
        super.onActivityCreated(savedInstanceState);
        //Obtain the 'HistoryViewModel' instance associated with the current fragment.
        HistoryViewModel historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
    }


    //Override the onResume method to handle resuming the fragment.
    @Override
    public void onResume()
    {
        // Call the parent class's onResume method for any necessary setup.
        super.onResume();

        // The database is not queried here. This only redraws whatever listData already holds,
        // building a new adapter each time.
        if(!getListData().isEmpty()){
            populateList(getListData());}
        else {
            getInfoImageView().setVisibility(View.VISIBLE);
            getRecyclerViewHistory().setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter on every call. The adapter and the item listener both receive this same
     * list object, not a copy, so a change made through one is seen by the other.
     */
    public void populateList(ArrayList arrayListName)
    {

        if  (!arrayListName.isEmpty())
        {
            getRecyclerViewHistory().setVisibility(View.VISIBLE);
            getInfoImageView().setVisibility(View.GONE);
            // Ensures the fragment is attached to an activity
            requireActivity();
            // Create the item listener and the adapter for the list
            HistoryItemListener historyItemListener = new HistoryItemListener(arrayListName,this);
           historyAdapter = new HistoryAdapter();
            historyAdapter.items = arrayListName;
            historyAdapter.itemListener = historyItemListener;
            getRecyclerViewHistory().setAdapter(getHistoryAdapter());
        }
        else {
            getInfoImageView().setVisibility(View.VISIBLE);
            getRecyclerViewHistory().setVisibility(View.GONE);

        }
    }

    /**
     * These getters throw an uninitialized-property exception naming the field, instead of
     * returning null. Any call made before onCreateView has assigned the views fails here.
     */
    public final ImageView getInfoImageView() {
        ImageView imageView = this.info_imageView;
        if (imageView == null) {
            NullChecks.throwUninitializedPropertyAccessException("info_imageView");
        }

        return imageView;
    }

    public final RecyclerView getRecyclerViewHistory() {
        RecyclerView recyclerView = this.recycler_view_history;
        if (recyclerView == null) {
            NullChecks.throwUninitializedPropertyAccessException("recycler_view_history");
        }

        return recyclerView;
    }

    public final ArrayList getListData() {
        ArrayList data = this.listData;
        if (data == null) {
            NullChecks.throwUninitializedPropertyAccessException("list_data");
        }

        return data;
    }

    /**
     * Throws until populateList has run at least once with a non-empty list, because only that
     * path assigns the adapter.
     */
    public final HistoryAdapter getHistoryAdapter() {
        HistoryAdapter adapter = this.historyAdapter;
        if (adapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("myOrdersAdapter");
        }

        return adapter;
    }

    /**
     * Returned from onCreateView. Throws if called before the layout has been inflated.
     */
    public final View getRootView() {
        View view = this.rootView;
        if (view == null) {
            NullChecks.throwUninitializedPropertyAccessException("rootView");
        }
        return view;
    }


}
