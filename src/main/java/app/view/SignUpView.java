/*
 * View contract for sign-up that gets the resulting model on success or an error message.
 */
package app.view;

import com.tornevo.core.model.SignUpModel;

public interface SignUpView extends BaseView {
    void onSignUpSuccess(SignUpModel signUpModel);

    void showSignUpError(String message);
}
