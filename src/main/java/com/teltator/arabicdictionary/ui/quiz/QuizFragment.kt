/*
 * Runs a timed four-choice vocabulary quiz over the dictionary's word rows. onCreateView inflates
 * and checks the layout, keeps its root and the "MyPrefs" preferences, and hooks up the result
 * observer, an interstitial ad load and a back-press callback. onActivityCreated then binds the
 * views, fonts and option click listeners before calling startRound. Each round resets the four
 * option layouts, starts a 60-second countdown, and either builds a question from the word cursor
 * with loadQuestion or hands off to a background task when no cursor rows are ready. The counters,
 * correctAnswer and the pendingStart flag are shared with the listeners and the timer, and onStop
 * clears pendingStart.
 */
package com.teltator.arabicdictionary.ui.quiz

import com.google.android.gms.ads.AdRequest
import interstitial.AlertHelper
import app.database.DictionaryDatabase
import fragment.DispatchingBackCallback
import app.callbacks.AdLoadCallback
import app.task.BackgroundTask
import androidx.viewbinding.ViewBindings as ViewUtils
import observer.LambdaObserver
import quiz.OptionClickListener
import quiz.QuizCountDownTimer
import quiz.QuizViewModel
import quiz.ResultObserver
import com.google.android.material.datepicker.TextCipher
import com.teltator.arabicdictionary.R
import androidx.fragment.app.Fragment
import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.guilhe.views.CircularProgressView
import com.google.android.gms.ads.AdView
import androidx.lifecycle.ViewModelProvider
import java.util.Random

/**
 * View fields are only filled by onCreateView and onActivityCreated, so the !! accesses in the
 * other methods need those two to have run first.
 */
class QuizFragment : Fragment() {

    var questionView: TextView? = null
    var optionView1: TextView? = null
    var optionView2: TextView? = null
    var optionView3: TextView? = null
    var optionView4: TextView? = null
    var option1Layout: LinearLayout? = null
    var option2Layout: LinearLayout? = null
    var option3Layout: LinearLayout? = null
    var option4Layout: LinearLayout? = null
    var prefs: SharedPreferences? = null
    /**
     * Overwritten from the "KEY" preference on each loadQuestion, then passed to
     * TextCipher.transform for every option.
     */
    var storedKey: String? = ""
    var questionText: String? = null
    /**
     * Holds the decoded answer text; highlightCorrectAnswer finds the correct slot by comparing
     * each shown option's text with it.
     */
    var correctAnswer: String? = null
    var correctCountView: TextView? = null
    var correctCount = 0
    var wrongCount = 0
    var wrongCountView: TextView? = null
    var timerView: TextView? = null
    var progressBar: ProgressBar? = null
    var circularProgress: CircularProgressView? = null
    val random = Random()
    var questionIndex: Int = 0
    var optionIndex: Int = 0
    var answerPosition: Int = 0
    var countDownTimer: CountDownTimer? = null
    /**
     * Reset to 0.0 at the start of each round.
     */
    var elapsedMillis = 0.0
    var rowCount = 0
    /**
     * With tickMillis this gives 60000 / 1000 = 60 ticks per round.
     */
    val timeLimitMillis = 60000
    val tickMillis = 1000
    /**
     * Gates startRound: it starts true, is cleared after one round starts, and onStop clears it
     * too.
     */
    var pendingStart = true
    var loadingDialog: ProgressDialog? = null
    var wordCursor: Cursor? = null
    /**
     * Counts rounds started, increased once for each pass through startRound's loop.
     */
    var questionNumber = 0
    @JvmField var interstitialAd: AlertHelper? = null
    /**
     * Set back to true at the start of every startRound call.
     */
    var answerable = true
    val delayMillis = 2000
    var rootLayout: ConstraintLayout? = null

    companion object{
        const val INITIAL_CODE = 0
    }
    /**
     * Both counter methods keep the field and its on-screen text in step, so they need the count
     * views bound first.
     */
    fun incrementCorrect(){
        ++correctCount
        correctCountView!!.text = correctCount.toString()
    }

    /**
     * Needs rowCount of at least 11, because every nextInt bound below must be positive or nextInt
     * throws IllegalArgumentException.
     */
    fun loadQuestion() {
        // With rowCount = 20, questionIndex falls in 1..19 (row 0 is never asked), optionIndex in
        // 5..19 and answerPosition in 1..4.
        questionIndex = random.nextInt(rowCount - 1) + 1
        optionIndex = random.nextInt(rowCount - 5) + 5
        answerPosition = random.nextInt(4) + 1
        // Queries the words again on every call and replaces the cursor that startRound checks.
        wordCursor = DictionaryDatabase.getAllWords()
        storedKey = prefs!!.getString("KEY", "")
        wordCursor!!.moveToPosition(questionIndex)

        questionText = wordCursor!!.getString(2).trim { it <= ' ' }
        // Column 3 of the question row is decoded with the stored key, and option4 carries this
        // correct text into the slot mapping below.
        correctAnswer = TextCipher.transform(
            wordCursor!!.getString(3).trim { it <= ' ' },
            storedKey
        )

        // If the guard below fails, options 1 to 3 stay null and three slots show no text; with
        // questionIndex = 12 and optionIndex = 7, 7 + 5 = 12, so the check skips the distractors.
        var option1: String? = null
        var option2: String? = null
        var option3: String? = null
        var option4: String? = correctAnswer

        // The wrong options are only filled when the distractor row keeps clear of the question's row
        if (optionIndex != questionIndex && optionIndex + 5 != questionIndex && optionIndex + 10 != questionIndex) {
            wordCursor!!.moveToPosition(optionIndex)
            option1 = TextCipher.transform(
                wordCursor!!.getString(3).trim { it <= ' ' },
                storedKey
            )
            // The second distractor is drawn from 0..rowCount - 6 and the third from 10..rowCount - 1,
            // so they may repeat each other or the question's row.
            optionIndex = random.nextInt(rowCount - 5)
            wordCursor!!.moveToPosition(optionIndex)
            // When the count check fails, this slot reuses the first distractor's text.
            option2 = if (wordCursor!!.count > 0){
                TextCipher.transform(
                    wordCursor!!.getString(3).trim { it <= ' ' },
                    storedKey
                )
            }else{
                option1
            }

            optionIndex = random.nextInt(rowCount - 10)
            // The +10 shift keeps the third distractor out of rows 0..9.
            wordCursor!!.moveToPosition(optionIndex + 10)
            option3 = TextCipher.transform(
                wordCursor!!.getString(3).trim { it <= ' ' },
                storedKey
            )
        }
        questionView!!.text = questionText
        // The correct text goes into slot answerPosition and the distractors fill the rest; for
        // example, with position 3 the slots read option2, option1, correct, option3.
        when (answerPosition){
            1 -> {
                optionView1!!.text = option4
                optionView2!!.text = option1
                optionView3!!.text = option2
                optionView4!!.text = option3
            }
            2 -> {
                optionView1!!.text = option1
                optionView2!!.text = option4
                optionView3!!.text = option2
                optionView4!!.text = option3
            }
            3 -> {
                optionView1!!.text = option2
                optionView2!!.text = option1
                optionView3!!.text = option4
                optionView4!!.text = option3
            }
            else -> {
                optionView1!!.text = option3
                optionView2!!.text = option1
                optionView3!!.text = option2
                optionView4!!.text = option4
            }
        }
    }

    fun incrementWrong(){
        ++wrongCount
        wrongCountView!!.text = wrongCount.toString()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Indeterminate "Loading" dialog, built here but not shown by this method.
        loadingDialog = ProgressDialog(activity).apply {
            isIndeterminate = true
            setMessage("Loading")
        }
        // rootLayout was set by onCreateView, which runs before this callback, so these lookups
        // find the inflated views.
        val mAdView = rootLayout!!.findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder()
        val listener = adRequest.build()
        mAdView.loadAd(listener)
        optionView1 = rootLayout!!.findViewById(R.id.option_one)
        optionView2 = rootLayout!!.findViewById(R.id.option_two)
        optionView3 = rootLayout!!.findViewById(R.id.option_three)
        optionView4 = rootLayout!!.findViewById(R.id.option_four)
        questionView = rootLayout!!.findViewById(R.id.question)
        correctCountView = rootLayout!!.findViewById(R.id.correct_count)
        timerView = rootLayout!!.findViewById(R.id.timer)
        wrongCountView = rootLayout!!.findViewById(R.id.wrong_count)
        progressBar = rootLayout!!.findViewById(R.id.progress_bar)
        circularProgress = rootLayout!!.findViewById(R.id.circular_progress_view)
        option1Layout = rootLayout!!.findViewById(R.id.option_one_layout)
        option2Layout = rootLayout!!.findViewById(R.id.option_two_layout)
        option3Layout = rootLayout!!.findViewById(R.id.option_three_layout)
        option4Layout = rootLayout!!.findViewById(R.id.option_four_layout)
        // The option views get the font from "fonts/Gopika.ttf" and the question gets
        // "fonts/CerebriSansPro-Regular.otf".
        val typeFaceArabic = Typeface.createFromAsset(requireActivity().assets, "fonts/Gopika.ttf")
        val typeFaceRoman = Typeface.createFromAsset(requireActivity().assets, "fonts/CerebriSansPro-Regular.otf")
        questionView!!.typeface = typeFaceRoman
        optionView1!!.typeface = typeFaceArabic
        optionView2!!.typeface = typeFaceArabic
        optionView3!!.typeface = typeFaceArabic
        optionView4!!.typeface = typeFaceArabic
        correctCountView!!.text = correctCount.toString()
        wrongCountView!!.text = wrongCount.toString()
        // The listeners get indices 0 to 3 in slot order, with INITIAL_CODE being 0 for the first
        // slot.
        option1Layout!!.setOnClickListener(OptionClickListener(this, INITIAL_CODE))
        option2Layout!!.setOnClickListener(OptionClickListener(this, 1))
        option3Layout!!.setOnClickListener(OptionClickListener(this, 2))
        option4Layout!!.setOnClickListener(OptionClickListener(this, 3))
        // Called last because the round setup touches the option layouts bound above.
        startRound()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same ViewModel instance is returned while the fragment
        // lives.
        val quizViewModel = ViewModelProvider(this).get(QuizViewModel::class.java)
        val view = inflater.inflate(
            R.layout.fragment_quiz,
            container,
            false
        )
        // Every view the quiz binds to has to be present in the inflated layout
        val missingId: Int? = when {
            ViewUtils.findChildViewById<AdView>(view, R.id.adView) == null -> R.id.adView
            ViewUtils.findChildViewById<CircularProgressView>(view, R.id.circular_progress_view) == null -> R.id.circular_progress_view
            ViewUtils.findChildViewById<ImageView>(view, R.id.img_right) == null -> R.id.img_right
            ViewUtils.findChildViewById<ImageView>(view, R.id.img_wrong) == null -> R.id.img_wrong
            ViewUtils.findChildViewById<LinearLayout>(view, R.id.option_one_layout) == null -> R.id.option_one_layout
            ViewUtils.findChildViewById<LinearLayout>(view, R.id.option_two_layout) == null -> R.id.option_two_layout
            ViewUtils.findChildViewById<LinearLayout>(view, R.id.option_three_layout) == null -> R.id.option_three_layout
            ViewUtils.findChildViewById<LinearLayout>(view, R.id.option_four_layout) == null -> R.id.option_four_layout
            ViewUtils.findChildViewById<ProgressBar>(view, R.id.progress_bar) == null -> R.id.progress_bar
            ViewUtils.findChildViewById<TextView>(view, R.id.txt_quiz_title) == null -> R.id.txt_quiz_title
            ViewUtils.findChildViewById<TextView>(view, R.id.txt_quiz_score) == null -> R.id.txt_quiz_score
            ViewUtils.findChildViewById<TextView>(view, R.id.wrong_count) == null -> R.id.wrong_count
            ViewUtils.findChildViewById<TextView>(view, R.id.option_one) == null -> R.id.option_one
            ViewUtils.findChildViewById<TextView>(view, R.id.question) == null -> R.id.question
            ViewUtils.findChildViewById<TextView>(view, R.id.timer) == null -> R.id.timer
            ViewUtils.findChildViewById<TextView>(view, R.id.correct_count) == null -> R.id.correct_count
            ViewUtils.findChildViewById<TextView>(view, R.id.option_two) == null -> R.id.option_two
            ViewUtils.findChildViewById<TextView>(view, R.id.option_three) == null -> R.id.option_three
            ViewUtils.findChildViewById<TextView>(view, R.id.option_four) == null -> R.id.option_four
            else -> null
        }
        // The first missing ID in the order checked above is reported by its full resource name,
        // in the form package:id/entry.
        if (missingId != null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        rootLayout = view as ConstraintLayout
        // Private app preferences; loadQuestion reads its "KEY" entry from here.
        prefs = requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed.
        quizViewModel.result.observe(viewLifecycleOwner, LambdaObserver(3, ResultObserver.INSTANCE))
        val builder = AdRequest.Builder()
        val adLoadImpl = AdLoadCallback(5, this)
        // Starts loading an interstitial with a fresh ad request, using the quiz_dialog string and
        // a callback that holds this fragment.
        AlertHelper.load(requireActivity(), requireActivity().getString(R.string.quiz_dialog), builder.build(), adLoadImpl)
        val callback = DispatchingBackCallback(7, this)
        // Tied to this view's lifecycle, so the callback goes with the view once the press has
        // popped it or another screen replaces it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // Returns the same inflated root that the checks above validated.
        return rootLayout!!
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Blocks further taps after an answer; startRound makes the layouts clickable again.
     */
    fun disableOptions(){
        option1Layout!!.isClickable = false
        option2Layout!!.isClickable = false
        option3Layout!!.isClickable = false
        option4Layout!!.isClickable = false
    }

    fun highlightCorrectAnswer(){
        // Only the first matching slot is highlighted; since distractors may repeat the answer's
        // text, a match in an earlier slot wins over the real one.
        when {
            optionView1!!.text.toString() == correctAnswer -> option1Layout!!.setBackgroundColor(
                resources.getColor(
                    (R.color.yellow_dark)
                )
            )
            optionView2!!.text.toString() == correctAnswer -> option2Layout!!.setBackgroundColor(
                resources.getColor(
                    (R.color.yellow_dark)
                )
            )
            optionView3!!.text.toString() == correctAnswer -> option3Layout!!.setBackgroundColor(
                resources.getColor(
                    (R.color.yellow_dark)
                )
            )
            optionView4!!.text.toString() == correctAnswer -> option4Layout!!.setBackgroundColor(
                resources.getColor(
                    (R.color.yellow_dark)
                )
            )
        }
    }

    fun startRound(){
        answerable = true
        // The body runs at most once per call, because pendingStart is cleared at its end, so
        // later calls do nothing until the flag is set true again.
        while (pendingStart){
            // Starts a new 60000 ms countdown ticking every 1000 ms and keeps the returned timer.
            countDownTimer = QuizCountDownTimer(this, timeLimitMillis.toLong(), tickMillis.toLong()).start()
            elapsedMillis = 0.0
            option1Layout!!.isClickable = true
            option2Layout!!.isClickable = true
            option3Layout!!.isClickable = true
            option4Layout!!.isClickable = true
            questionNumber++
            option1Layout!!.setBackgroundResource(R.drawable.button_bg)
            option2Layout!!.setBackgroundResource(R.drawable.button_bg)
            option3Layout!!.setBackgroundResource(R.drawable.button_bg)
            option4Layout!!.setBackgroundResource(R.drawable.button_bg)
            // A null cursor or one with no rows sends loading to the background task; otherwise a
            // question is built right away.
            if (wordCursor == null || !wordCursor!!.moveToFirst()) {
                BackgroundTask(2, this).execute()
            } else {
                loadQuestion()
            }
            pendingStart = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Prevents a pending startRound from beginning a round while the fragment is stopped.
        pendingStart = false
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pausing also runs onStop, so pendingStart is cleared on pause as well.
        onStop()
    }

}
