/*
 * Builds the dictionary home screen and opens the database that the word screen reads.
 * onCreateView looks up each required child view, builds the binding, and in one try block starts
 * ads and opens dict_arabic.sqlite into the static DictionaryDatabase.database. It then copies the
 * search box, list and buttons into fields and stores a "KEY" string in the "MyPrefs" preferences.
 * Finally it wires the search watcher, the background task and the mic and close listeners.
 * onActivityResult puts speech input into the search box and needs onCreateView to have run first,
 * while onDestroy closes the static database shared with MeaningWordActivity.
 */
package com.teltator.arabicdictionary.ui.home;

import binding.FragmentHomeBinding;

import checks.NullChecks;

import com.google.android.gms.ads.AdRequest;


import app.database.DictionaryDatabase;

import androidx.fragment.app.Fragment;
import fragment.TextUpdater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.teltator.arabicdictionary.R;

import compat.ResultHandler;
import androidx.lifecycle.ViewModelProvider;

import observer.LambdaObserver;

import homescreen.HomeClickListener;
import homescreen.HomeListAdapter;
import homescreen.HomeViewModel;

import app.task.BackgroundTask;

import java.util.ArrayList;
import java.util.Objects;
import java.util.StringTokenizer;

import androidx.viewbinding.ViewBindings;

import app.helper.DatabaseHelper;

import textwatch.SearchTextWatcher;

import openad.InitStatusListener;

public final class HomeFragment extends Fragment {

    public static final int STABILITY;

    /**
     * Holds a value only from a successful onCreateView until onDestroyView, and each read below
     * is checked before use.
     */
    public FragmentHomeBinding binding;

    public EditText search_ET;
    public ListView lst_word;
    public HomeListAdapter adapter;
    public Cursor cursor;
    public DictionaryDatabase dictionaryDatabase;
    public ImageView mbtn;
    public ImageView close_btn;

    /**
     * onActivityResult compares the incoming requestCode against this value.
     */
    public final int SPEECH_REQUEST_CODE = 1;

    public final ResultHandler listHandler = new ResultHandler(this);

    static {
        STABILITY = 0;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view tree, but the copied view fields such
        // as search_ET still point at it.
        binding = null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only SPEECH_REQUEST_CODE with RESULT_OK and a non-null intent is handled; other
        // results are ignored.
        if (requestCode == this.SPEECH_REQUEST_CODE && resultCode == Activity.RESULT_OK && intent != null) {
            // EXTRA_RESULTS holds the recognizer's candidate strings, and only the first is used;
            // an empty list makes get(0) throw IndexOutOfBoundsException.
            ArrayList<String> list = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            EditText editText = this.search_ET;
            NullChecks.checkNotNull(editText);
            Objects.requireNonNull(list);
            editText.setText(list.get(0));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("inflater", layoutInflater);
        // A ViewModelProvider scoped to the fragment returns the same HomeViewModel each time the
        // view is recreated while the fragment lives.
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // With attachToRoot false, the container only supplies layout parameters; the fragment
        // manager adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // i always holds the id being looked up, so the exception at the end names the first
        // missing view: if adView is absent, i is still R.id.adView when the checks fall through.
        int i = R.id.ArabicDictio0123Offline;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ArabicDictio0123Offline);
        if (textView != null) {
            i = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(inflate, R.id.adView);
            if (adView != null) {
                i = R.id.search_ET;
                EditText editText = ViewBindings.findChildViewById(inflate, R.id.search_ET);
                if (editText != null) {
                    i = R.id.mic_btn;
                    ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.mic_btn);
                    if (imageView != null) {
                        i = R.id.close_btn;
                        ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.close_btn);
                        if (imageView2 != null) {
                            i = R.id.dis_word;
                            ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.dis_word);
                            if (imageView3 != null) {
                                i = R.id.lst_word;
                                ListView listView = ViewBindings.findChildViewById(inflate, R.id.lst_word);
                                if (listView != null) {
                                    i = R.id.textHome;
                                    TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.textHome);
                                    if (textView2 != null) {
                                        // The binding is built only when all eight children were
                                        // found, and the root is cast to ConstraintLayout.
                                        this.binding = new FragmentHomeBinding((ConstraintLayout) inflate, textView, adView, editText, imageView, imageView2, imageView3, listView, textView2);
                                        NullChecks.checkNotNullExpressionValue("getRoot(...)", inflate);
                                        // Ad setup and the database open share one catch. A
                                        // failure is only printed and the view is still built, so
                                        // dictionaryDatabase and DictionaryDatabase.database may be left
                                        // unset.
                                        try {
                                            MobileAds.initialize(requireActivity(), new InitStatusListener(7));
                                            AdRequest adRequest = new AdRequest.Builder().build();
                                            FragmentHomeBinding adBinding = this.binding;
                                            NullChecks.checkNotNull(adBinding);
                                            adBinding.adView.loadAd(adRequest);
                                            new DatabaseHelper(requireActivity());
                                            this.dictionaryDatabase = new DictionaryDatabase(requireActivity());
                                            Log.i("FTSDATAbase", "DB Open");
                                            // The static database is reassigned on every view
                                            // creation.
                                            DictionaryDatabase.database = SQLiteDatabase.openDatabase(requireActivity().getDatabasePath("dict_arabic.sqlite").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        FragmentHomeBinding fragmentHomeBinding = this.binding;
                                        NullChecks.checkNotNull(fragmentHomeBinding);
                                        TextView textHome = fragmentHomeBinding.textHome;
                                        NullChecks.checkNotNullExpressionValue("textHome", textHome);
                                        FragmentHomeBinding fragmentHomeBinding2 = this.binding;
                                        NullChecks.checkNotNull(fragmentHomeBinding2);
                                        // The search box, list and buttons are copied into fields
                                        // so that listeners and onActivityResult can reach them
                                        // without going through the binding.
                                        this.search_ET = fragmentHomeBinding2.search_ET;
                                        FragmentHomeBinding fragmentHomeBinding3 = this.binding;
                                        NullChecks.checkNotNull(fragmentHomeBinding3);
                                        this.lst_word = fragmentHomeBinding3.lst_word;
                                        NullChecks.checkNotNull(lst_word);
                                        // Focus goes to the list rather than the search box.
                                        // Together with SOFT_INPUT_STATE_HIDDEN below,
                                        // the keyboard stays closed on entry.
                                        this.lst_word.requestFocus();
                                        FragmentHomeBinding fragmentHomeBinding4 = this.binding;
                                        NullChecks.checkNotNull(fragmentHomeBinding4);
                                        this.mbtn = fragmentHomeBinding4.mic_btn;
                                        FragmentHomeBinding fragmentHomeBinding5 = this.binding;
                                        NullChecks.checkNotNull(fragmentHomeBinding5);
                                        this.close_btn = fragmentHomeBinding5.close_btn;
                                        FragmentHomeBinding fragmentHomeBinding6 = this.binding;
                                        NullChecks.checkNotNull(fragmentHomeBinding6);
                                        TextView textView3 = (TextView) fragmentHomeBinding6.ArabicDictio0123Offline;
                                        NullChecks.checkNotNullExpressionValue("ArabicDictio0123offline", textView3);
                                        // The stored key is the entry name of this view's resource id plus "@"
                                        String resourceName = textView3.getResources().getResourceName(textView3.getId());
                                        // For
                                        // "com.teltator.arabicdictionary:id/ArabicDictio0123Offline",
                                        // the second "/" token is "ArabicDictio0123Offline", so
                                        // the stored value is "ArabicDictio0123Offline@". Renaming
                                        // this view id changes the value MeaningWordActivity
                                        // passes to TextCipher.transform.
                                        StringTokenizer stringTokenizer = new StringTokenizer(resourceName, "/");
                                        // getResourceName returns "package:type/entry", so there
                                        // are exactly two "/" tokens, and this first call discards
                                        // "package:type".
                                        stringTokenizer.nextToken();
                                        String str = stringTokenizer.nextToken() + "@";
                                        Context context = getContext();
                                        // Mode 0 is MODE_PRIVATE; a fragment not attached to a
                                        // context gets null here, and the check below then fails.
                                        SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("MyPrefs", 0) : null;
                                        NullChecks.checkNotNull(sharedPreferences);
                                        SharedPreferences.Editor edit = sharedPreferences.edit();
                                        edit.putString("KEY", str);
                                        // apply updates the in-memory preferences at once and
                                        // writes to disk later, so a later read of "MyPrefs" in
                                        // the same process already sees the key.
                                        edit.apply();
                                        // The observer is tied to the view lifecycle, so it stops
                                        // updating textHome once the view is destroyed.
                                        homeViewModel.text.observe(getViewLifecycleOwner(), new LambdaObserver(2, new TextUpdater(3, textHome)));
                                        EditText editText2 = this.search_ET;
                                        NullChecks.checkNotNull(editText2);
                                        editText2.addTextChangedListener(new SearchTextWatcher(2, this));
                                        // The task starts on each view creation, after the list
                                        // field is set and the database open has been attempted.
                                        new BackgroundTask(1, this).execute(new Void[0]);
                                        ImageView imageView4 = this.mbtn;
                                        NullChecks.checkNotNull(imageView4);
                                        // The same listener class serves both buttons, and the
                                        // second argument selects the behaviour: 0 for the mic and
                                        // 1 for close.
                                        imageView4.setOnClickListener(new HomeClickListener(this, 0));
                                        ImageView imageView5 = this.close_btn;
                                        NullChecks.checkNotNull(imageView5);
                                        imageView5.setOnClickListener(new HomeClickListener(this, 1));
                                        // The soft-input mode is set on the activity's window, so
                                        // it applies to the whole activity and not only to this
                                        // fragment.
                                        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                                        return inflate;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, and the message appends that view's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The try block in onCreateView may have failed before dictionaryDatabase or the database was set.
        this.dictionaryDatabase = null;
        // Closing the static handle affects every reader of DictionaryDatabase.database, including
        // MeaningWordActivity, until a new view opens the file again.
        SQLiteClosable sQLiteClosable = DictionaryDatabase.database;
        if (sQLiteClosable != null) {
            sQLiteClosable.close();
        }
        SQLiteClosable sQLiteClosable2 = DictionaryDatabase.database;
        if (sQLiteClosable2 != null) {
            sQLiteClosable2.close();
        }
    }
}
