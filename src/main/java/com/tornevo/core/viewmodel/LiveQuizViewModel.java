package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;

import app.logging.Logger;

/**
 * The live quiz: the result of writing an answer to the live quiz store comes back here.
 */
public class LiveQuizViewModel extends ViewModel {

    /**
     * This only logs. The caller sees no change either way, and a failure logs its exception.
     */
    public static void handleQuizResult(Task task) {
        if (task.isSuccessful()) {
            Logger.log("Live quiz answer saved");
        } else {
            Logger.log("Live quiz answer not saved: %s", task.getException());
        }
    }
}
