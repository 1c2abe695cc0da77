/*
 * Locks the question, stops its countdown, scores the tap by comparing the option's text with the
 * correct answer, highlights the right option and schedules the next round on the main looper.
 */
package quiz;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.teltator.arabicdictionary.ui.quiz.QuizFragment;

/**
 * A tap on one of the quiz's four options (codes 0 to 3, first to fourth): checks it against the
 * correct answer, counts it, highlights the right one and brings the next question after
 * delayMillis.
 */
public final class OptionClickListener implements View.OnClickListener {
    private final QuizFragment quizFragment;
    private final int code;

    public OptionClickListener(QuizFragment quizFragment, int code) {
        this.quizFragment = quizFragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        QuizFragment quiz = quizFragment;
        // One answer a question.
        if (!quiz.getAnswerable()) {
            return;
        }
        // Cleared at once, so taps arriving before the next round stop at the guard above.
        quiz.setAnswerable(false);
        quiz.disableOptions();
        // Cancelled so the timer's onFinish cannot also count this question wrong and start a
        // second round.
        quiz.getCountDownTimer().cancel();
        TextView[] options = {quiz.getOptionView1(), quiz.getOptionView2(), quiz.getOptionView3(), quiz.getOptionView4()};
        // Plain String.equals on the displayed text, so case and surrounding spaces must match
        // exactly.
        if (options[code].getText().toString().equals(quiz.getCorrectAnswer())) {
            quiz.incrementCorrect();
        } else {
            quiz.incrementWrong();
        }
        quiz.highlightCorrectAnswer();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The Handler doesn't follow the fragment's lifecycle, so a fragment detached during
            // the delay gets no new round.
            if (quiz.isAdded()) {
                // Same order as the timer's onFinish: the pending flag first, then startRound.
                quiz.setPendingStart(true);
                quiz.startRound();
            }
        }, quiz.getDelayMillis());
    }
}
