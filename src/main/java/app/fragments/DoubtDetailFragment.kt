/*
 * Shows one doubt passed in the arguments under "doubt" (author, relative time, text, an optional
 * exam name found in the exam list cached in preferences, an optional image and audio), loads its
 * comments through CustomDoubtsViewModel and lets the user post a reply. The fragment is the view
 * model's DoubtListView, so the view model answers through showComments, showDoubtEmpty and
 * setDoubtsRefreshing. An image picked by pickImageLauncher or returned by the cropper (request
 * code 203) is stored as base64 in imageBase64 and sent with the next comment. All launchers and
 * listeners are set up in onViewCreated, after binding exists.
 */
package app.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.DoubtCommentAdapter
import app.callback.TaggedDispatcher
import app.listeners.ActionClickListener
import app.listeners.ClickDispatcher2
import app.ui.binding.ActivityBinding
import app.util.AppUtils
import app.view.DoubtListView
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtCommentModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.theartofdev.edmodo.cropper.CropImage
import timber.log.Timber

class DoubtDetailFragment : BasePaymentFragment(), DoubtListView, DoubtCommentAdapter.Listener {

    /**
     * Set to this fragment in onViewCreated; being lateinit, reading it earlier throws.
     */
    lateinit var instance: DoubtDetailFragment
    /**
     * Inflated in onCreateView, which runs before onViewCreated reads any of its views.
     */
    lateinit var binding: ActivityBinding
    /**
     * Read from the arguments in onViewCreated; its id keys every comment load and every posted
     * comment.
     */
    lateinit var doubt: DoubtListDataModel
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var doubtsCommentAdapter: DoubtCommentAdapter
    var audioPath: String? = null
    @JvmField
    var imageUri: Uri? = null
    /**
     * Base64 of the image chosen for the next comment, or null; posted as an empty string when
     * null and cleared only by showDoubtEmpty.
     */
    var imageBase64: String? = null
    /**
     * Stays null when the "DOUBT_EXAMS" preference is missing, because Gson returns null for null
     * JSON.
     */
    var examList: List<DoubtExamDataModel>? = null
    lateinit var cropLauncher: ActivityResultLauncher<Intent>

    lateinit var pickImageLauncher: ActivityResultLauncher<Intent>
    lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    lateinit var requestAudioPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Emptied in onDestroyView.
     */
    val cache = LinkedHashMap<Int, View>()

    /** This fragment, as the click handlers pass it to the view model for the upload. */
    lateinit var fragment: DoubtDetailFragment
    /** Picks an audio file; the result (size check, name) is handled by TaggedDispatcher action 16. */
    lateinit var audioLauncher: ActivityResultLauncher<Intent>
    /** The audio file picked to go with the next comment. */
    @JvmField
    var audioUri: Uri? = null
    /** The file attached to the next comment; cleared with the attachment row. */
    @JvmField
    var attachment: Uri? = null
    /** Path of the file the camera writes the photo to. */
    @JvmField
    var takePhotoPath: String? = null

    companion object {
        /** Index the click and result handlers read; always 0. */
        const val INITIAL_POSITION = 0
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and without attaching; the fragment manager adds the returned
        // root to the container.
        binding = ActivityBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instance = this
        fragment = this
        // Results of the audio picker go to TaggedDispatcher with tag 16, which is given this
        // fragment.
        audioLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            TaggedDispatcher(this, 16) as ActivityResultCallback<ActivityResult>)
        requestPermissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) {
        }
        // On cancel result.data is null, so nothing changes and any earlier image stays selected.
        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result.data?.data?.let {
                binding.uploadedImage.visibility = View.VISIBLE
                binding.uploadedImage.setImageURI(it)
                // The whole image is decoded into a bitmap and then encoded, so large images cost
                // memory here.
                imageBase64 = AppUtils.bitmapToBase64(
                    BitmapFactory.decodeStream(
                        requireActivity().contentResolver.openInputStream(it)
                    )
                )
            }
        }
        requestAudioPermissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission()) {
        }
        cropLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }
        cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        }

        // requireArguments throws if the fragment has no arguments, and the cast throws if "doubt"
        // is missing or of another type.
        doubt = requireArguments().get("doubt") as DoubtListDataModel
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        // Asynchronous; the list comes back through showComments.
        viewModel.getDoubtComments(this, doubt.id)
        val typeExams = object : TypeToken<List<DoubtExamDataModel>>() {
        }.type
        examList = Gson().fromJson(preferences.getString("DOUBT_EXAMS", null), typeExams)

        // Name of the exam this doubt belongs to, looked up in the cached exam list
        val examName = examList?.let {
            try {

                // If no exam has the doubt's examId, the filtered list is empty and [0] throws;
                // the catch below turns that into a null name. Example: examId 7 with exams 3 and
                // 5 gives an empty list, an exception and no exam label.
                val examItemsFiltered = it.filter { exam -> exam.id == doubt.examId }

                // return@let leaves only the let block, so examName gets this value.
                return@let examItemsFiltered[0]?.examName

            } catch (e: Exception) {
                Timber.e("Error ${e.message}")
                null
            }
        }

        binding.username.text = doubt.userName
        binding.time.text = AppUtils.getTimeAgo(doubt.datetime)
        binding.doubtText.text = doubt.doubt
        // The exam label appears only when the list has items and a matching exam was found.
        if (!AppUtils.isListEmpty(examList) && examName != null) {
            binding.examName.text = "${examName}"
            binding.examName.visibility = View.VISIBLE
        } else {
            binding.examName.visibility = View.GONE
        }
        if (!AppUtils.isNullOrEmpty(doubt.image)) {
            binding.doubtImage.visibility = View.VISIBLE
            Glide.with(binding.root).load(doubt.image).into(binding.doubtImage)
        } else {
            binding.doubtImage.visibility = View.GONE
        }
        // Tag 0 here and tag 1 on clearAudio tell the one listener class which action to run.
        binding.doubtImage.setOnClickListener(DoubtImageClickListener(this, 0))
        // The audio click listener is attached only when the doubt has audio.
        if (AppUtils.isNullOrEmpty(doubt.audio)) binding.audio.visibility = View.GONE else {
            binding.audio.visibility = View.VISIBLE
            binding.audio.setOnClickListener(ActionClickListener(this, 25))
        }
        // Posting goes through ClickDispatcher2 with tag 16 rather than a lambda here.
        binding.postReply.setOnClickListener(ClickDispatcher2(this, 16))

        binding.uploadImage.setOnClickListener {
            pickImageLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }

        binding.clearAudio.setOnClickListener(DoubtImageClickListener(this, 1))
    }

    /**
     * Called after a comment was posted: resets the input, the preview and imageBase64, then
     * reloads comments so the new one appears.
     */
    override fun showDoubtEmpty() {
        binding.comment.text.clear()
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.visibility = View.GONE
        imageBase64 = null
        viewModel.getDoubtComments(this, doubt.id)
    }

    /**
     * Each load builds a new adapter and layout manager, replacing the old list; a null or empty
     * list hides the recycler.
     */
    override fun showComments(commentItems: List<DoubtCommentDataModel>?) {
        if (!AppUtils.isListEmpty(commentItems)) {
            binding.commentsRecycler.visibility = View.VISIBLE
            val doubartCommentList = commentItems!! as MutableList<DoubtCommentDataModel>
            doubtsCommentAdapter = DoubtCommentAdapter(doubartCommentList, this)
            binding.commentsRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.commentsRecycler.adapter = doubtsCommentAdapter
        } else {
            binding.commentsRecycler.visibility = View.GONE
        }
    }

    override fun showExams(examItems: List<DoubtExamDataModel>?) {
        TODO("Not yet implemented")
    }

    /**
     * The chosen record is stored in the view model before StreamingActivity starts.
     */
    override fun onRecordSelected(model: AllRecordModel?) {
        viewModel.setSelectedRecordVideo(model)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    override fun showTeachers(teachers: List<TeacherModel>?) {
        TODO("Not yet implemented")
    }

    override fun showDoubtList(doubtItems: List<DoubtListDataModel>?) {
        TODO("Not yet implemented")
    }

    /**
     * Posts the typed reply with the given path. Text that is empty after trimming only shows a
     * toast and sends nothing. Otherwise the request holds the doubt id, trimmed text, the
     * session's user id and name, the image base64 (or an empty string) and path. imageBase64 is
     * not cleared here; showDoubtEmpty does that once the post succeeds.
     */
    override fun showDoubtError(path: String) {
        if (AppUtils.isNullOrEmpty(binding.comment.text.toString().trim())) {
            Toast.makeText(requireContext(), "Enter a comment to post", Toast.LENGTH_SHORT).show()
        } else {
            val commentRequest = AddDoubtCommentModel(
                doubt.id,
                binding.comment.text.toString().trim(),
                session.userId,
                session.name,
                imageBase64 ?: "",
                path
            )
            viewModel.addNewDoubtComment(this, commentRequest)
            binding.audioLayout.visibility = View.GONE
            imageUri = null
        }
    }

    /**
     * The view model reports the result through setDoubtsRefreshing.
     */
    override fun onRemoveComment(commentId: String) {
        viewModel.removeDoubtComment(this, commentId)
    }

    /**
     * Only true shows the deletion toast and reloads the comments; false does nothing.
     */
    override fun setDoubtsRefreshing(isRefreshing: Boolean) {
        if (isRefreshing) {
            Toast.makeText(requireContext(), "Comment Deleted Successfully", Toast.LENGTH_SHORT)
                .show()
            viewModel.getDoubtComments(this, doubt.id)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes other than 203 are ignored after the super call.
        when (requestCode) {
            // Result of the image cropper
            203 -> {
                // Parses the cropper's result from the returned intent.
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Uses the same preview and base64 encoding as the picker result, so
                        // either source fills imageBase64.
                        val uri = result.uri
                        binding.uploadedImage.visibility = View.VISIBLE
                        binding.uploadedImage.setImageURI(uri)
                        imageBase64 = AppUtils.bitmapToBase64(
                            BitmapFactory.decodeStream(
                                requireActivity().contentResolver.openInputStream(uri)
                            )
                        )
                    }

                    204 -> {
                        result.error
                    }
                }
            }
        }
    }

    /**
     * The view is gone at this point, so cached views are dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

}
