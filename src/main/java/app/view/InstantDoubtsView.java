/*
 * View that receives a doubts data object, an answer model, and a status given as a flag plus two
 * strings.
 */
package app.view;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;

public interface InstantDoubtsView extends BaseView {
    void showAnswer(InstantDoubtsAnswerModel instantDoubtsAnswerModel);

    void showDoubts(InstantDoubtsData instantDoubtsData);

    void showStatus(boolean status, String message, String detail);
}
