/*
 * Shows the doubts for a course and a form for posting a new one, with an optional exam, teacher,
 * cropped image and audio file. onViewCreated restores the two flags, registers the
 * activity-result launchers, asks the view model for exams and teachers, and wires the click
 * listeners; onResume then loads the list. The view model answers through the DoubtListView
 * methods: showExams and showTeachers fill both the spinners and the lists that showDoubtError
 * later reads by selected position. The cropped image waits in uploadedImageData as Base64 until a
 * post, and showDoubtEmpty clears the form and reloads the list.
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
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.DoubtAdapter
import app.callback.RefreshListener
import app.callback.TaggedDispatcher
import app.listeners.ActionClickListener
import app.listeners.ClickDispatcher3
import app.listeners.ClickDispatcher2
import app.logging.Logger
import app.result.PermissionCallback
import app.ui.binding.DoubtsBinding
import app.util.AppUtils
import app.view.DoubtListView
import com.tornevo.core.Appx
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.model.AddDoubtModel
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.DoubtCommentDataModel
import com.tornevo.core.model.DoubtExamDataModel
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TeacherModel
import com.tornevo.core.viewmodel.CustomDoubtsViewModel
import com.bharticoncept.R
import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImage
import java.util.Objects
import java.util.stream.Collectors

/**
 * Acts as the DoubtListView that the view model reports to, and as the DoubtAdapter listener for
 * taps on rows, records and audio.
 */
class DoubtsFragment : BasePaymentFragment(),DoubtListView,DoubtAdapter.DoubtActionListener {
    lateinit var binding: DoubtsBinding
    lateinit var courseId: String
    /**
     * When true, the heading reads "my doubts" and the list is filtered by the session user id;
     * otherwise userId is "-1".
     */
    var isMyDoubts: Boolean = false
    var hideHeading: Boolean = false
    @JvmField
    var selectedImageUri: Uri? = null
    /**
     * Starts as an empty list in onViewCreated and is replaced by showExams; index i matches
     * spinner position i.
     */
    lateinit var examList: MutableList<DoubtExamDataModel>
    lateinit var teachersList: MutableList<TeacherModel>
    lateinit var doubtAdapter: DoubtAdapter
    lateinit var cropImageLauncher: ActivityResultLauncher<Intent>
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    lateinit var storagePermissionLauncher: ActivityResultLauncher<String>
    lateinit var pickImagePermissionLauncher: ActivityResultLauncher<String>
    lateinit var pickMediaLauncher: ActivityResultLauncher<Uri>
    /**
     * Base64 text of the cropped image, or null when there is none; a post sends "" in place of
     * null.
     */
    var uploadedImageData: String? = null
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var userId: String
    /**
     * Set to this in onViewCreated.
     */
    var activeInstance: DoubtsFragment? = null
    /** This fragment, as the click handlers pass it to the view model for the audio upload. */
    lateinit var fragment: DoubtsFragment
    /** The camera permission request, as the camera click names it: the same as pickImagePermissionLauncher. */
    lateinit var cameraPermission: ActivityResultLauncher<String>
    /** The gallery pick, as the gallery click names it: the same as cropImageLauncher (a picked image goes on to cropping). */
    lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    /** Path of the file the camera writes the photo to; set by the camera click before the capture starts. */
    @JvmField
    var fragmentCache: String? = null
    /** Picks the audio that goes with the next doubt ("Choose audio" of the attachment dialog). */
    lateinit var audioLauncher: ActivityResultLauncher<Intent>

    companion object{
        const val DEFAULT_INDEX = 0
    }
    /**
     * Called on an existing instance; the flags go into fields rather than arguments, so after
     * recreation only onSaveInstanceState keeps them.
     */
    fun newInstance(isMyDoubt: Boolean,hideHeading: Boolean): DoubtsFragment {
        val doubtsFragment = DoubtsFragment()
        doubtsFragment.isMyDoubts = isMyDoubt
        doubtsFragment.hideHeading = hideHeading
        return doubtsFragment
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DoubtsBinding.inflate(inflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved values take priority, because a recreated fragment loses the fields that
        // newInstance set.
        savedInstanceState?.let {
            isMyDoubts = it.getBoolean("isMyDoubts", isMyDoubts)
            hideHeading = it.getBoolean("hideHeading", hideHeading)
        }
        Logger.log("isMyDoubts - " + this.isMyDoubts)
        activeInstance = this
        fragment = this
        if (this.isMyDoubts){
            binding.doubtsHeading.text = AppUtils.getAppString(R.string.my_doubts)
        }else{
            binding.doubtsHeading.text = "Discussion"
        }
        binding.doubtsHeading.visibility = if (hideHeading) View.GONE else View.VISIBLE
        // Registration happens here, before the fragment is started, because the Activity Result
        // API refuses registration once the lifecycle reaches STARTED.
        storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ImagePickerResultCallback(this,DEFAULT_INDEX))
        cropImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            TaggedDispatcher(this, 17) as ActivityResultCallback<ActivityResult>)
        galleryLauncher = cropImageLauncher
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            RefreshListener(this, 15) as ActivityResultCallback<ActivityResult>)
        pickImagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionCallback(this, 10))
        cameraPermission = pickImagePermissionLauncher
        pickMediaLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), ImagePickerResultCallback(this,1))
        // A cancelled pick returns no data URI, so it leaves selectedImageUri and the audio row
        // unchanged.
        audioLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let {
                selectedImageUri = it
                binding.audioLayout.visibility = View.VISIBLE
            }
        }
        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        examList = ArrayList()
        teachersList = ArrayList()
        // requireArguments throws when there are no arguments, so courseId falls back to "-1". It
        // must be numeric text because getTeachers receives courseId.toInt().
        courseId = try {
            requireArguments().getString("courseid", "-1")
        } catch (e: Exception) {
            "-1"
        }
        userId = if (isMyDoubts) session.userId else "-1"
        // Both requests run once per view creation, and their results arrive at showExams and
        // showTeachers.
        viewModel.getDoubtExams(this)
        viewModel.getTeachers(this,courseId.toInt())
        binding.postDoubt.setOnClickListener(ClickDispatcher3(this, 13))
        binding.uploadImage.setOnClickListener(ActionClickListener(this, 27))
        binding.clearAudio.setOnClickListener(ClickDispatcher2(this, 17))
    }
    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, for example after returning from DoubtCommentActivity.
        if (isAdded)
            viewModel.getDoubtList(this,userId,courseId)
    }
    override fun showExams(dataModelList: List<DoubtExamDataModel>?) {
        if (!AppUtils.isListEmpty(dataModelList)) {
            // The cast expects a mutable list. Names are mapped in list order, so spinner position
            // i stays paired with examList[i].
            examList = dataModelList as MutableList<DoubtExamDataModel>
            binding.examLayout.visibility = View.VISIBLE
            val adapter = ArrayAdapter(
                Appx.appContext,
                R.layout.doubt_spinner_item,
                examList.stream().map(FieldExtractorFunction.EXAM_NAME_EXTRACTOR).collect(
                    Collectors.toList()
                ) as ArrayList<String>
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.examSpinner.adapter = adapter
        } else {
            // A null or empty result hides the row but leaves examList as it was: the initial
            // empty list, or an earlier result.
            binding.examLayout.visibility = View.GONE
        }
    }
    override fun showTeachers(dataModelList: List<TeacherModel>?) {
        if (!AppUtils.isListEmpty(dataModelList)) {
            // The same order pairing as for exams: teacherSpinner position i is teachersList[i].
            teachersList = dataModelList as MutableList<TeacherModel>
            binding.teacherLayout.visibility = View.VISIBLE
            val adapter = ArrayAdapter(
                Appx.appContext,
                R.layout.doubt_spinner_item,
                teachersList.stream().map(TeacherNameFunction.INSTANCE).collect(
                    Collectors.toList()
                ) as ArrayList<String>
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.teacherSpinner.adapter = adapter
        } else {
            binding.teacherLayout.visibility = View.GONE
        }
    }
    override fun onAudioClicked(doubtId: String) {
        // Asks the view model to remove the doubt with this id; setDoubtsRefreshing(false) later
        // shows the toast and reloads.
        viewModel.removeDoubt(this,doubtId)
    }
    override fun onDoubtClicked(doubt: DoubtListDataModel?) {
        // The tapped doubt is stored as JSON under "DOUBT" before the activity starts. apply()
        // updates the in-memory preferences at once, so later reads in the same process see it.
        preferences.edit().putString("DOUBT", Gson().toJson(doubt)).apply()
        startActivity(Intent(context, DoubtCommentActivity::class.java))
    }
    override fun showComments(dataModelList: MutableList<DoubtCommentDataModel>?) {
    }
    /** Posts the typed doubt with the uploaded file path ("" when nothing was uploaded): see showDoubtError. */
    fun submitDoubt(path: String) {
        // Takes the upload path handed in from the audio upload and forwards it unchanged.
        showDoubtError(path)
    }
    // Posts the typed doubt together with the selected exam, teacher and the uploaded file path
    override fun showDoubtError(path : String) {
        // The text is trimmed, so whitespace alone counts as empty and only shows the toast.
        val question: String = binding.askQuestion.text.toString().trim()
        if (!AppUtils.isNullOrEmpty(question)) {
            var examId: String? = ""
            if(!AppUtils.isListEmpty(examList)) {
                // The selected position indexes the list that built the spinner; with no exams
                // loaded, examId stays "".
                examId = examList[binding.examSpinner.selectedItemPosition].id
            }
            val currentUserId: String = session.userId
            val userName: String = session.name
            val courseId: String = this.courseId
            var teacherId: String? = ""
            if(!AppUtils.isListEmpty(teachersList)) {
                teacherId = teachersList[binding.teacherSpinner.selectedItemPosition].id
            }
            // Example: with no exams, no teachers and no image, the model carries examId "",
            // teacherId "", image "" and teacherName "", plus path.
            val uploadedImageData: String = this.uploadedImageData ?: ""
            var teacherName: String? = ""
            if(!AppUtils.isListEmpty(teachersList)) {
                teacherName = teachersList[binding.teacherSpinner.selectedItemPosition].name
            }
            // The session supplies the user id and name even when isMyDoubts is false and userId
            // is "-1".
            viewModel.addNewDoubt(this, AddDoubtModel(question, examId, currentUserId, userName, courseId, teacherId, uploadedImageData, teacherName,path))
            // The audio row and URI are cleared as soon as the request is sent, while the image
            // and text stay until showDoubtEmpty.
            binding.audioLayout.visibility = View.GONE
            selectedImageUri = null
        } else {
            Toast.makeText(
                requireContext(),
                "Enter a doubt to post",
                Toast.LENGTH_SHORT
            ).show()
        }
        
    }
    override fun showDoubtEmpty() {
        // Clears the question, the image preview and the stored Base64, then reloads the list.
        binding.askQuestion.text.clear()
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.visibility = View.GONE
        uploadedImageData = null
        viewModel.getDoubtList(this,userId,courseId)
    }
    override fun showDoubtList(dataModelList: List<DoubtListDataModel>?) {
        if (!AppUtils.isListEmpty(dataModelList)) {
            // A new adapter is built for each result, and it also receives examList.
            doubtAdapter = DoubtAdapter(dataModelList!! as MutableList<DoubtListDataModel>, this,examList)
            binding.noDataLayout.visibility = View.GONE
            binding.doubtRecycler.visibility = View.VISIBLE
            binding.doubtRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.doubtRecycler.adapter = doubtAdapter
        } else {
            // A null or empty list shows the no-data layout in place of the recycler.
            binding.noDataLayout.visibility = View.VISIBLE
            binding.doubtRecycler.visibility = View.GONE
        }
    }
    override fun onRecordClicked(record: AllRecordModel?) {
        // The tapped record is handed to StreamingActivity through the view model's
        // selectedRecordVideo.
        viewModel.selectedRecordVideo = (record)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }
    override fun setDoubtsRefreshing(show: Boolean) {
        // Only false triggers the "deleted" toast and the reload; true does nothing here.
        if (!show) {
            Toast.makeText(
                requireContext(),
                "Doubt Deleted Successfully",
                Toast.LENGTH_SHORT
            ).show()
            viewModel.getDoubtList(this,userId,courseId)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        // The flags are saved because newInstance keeps them only in fields.
        super.onSaveInstanceState(outState)
        outState.putBoolean("isMyDoubts", isMyDoubts)
        outState.putBoolean("hideHeading", hideHeading)
    }
    // Shows the cropped image and keeps it Base64-encoded for the next post
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the crop request code is handled here; every other result is left to super.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri = result.uri
                    binding.uploadedImage.visibility = View.VISIBLE
                    binding.uploadedImage.setImageURI(resultUri)
                    // The cropped file is read back through the content resolver, decoded to a
                    // bitmap and stored as Base64 for the next post.
                    uploadedImageData = AppUtils.bitmapToBase64(BitmapFactory.decodeStream(requireActivity().contentResolver.openInputStream(resultUri)))
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    // The error branch only checks that a crop result exists and changes no state.
                    Objects.requireNonNull(result)
                }
            }
        }
    }
}
