package app.fragments

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.text.Editable
import android.view.View
import android.widget.Toast
import api.ApiClient
import app.config.RemoteConfig
import app.util.AppUtils
import com.tornevo.core.activity.CustomExoPlayerActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.model.CustomExoPlayerBundle
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.TestQuestionSolutionModel
import com.bharticoncept.R
import java.util.HashMap
import java.util.Objects
import java.util.regex.Pattern

class ClickDispatcher : View.OnClickListener {
    @JvmField
    val action: Int
    @JvmField
    val target: Any

    constructor(target: Any, action: Int) {
        this.action = action
        this.target = target
    }

    override fun onClick(v: View) {
        // [action] selects the screen whose click handler runs; [target] is that screen.
        when (action) {
            0 -> {
                val value = this.target as DoubtImageFragment
                val DoubtImageFragment_this = value
                (DoubtImageFragment_this.binding.inverseMapRoot as View).visibility = View.GONE
                (DoubtImageFragment_this.binding.comboBookPrice as View).visibility = View.VISIBLE
            }

            1 -> {
                val value = this.target as HomeFragment
                val HomeFragment_this = value
                if (HomeFragment_this.settingViewModel.language == "en") HomeFragment_this.settingViewModel.language = "hi"
                else if (HomeFragment_this.settingViewModel.language == "hi") HomeFragment_this.settingViewModel.language = "en"

                val intent = (HomeFragment_this.context as Activity).intent
                HomeFragment_this.requireActivity().finish()
                HomeFragment_this.requireActivity().startActivity(intent)
            }

            2 -> {
                val value = this.target as DashboardFragment
                val AccountFragment_this = value
                if (AccountFragment_this.settingViewModel.language == "en") AccountFragment_this.settingViewModel.language = "hi"
                else if (AccountFragment_this.settingViewModel.language == "hi") AccountFragment_this.settingViewModel.language = "en"

                val intent: Intent = (AccountFragment_this.context as Activity).getIntent()
                AccountFragment_this.requireActivity().finish()
                AccountFragment_this.requireActivity().startActivity(intent)
            }

            3 -> {
                val value = this.target as TestTitleFragment
                val TestTitleFragment_this = value
                TestTitleFragment_this.purchaseDialog!!.dismiss()
                TestTitleFragment_this.bharatXViewModel.initiatePayment(
                    TestTitleFragment_this,
                    TestTitleFragment_this.testSeriesModel.installmentAmount.toLong(),
                    PurchaseType.TestSeries.key,
                    TestTitleFragment_this.testSeriesModel.id.toInt(),
                    TestTitleFragment_this.paymentsBinding.inputField.text.toString()
                )
            }

            4 -> {
                val value = this.target as OfflineTestFormFragment
                val OfflineTestFormFragment_this = value
                var shouldSubmit = false
                val binding = OfflineTestFormFragment_this.binding
                run {
                    if (!com.paytm.pgsdk.Validator.isValidName(binding.nameInput.text.toString().trim())) {
                        Toast.makeText(
                            OfflineTestFormFragment_this.requireActivity(),
                            "Invalid Name",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@run
                    }
                    if (!com.paytm.pgsdk.Validator.isValidPhone(binding.mobileInput.text.toString().trim())) {
                        Toast.makeText(
                            OfflineTestFormFragment_this.requireActivity(),
                            "Invalid Mobile Number",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@run
                    }
                    if (!com.paytm.pgsdk.Validator.isValidPhone(binding.confirmMobileInput.text.toString().trim())) {
                        Toast.makeText(
                            OfflineTestFormFragment_this.requireActivity(),
                            "Mobile number doesn't match",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@run
                    }
                    if ((binding.mobileInput.text.toString().trim()
                                != binding.confirmMobileInput.text.toString().trim())) {
                        Toast.makeText(
                            OfflineTestFormFragment_this.requireActivity(),
                            "Mobile number doesn't match",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@run
                    }
                    if (!com.paytm.pgsdk.Validator.isValidEmail(binding.emailInput.text.toString().trim())) {
                        Toast.makeText(
                            OfflineTestFormFragment_this.requireActivity(),
                            "Invalid Email",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@run
                    }
                    if (!com.paytm.pgsdk.Validator.isNotEmpty(binding.careOfInput.text.toString().trim())) {
                        Toast.makeText(
                            OfflineTestFormFragment_this.requireActivity(),
                            "Invalid CareOf",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@run
                    }
                    if (!com.paytm.pgsdk.Validator.isNotEmpty(binding.dob.text.toString().trim())) {
                        Toast.makeText(
                            OfflineTestFormFragment_this.requireActivity(),
                            "Invalid Date of Birth",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@run
                    }
                    if (!com.paytm.pgsdk.Validator.isNotEmpty(OfflineTestFormFragment_this.formModel.selectedExam)) {
                        Toast.makeText(
                            OfflineTestFormFragment_this.requireActivity(),
                            "Invalid Exam",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@run
                    }
                    if (!com.paytm.pgsdk.Validator.isNotEmpty(OfflineTestFormFragment_this.formModel.language1)) {
                        Toast.makeText(
                            OfflineTestFormFragment_this.requireActivity(),
                            "Invalid Language 1",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@run
                    }
                    if (!com.paytm.pgsdk.Validator.isNotEmpty(OfflineTestFormFragment_this.formModel.language2)) {
                        Toast.makeText(
                            OfflineTestFormFragment_this.requireActivity(),
                            "Invalid Language 2",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@run
                    }
                    if (!com.paytm.pgsdk.Validator.isNotEmpty(OfflineTestFormFragment_this.formModel.examCenterCity)) {
                        Toast.makeText(
                            OfflineTestFormFragment_this.requireActivity(),
                            "Invalid Exam Center City",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@run
                    }
                    if (!com.paytm.pgsdk.Validator.isNotEmpty(binding.addressInput.text.toString().trim())) {
                        Toast.makeText(
                            OfflineTestFormFragment_this.requireActivity(),
                            "Invalid Address",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@run
                    }
                    if (!com.paytm.pgsdk.Validator.isNotEmpty(OfflineTestFormFragment_this.formModel.district)) {
                        Toast.makeText(
                            OfflineTestFormFragment_this.requireActivity(),
                            "Invalid District",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@run
                    }
                    if ((binding.tehsilLayout.visibility == View.VISIBLE)) {
                        if (!com.paytm.pgsdk.Validator.isNotEmpty(OfflineTestFormFragment_this.formModel.tehsil)) {
                            Toast.makeText(
                                OfflineTestFormFragment_this.requireActivity(),
                                "Invalid Tehsil",
                                Toast.LENGTH_SHORT
                            ).show()
                            return@run
                        }
                    }
                    if ((binding.enrolledLayout.visibility == View.VISIBLE)) {
                        if (!com.paytm.pgsdk.Validator.isNotEmpty(OfflineTestFormFragment_this.formModel.enrolled)) {
                            Toast.makeText(
                                OfflineTestFormFragment_this.requireActivity(),
                                "Enrolled Data is missing",
                                Toast.LENGTH_SHORT
                            ).show()
                            return@run
                        }
                    }
                    if (!com.paytm.pgsdk.Validator.isNotEmpty(OfflineTestFormFragment_this.formModel.selectedOption)) {
                        Toast.makeText(
                            OfflineTestFormFragment_this.requireActivity(),
                            "Invalid Option",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@run
                    }
                    OfflineTestFormFragment_this.formModel.fullName =
                        binding.nameInput.text.toString().trim()
                    OfflineTestFormFragment_this.formModel.mobile =
                        binding.mobileInput.text.toString().trim()
                    OfflineTestFormFragment_this.formModel.email =
                        binding.emailInput.text.toString().trim()
                    OfflineTestFormFragment_this.formModel.careOf =
                        binding.careOfInput.text.toString().trim()
                    OfflineTestFormFragment_this.formModel.address =
                        binding.addressInput.text.toString().trim()
                    shouldSubmit = true
                }
                if (shouldSubmit) OfflineTestFormFragment_this.viewModel.postOfflineTestData(
                    OfflineTestFormFragment_this.formModel, OfflineTestFormFragment_this
                )
            }

            5 -> {
                val value = this.target as ProfileFragment
                val ProfileFragment_this = value
                val isInternet =
                    (ProfileFragment_this.activity!!
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo != null
                if (isInternet) {
                    var shouldSubmit = false
                    val name = ProfileFragment_this.binding!!.name.text.toString().trim { it <= ' ' }
                    if (AppUtils.isNullOrEmpty(name)) {
                        Toast.makeText(
                            ProfileFragment_this.activity,
                            "Your Name cannot be blank",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val input = ProfileFragment_this.binding!!.mobileNumber.text.toString().trim { it <= ' ' }
                        if (!AppUtils.isNullOrEmpty(input)
                            && Pattern.compile(
                                "^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$"
                            ).matcher(input).matches()
                        ) shouldSubmit = true
                        else {
                            Toast.makeText(
                                ProfileFragment_this.activity,
                                AppUtils.getAppString(R.string.please_enter_your_phone_number_validation),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    if (shouldSubmit) {
                        val progressDialog = ProgressDialog(ProfileFragment_this.activity)
                        progressDialog.setTitle("Updating Profile")
                        progressDialog.setMessage("Please wait...")
                        progressDialog.show()
                        val parameters = HashMap<String, String>()
                        parameters["userid"] = ProfileFragment_this.session!!.userId
                        parameters["name"] = ProfileFragment_this.binding!!.name.text.toString()
                        parameters["phone"] = ProfileFragment_this.binding!!.mobileNumber.text.toString().trim { it <= ' ' }
                        parameters["photo"] = PreferenceManager.getDefaultSharedPreferences(
                            ProfileFragment_this.session!!.context
                        ).getString("photo", "")!!
                        val call = ApiClient.getInstance().api.postUpdateProfile(parameters)
                        call.enqueue(ProfileFragment.ProfileUpdateCallback(ProfileFragment_this, progressDialog))
                    }
                } else {
                    val builder = AlertDialog.Builder(ProfileFragment_this.activity)
                    builder.setMessage("No Internet Connection")
                    builder.setCancelable(true).setPositiveButton("Ok", DismissDialogListener.INSTANCE).create().show()
                }
            }

            6 -> {
                val value = this.target as QuizQuestionFragment
                val QuizQuestionFragment_this = value
                QuizQuestionFragment_this.liveViewModel.removeAttempt(
                    QuizQuestionFragment_this.currentQuestion
                )
                QuizQuestionFragment_this.setupQuestionNavigator(QuizQuestionFragment_this.questions)
                QuizQuestionFragment_this.binding!!.solutionLayout.visibility = View.GONE
                QuizQuestionFragment_this.showQuestion(QuizQuestionFragment_this.currentQuestion)
            }

            7 -> {
                val value = this.target as QuizTestSeriesFragment2
                val QuizTestSeriesFragment2_this = value
                QuizTestSeriesFragment2_this.dialog!!.dismiss()
                QuizTestSeriesFragment2_this.bharatXViewModel.initiatePayment(
                    QuizTestSeriesFragment2_this,
                    QuizTestSeriesFragment2_this.testSeriesModel.installmentAmount.toLong(),
                    3,
                    QuizTestSeriesFragment2_this.testSeriesModel.id.toInt(),
                    QuizTestSeriesFragment2_this.paymentBinding.inputField.text.toString()
                )
            }

            8 -> {
                val value = this.target as TestResultFragment
                val TestResultFragment_this = value
                Toast.makeText(
                    TestResultFragment_this.activity,
                    TestResultFragment_this.activity.resources.getString(R.string.solution_language_switch),
                    Toast.LENGTH_SHORT
                ).show()
                val solutionLanguage = TestResultFragment_this.preferences4.getBoolean("CHANGE_SOLUTION_LANGUAGE", false)
                TestResultFragment_this.preferencesEditor.putBoolean("CHANGE_SOLUTION_LANGUAGE", !solutionLanguage)
                TestResultFragment_this.preferencesEditor.commit()
                (TestResultFragment_this.correctFragment as TestAttemptListFragment?)?.setupAdapter()
                (TestResultFragment_this.wrongFragment as TestAttemptListFragment?)?.setupAdapter()
                (TestResultFragment_this.unattemptedFragment as TestAttemptListFragment?)?.setupAdapter()

                if ((TestResultFragment_this.solutionsFragment != null)
                    && RemoteConfig.isCombinedInResult()
                ) TestResultFragment_this.solutionsFragment!!.setupAdapter()
            }

            9 -> {
                val value = this.target as ChangePasswordFragment
                val ChangePasswordFragment_this = value
                ChangePasswordFragment_this.currentPassword = ChangePasswordFragment_this.binding!!.currentPasswordInput.text.toString()
                ChangePasswordFragment_this.newPassword = ChangePasswordFragment_this.binding!!.securityNewPassword.text.toString()
                ChangePasswordFragment_this.confirmPassword = ChangePasswordFragment_this.binding!!.confirmPasswordInput.text.toString()
                if (ChangePasswordFragment_this.skipCurrentPassword) {
                    if (!AppUtils.isNullOrEmpty(ChangePasswordFragment_this.newPassword)
                        && !AppUtils.isNullOrEmpty(ChangePasswordFragment_this.confirmPassword)
                        && ChangePasswordFragment_this.newPassword == ChangePasswordFragment_this.confirmPassword
                    ) ChangePasswordFragment_this.changePassword()
                    else Toast.makeText(
                        ChangePasswordFragment_this.activity,
                        R.string.new_passwords_not_matched,
                        Toast.LENGTH_LONG
                    ).show()
                } else if (!ChangePasswordFragment_this.currentPassword.isEmpty()
                    && !ChangePasswordFragment_this.newPassword.isEmpty()
                    && !ChangePasswordFragment_this.confirmPassword.isEmpty()
                    && ChangePasswordFragment_this.confirmPassword == ChangePasswordFragment_this.newPassword
                ) ChangePasswordFragment_this.changePassword()
                else {
                    if (!ChangePasswordFragment_this.currentPassword.isEmpty()
                        && !ChangePasswordFragment_this.newPassword.isEmpty()
                        && !ChangePasswordFragment_this.confirmPassword.isEmpty()
                    ) Toast.makeText(
                        ChangePasswordFragment_this.activity,
                        R.string.new_passwords_not_matched,
                        Toast.LENGTH_LONG
                    ).show()
                    else Toast.makeText(ChangePasswordFragment_this.activity, R.string.field_is_empty, Toast.LENGTH_LONG)
                        .show()
                }
            }

            10 -> {
                val value = this.target as CourseDetailFragment
                val CourseDetailFragment_this = value
                if (Objects.requireNonNull<Editable>(CourseDetailFragment_this.couponEditText.getText())
                        .toString()
                        .isEmpty()
                ) Toast.makeText(
                    CourseDetailFragment_this.activity,
                    CourseDetailFragment_this.activity!!.getResources().getString(R.string.coupon_alert),
                    Toast.LENGTH_SHORT
                ).show()
                val discountRequestModel =
                    DiscountRequestModel(
                        CourseDetailFragment_this.couponEditText.getText().toString(), "", "1",
                        CourseDetailFragment_this.selectedCourse!!.id
                    )
                CourseDetailFragment_this.paymentViewModel3.discount(CourseDetailFragment_this.self, discountRequestModel)
            }

            11 -> {
                val value = this.target as TestFullSolutionFragment
                val TestFullSolutionFragment_this = value
                try {
                    val question = TestFullSolutionFragment_this.questions[TestFullSolutionFragment_this.position + 1]
                    val solution = com.google.common.collect.Iterables.tryFind(
                        TestFullSolutionFragment_this.solutions,
                        SolutionMatchesQuestion(question, 1)
                    ).orNull() as TestQuestionSolutionModel?
                    TestFullSolutionFragment_this.question = question
                    TestFullSolutionFragment_this.solution = solution ?: TestQuestionSolutionModel()
                    ++TestFullSolutionFragment_this.position
                    TestFullSolutionFragment_this.refreshContent()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            12 -> {
                val value = this.target as VideoFragment
                val VideoFragment_this = value
                val videoIntent = Intent(VideoFragment_this.context, CustomExoPlayerActivity::class.java)
                videoIntent.putExtra(
                    "model", CustomExoPlayerBundle(
                        VideoFragment_this.testSeriesViewModel.selectedTestTitle.testSolutionsVideo,
                        VideoFragment_this.testSeriesViewModel.selectedTestTitle.title
                    )
                )
                VideoFragment_this.context.startActivity(videoIntent)
            }

            13 -> {
                val value = this.target as TestTermsFragment
                val TestTermsFragment_this = value
                (TestTermsFragment_this.hostActivity as TestActivity).onTermsAccepted()
            }

            else -> {
                // The "Auto" row of the audio track menu of the library's player controls: audio
                // track choices are cleared. The menu's row text and window are private to the
                // library view and are left as they are.
                val owner = this.target as com.google.android.exoplayer2.ui.StyledPlayerControlView
                val player = owner.player
                if (player != null) {
                    val parameters = player.trackSelectionParameters
                    player.trackSelectionParameters = parameters.buildUpon().clearOverridesOfType(com.google.android.exoplayer2.C.TRACK_TYPE_AUDIO)
                        .setTrackTypeDisabled(com.google.android.exoplayer2.C.TRACK_TYPE_AUDIO, false).build()
                }
            }
        }
    }
}
