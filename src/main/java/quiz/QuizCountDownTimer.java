/*
 * One countdown class with two uses, chosen by the constructor: exactly one of splashActivity and
 * quizFragment is non-null, and both callbacks test that. The splash form ticks every second but
 * acts only when it finishes. The quiz form updates the clock text, the elapsed time and the
 * circular progress on each tick, and scores a timeout when it finishes.
 */
package quiz;

import android.content.Intent;
import android.os.CountDownTimer;

import com.teltator.arabicdictionary.MainActivity;
import com.teltator.arabicdictionary.splash.SplashActivity;
import com.teltator.arabicdictionary.ui.quiz.QuizFragment;

/**
 * The app's countdowns: the splash's wait, after which MainActivity opens, and the clock of one
 * quiz question, which counts a question left unanswered as wrong.
 */
public final class QuizCountDownTimer extends CountDownTimer {
    private final SplashActivity splashActivity;
    private final QuizFragment quizFragment;
    /**
     * Kept because CountDownTimer doesn't expose its total; the elapsed time and the percentage
     * need it.
     */
    private final long millisInFuture;

    public QuizCountDownTimer(SplashActivity splashActivity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.splashActivity = splashActivity;
        this.quizFragment = null;
        this.millisInFuture = millisInFuture;
    }

    public QuizCountDownTimer(QuizFragment quizFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.splashActivity = null;
        this.quizFragment = quizFragment;
        this.millisInFuture = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (quizFragment == null) {
            return;
        }
        // Seconds left, rounded up, so the clock starts at 60 and shows 1 in the last second.
        quizFragment.getTimerView().setText(String.valueOf((millisUntilFinished + 999L) / 1000L));
        // Elapsed is total minus remaining: with 60000 in total and 45000 left, elapsed is 15000
        // and the progress is 15000 × 100 / 60000 = 25.0.
        quizFragment.setElapsedMillis((double) (millisInFuture - millisUntilFinished));
        quizFragment.getCircularProgress().setProgress((float) (quizFragment.getElapsedMillis() * 100.0 / millisInFuture));
    }

    @Override
    public void onFinish() {
        if (splashActivity != null) {
            // Another countdown of the same splash may have opened MainActivity already.
            if (!splashActivity.isFinishing()) {
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
            }
            return;
        }
        // A question left to time out counts as wrong, and the next one comes.
        if (quizFragment.isAdded()) {
            // This path doesn't check answerable; a tap avoids double scoring by cancelling the
            // timer first.
            quizFragment.incrementWrong();
            quizFragment.setPendingStart(true);
            quizFragment.startRound();
        }
    }
}
