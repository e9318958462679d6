/*
 * View contract with one call that passes the list of FAQ entries to show.
 */
package app.view;

import com.tornevo.core.model.FAQDataModel;

import java.util.List;

public interface FaqView extends BaseView {
    void showFaqs(List<FAQDataModel> faqs);
}
