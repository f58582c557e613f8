/*
 * Lets a student add answer-sheet images from the camera or gallery, pick an exam and subject, and
 * upload them. onCreate starts three Volley lookups, for exams, subjects and past uploads, and
 * their callbacks fill the spinners and the history list from JSON replies; spinner positions map
 * back to ids through the stored JSON arrays. Submitting posts a header record first; when its
 * reply reports status true, each image is encoded as Base64 JPEG and posted with the returned id.
 * The shared count of successful image replies decides when the success dialog appears, and its Ok
 * clears the images and reloads history.
 */
package `in`.privimex.vbpsapp.ui.student.activities

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.toolbox.StringRequest

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.adapters.AnswerSheetHistoryRecyclerAdapter
import `in`.privimex.vbpsapp.adapters.AnswerSheetImageRecyclerAdapter
import `in`.privimex.vbpsapp.databinding.ActivityStudentUploadAnswerSheetBinding
import `in`.privimex.vbpsapp.models.answer_sheet.AddImageList
import `in`.privimex.vbpsapp.models.answer_sheet.AnswerSheetHistoryList
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.ManagePermissions
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.VolleySingleton

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt injects sessionManagement through the generated base class during onCreate, so the field is
 * usable only after super.onCreate; the request classes read it through this activity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class StudentUploadAnswerSheetActivity : Hilt_StudentUploadAnswerSheetActivity() {

    private lateinit var binding: ActivityStudentUploadAnswerSheetBinding

    /**
     * Images chosen but not yet sent. Camera and gallery results append to it, a new adapter is
     * set over this same list each time, and only the success dialog's Ok clears it.
     */
    private var imageLists: MutableList<AddImageList>? = null
    /**
     * Rows shown in the history list; getUploadHistory only appends to it.
     */
    private var historyLists: ArrayList<AnswerSheetHistoryList>? = null

    /**
     * Spinner labels, kept in the same order as the stored JSON arrays, so a spinner position
     * indexes the matching JSON object directly.
     */
    private var arrayExam: ArrayList<String>? = null
    private var arraySubject: ArrayList<String>? = null

    private lateinit var builder: AlertDialog.Builder
    /**
     * Content URI handed to the camera app as its output file. It is saved in the instance state
     * because the camera result arrives in a callback that reads it, possibly after the activity
     * was recreated.
     */
    private var fileImage: Uri? = null
    /**
     * Base64 text of the image currently being queued, overwritten for each image in the upload
     * loop.
     */
    private var strPhoto = ""
    private var photoName = ""

    private lateinit var managePermissions: ManagePermissions

    /**
     * Counts image uploads that got a response. It goes back to zero when a new set of uploads
     * starts and when the success dialog's Ok is pressed.
     */
    private var count = 0

    private lateinit var toolbar: Toolbar
    private lateinit var dialog: Dialog

    @Inject
    lateinit var sessionManagement: SessionManagement

    /**
     * Status and id from the first element of the submit reply; the id is passed to each image
     * upload of that submission.
     */
    private var strStatus = ""
    private var strId = ""

    /**
     * Public because SubmitDataStringRequest reads both when Volley builds its body; they stay
     * empty until a spinner selection maps to an id.
     */
    var strExamId = ""
    var strSubjectId = ""

    /**
     * Last exam and subject arrays from the server, used to map spinner positions to ids. They are
     * lateinit, so a lookup before the reply throws, which getExamId and getSubjectId catch.
     */
    private lateinit var jsonArrayExam: JSONArray
    private lateinit var jsonArraySubject: JSONArray

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStudentUploadAnswerSheetBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Restores the pending camera URI before the result callback can read it.
        if (savedInstanceState != null) {
            fileImage = savedInstanceState.getParcelable(IMAGE_URI_BUNDLE)
        }

        toolbar = findViewById(R.id.toolbar)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
        val toolbarBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)

        toolbarTitle.text = getString(R.string.upload_answer_sheet)
        toolbarBack.setOnClickListener { finish() }

        // Lists are created before the requests start because the response callbacks append to
        // them.
        arrayExam = ArrayList()
        arraySubject = ArrayList()
        imageLists = ArrayList()
        historyLists = ArrayList()

        // The exam and subject lookups run concurrently; nothing orders their replies, and each
        // fills its own spinner.
        getExamData()
        getSubjectData()

        binding.spAnswerSheetExam.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position maps to an id through jsonArrayExam; an empty string comes back
                // when no mapping exists.
                strExamId = getExamId(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                /*do nothing*/
            }
        })

        binding.spAnswerSheetSubject.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                strSubjectId = getSubjectId(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                /*do nothing*/
            }
        })

        managePermissions = ManagePermissions(this, listOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE)

        binding.recyclerStudentUploadAnswerSheetImage.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerStudentUploadAnswerSheetImage.setHasFixedSize(true)

        binding.btnAddImage.setOnClickListener {
            // The choice dialog opens only when the camera permission is granted, so the gallery
            // option sits behind that check too.
            if (managePermissions.isPermissionGranted()) {
                chooseImageDialog().show()
            }
        }

        binding.btnSubmitAnswerSheet.setOnClickListener {
            // Checked in order: at least one image, then both spinner lists loaded; only after
            // both pass is the user asked to confirm, and Yes calls submitData.
            if (imageLists!!.isEmpty()) {
                Toast.makeText(this, "Please add image first...", Toast.LENGTH_SHORT).show()
            } else if (arrayExam!!.isEmpty() or arraySubject!!.isEmpty()) {
                Toast.makeText(this, "Exam and Subject can not be empty ! Please wait to load exam and subject..", Toast.LENGTH_SHORT).show()
            } else {
                builder = AlertDialog.Builder(this, R.style.DialogTheme)
                builder.setMessage(R.string.do_you_want_to_submit)
                builder.setCancelable(false)
                builder.setPositiveButton(R.string.yes) { _: DialogInterface, _: Int -> submitData() }
                builder.setNegativeButton(R.string.no) { dialog: DialogInterface, _: Int -> dialog.cancel() }

                val alert11 = builder.create()
                alert11.show()
            }
        }

        binding.recyclerStudentUploadAnswerSheetHistory.layoutManager = LinearLayoutManager(this)
        binding.recyclerStudentUploadAnswerSheetHistory.setHasFixedSize(true)

        getUploadHistory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Keeps the camera output URI across recreation; see the restore in onCreate.
        outState.putParcelable(IMAGE_URI_BUNDLE, fileImage)
    }

    //********************************************
    //**************************************IMAGE
    //********************************************
    private fun chooseImageDialog(): Dialog {
        // Builds a titleless dialog with two image buttons; each button starts its picker and then
        // dismisses the dialog. The caller shows it.
        val dialogChoice = Dialog(this, R.style.DialogTheme)
        dialogChoice.window
        dialogChoice.setCanceledOnTouchOutside(true)
        dialogChoice.setCancelable(true)
        dialogChoice.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogChoice.setContentView(R.layout.dialog_choose_image)

        dialogChoice.setOnDismissListener {}

        val chooseCamera = dialogChoice.findViewById<ImageView>(R.id.iv_choose_camera)
        val chooseGallery = dialogChoice.findViewById<ImageView>(R.id.iv_choose_gallery)

        chooseCamera.setOnClickListener {
            choseFromCamera()
            dialogChoice.dismiss()
        }

        chooseGallery.setOnClickListener {
            chooseFromGallery()
            dialogChoice.dismiss()
        }

        return dialogChoice
    }

    private fun choseFromCamera() {

        // A timestamp to the second names the JPEG in app-private storage, and FileProvider turns
        // that file into a content URI the camera app can write to.
        photoName = SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(Date())
        val imageFile = File(applicationContext.filesDir, "$photoName.jpg")

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The authority string has to match a FileProvider declared in the manifest, or
        // getUriForFile throws.
        fileImage = FileProvider.getUriForFile(applicationContext, "in.privimex.vbpsapp.fileProvider", imageFile)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileImage)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        contractCamera.launch(intent)
    }

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * activity starts.
     */
    private val contractCamera = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // The camera writes into fileImage and returns no URI, so the saved URI is what gets
            // listed.
            val addImageList = AddImageList(fileImage!!)
            imageLists?.add(addImageList)

            val addImageRecyclerAdapter = AnswerSheetImageRecyclerAdapter(imageLists!!)
            binding.recyclerStudentUploadAnswerSheetImage.adapter = addImageRecyclerAdapter
        } else {
            Toast.makeText(this, "Some error occurred ! Please try again...", Toast.LENGTH_SHORT).show()
        }
    }

    private fun chooseFromGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.action = Intent.ACTION_GET_CONTENT

        contractGallery.launch(intent)
    }

    private val contractGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // One pick arrives in data, several in clipData; for example three chosen images give
            // itemCount 3 and three appended entries.
            if (result.data!!.clipData == null) {
                val imageUri = result.data!!.data!!

                val addImageList = AddImageList(imageUri)
                imageLists?.add(addImageList)

            } else {
                val clipData = result.data!!.clipData
                val countImages = clipData!!.itemCount

                var i = 0
                while (i < countImages) {
                    val imageUri = clipData.getItemAt(i).uri

                    val addImageList = AddImageList(imageUri)
                    imageLists?.add(addImageList)

                    i++
                }
            }

            // A fresh adapter is set over the shared list after either path.
            val addImageRecyclerAdapter = AnswerSheetImageRecyclerAdapter(imageLists!!)
            binding.recyclerStudentUploadAnswerSheetImage.adapter = addImageRecyclerAdapter
        } else {
            Toast.makeText(this, "Some error occurred ! Please try again...", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Decodes the image, recompresses it as JPEG at quality 25 and Base64-encodes the bytes. Below
     * API 28 the MediaStore decoder is used, from 28 ImageDecoder. Decode errors propagate to the
     * caller, which skips that image.
     */
    @Throws(Exception::class)
    fun getStringImage(filePath: Uri?): String {
        val bitmap: Bitmap?
        bitmap = if (Build.VERSION.SDK_INT < 28) {
            MediaStore.Images.Media.getBitmap(contentResolver, filePath)
        } else {
            val source = ImageDecoder.createSource(contentResolver, filePath!!)
            ImageDecoder.decodeBitmap(source)
        }
        val baos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 25, baos)
        val imageBytes = baos.toByteArray()

        // Base64.DEFAULT inserts line breaks into the text.
        return Base64.encodeToString(imageBytes, Base64.DEFAULT)
    }

    private fun submitData() {
        val progressBuilder = AlertDialog.Builder(this, R.style.DialogTheme)
        progressBuilder.setView(R.layout.dialog_progress)
        progressBuilder.setCancelable(false)
        // Kept in the field so the reply callbacks and onDestroy dismiss the same dialog.
        dialog = progressBuilder.create()

        // This progress dialog is dismissed by the image upload callbacks, or here if the first
        // request fails or returns false.
        dialog.show()

        val urlSubmit = sessionManagement.examUrl + "vbpsc_api/erp_upload_answer_sheet.php"
        val submitDataStringRequest: StringRequest = SubmitDataStringRequest(urlSubmit, this, { response ->
            try {
                val jsonObject = JSONObject(response)
                val jsonArray = jsonObject.getJSONArray(UPLOAD_ANSWER_SHEET_ARRAY)

                // Only the first element of the reply array is read; status is compared
                // case-insensitively with true, so True or TRUE also start the uploads.
                val checkStatus = jsonArray.getJSONObject(0)
                strStatus = checkStatus.getString(KEY_STATUS)
                strId = checkStatus.getString(KEY_ID)

                if (strStatus.equals("true", ignoreCase = true)) {
                    initializeUploadImage(strId)
                } else {
                    // Closed here because the image callbacks never run on this path.
                    dialog.dismiss()
                    builder = AlertDialog.Builder(this, R.style.DialogTheme)
                    builder.setTitle(R.string.server_response)
                    builder.setMessage(R.string.some_error_occurred_please_try_again)
                    builder.setPositiveButton(R.string.ok) { di: DialogInterface, _: Int -> di.dismiss() }

                    val alert11 = builder.create()
                    alert11.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A parse failure only closes the progress dialog; no message is shown.
                dialog.dismiss()
            }
        }, {
                // A network failure also only closes the dialog; the retry policy ends the request
                // on the first error.
                dialog.dismiss()
            })

        val requestQueue = VolleySingleton.getInstance(this)
        // This policy gives a 300000 ms timeout and no resend.
        submitDataStringRequest.retryPolicy = SubmitDataRetryPolicy()
        requestQueue.addToRequestQueue(submitDataStringRequest)
    }

    /**
     * Starts one request for each image, all at once. If an image fails to encode, it is not
     * sent.
     */
    private fun initializeUploadImage(strId: String) {
        // Resets the response count for this set of uploads.
        count = 0
        // An encode failure also closes the progress dialog and shows a toast, yet the loop
        // carries on with the next image.
        for (i in 0 until imageLists!!.size) {
            val addImageList = imageLists!![i]

            try {
                strPhoto = getStringImage(addImageList.str_image)
            } catch (e: Exception) {
                e.printStackTrace()
                dialog.dismiss()
                Toast.makeText(this, "Some error occurred ! Please try again...", Toast.LENGTH_SHORT).show()
                continue
            }

            // Replies may arrive in any order, so completion is tracked by count rather than by
            // index.
            uploadImage(strPhoto, strId)
        }
    }

    private fun uploadImage(strPhoto: String, id: String) {
        // The image name is the current time to the second; the request adds the .jpg suffix.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(Date())
        // The expected total is the list size when this request is built. With three images, the
        // third successful response to arrive shows the success dialog.
        val countImages = imageLists?.size

        val urlAddImage = sessionManagement.examUrl + "vbpsc_api/erp_upload_answer_sheet_image.php"
        val submitImageStringRequest: StringRequest = UploadImageStringRequest(urlAddImage, this, strPhoto, simpleDateFormat, id, {
            // A reply can land after onDestroy, so UI work is skipped once the activity is
            // destroyed.
            if (isDestroyed) return@UploadImageStringRequest
            // Counted only here on success; the error listener leaves count unchanged.
            count++
            if (countImages != null) {
                if (countImages == count) {
                    builder = AlertDialog.Builder(this, R.style.DialogTheme)
                    builder.setTitle("Server Response")
                    builder.setMessage("Data submitted successfully. History will be shown after 2:00 pm ")
                    builder.setPositiveButton("Ok") { di: DialogInterface, _: Int ->
                        di.dismiss()

                        // The reset also happens when the next set of uploads starts.
                        count = 0
                        // Empties the list and swaps in a new adapter so the image strip shows
                        // nothing.
                        imageLists!!.clear()
                        val addImageRecyclerAdapter = AnswerSheetImageRecyclerAdapter(imageLists!!)
                        binding.recyclerStudentUploadAnswerSheetImage.adapter = addImageRecyclerAdapter

                        // History is cleared before the reload because getUploadHistory appends.
                        historyLists?.clear()
                        getUploadHistory()
                    }

                    val alert11 = builder.create()
                    alert11.show()
                }
            }
            // Runs on every successful reply, not just the last; dismissing a dialog that is no
            // longer showing has no effect.
            dialog.dismiss()
        }, {
                // An upload error only closes the progress dialog.
                dialog.dismiss()
            })

        val requestQueue = VolleySingleton.getInstance(this)
        // 60000 ms timeout and no resend.
        submitImageStringRequest.retryPolicy = UploadImageRetryPolicy()
        requestQueue.addToRequestQueue(submitImageStringRequest)
    }

    /**
     * Fetches this student's submission history, appends one row per element of the history array,
     * then sets a new adapter. A parse failure part way keeps rows already appended but sets no
     * adapter; a network error changes nothing.
     */
    private fun getUploadHistory() {
        val urlHistory = sessionManagement.examUrl + "vbpsc_api/erp_upload_answer_sheet_history.php"
        val getUploadHistoryStringRequest: StringRequest = GetUploadHistoryStringRequest(urlHistory, this, { response ->
            try {
                val jsonObject = JSONObject(response)
                val jsonArray = jsonObject.getJSONArray(UPLOAD_ANSWER_SHEET_HISTORY_ARRAY)
                for (i in 0 until jsonArray.length()) {
                    val checkStatus = jsonArray.getJSONObject(i)
                    val imageId = checkStatus.getString(KEY_IMAGE_ID)
                    val exam = checkStatus.getString(KEY_EXAM)
                    val subject = checkStatus.getString(KEY_SUBJECT)
                    val images = checkStatus.getString(KEY_IMAGES)
                    val date = checkStatus.getString(KEY_DATE)

                    val history = AnswerSheetHistoryList(imageId, exam, subject, images, date)
                    historyLists?.add(history)
                }

                val answerSheetHistoryRecyclerAdapter = AnswerSheetHistoryRecyclerAdapter(historyLists!!)
                binding.recyclerStudentUploadAnswerSheetHistory.adapter = answerSheetHistoryRecyclerAdapter
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, {
                /*do nothing*/
            })

        val requestQueue = VolleySingleton.getInstance(this)
        getUploadHistoryStringRequest.retryPolicy = GetUploadHistoryRetryPolicy()
        requestQueue.addToRequestQueue(getUploadHistoryStringRequest)
    }

    /**
     * Loads exam names into arrayExam and keeps the raw array for id lookups. The spinner gets an
     * adapter after a parsed reply or a network error, but not when parsing fails.
     */
    private fun getExamData() {
        val urlExam = sessionManagement.examUrl + "vbpsc_api/erp_answer_sheet_exam.php"
        val getExamDataStringRequest: StringRequest = GetExamDataStringRequest(urlExam, this, { response ->
            try {
                val jsonObject = JSONObject(response)
                jsonArrayExam = jsonObject.getJSONArray(JSON_EXAM_ARRAY)

                for (i in 0 until jsonArrayExam.length()) {
                    val jsonObject = jsonArrayExam.getJSONObject(i)
                    val examName = jsonObject.getString(KEY_EXAM_NAME)
                    arrayExam?.add(examName)
                }
                binding.spAnswerSheetExam.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayExam!!)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Runs even after a parse failure; an empty list makes the spinner unclickable.
            if (arrayExam?.isEmpty() == true) {
                binding.spAnswerSheetExam.isClickable = false
            }

        }, {
                // On a network error the spinner still gets an adapter, over the still-empty list.
                binding.spAnswerSheetExam.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayExam!!)
            })

        val requestQueue = VolleySingleton.getInstance(this)
        getExamDataStringRequest.retryPolicy = GetExamDataRetryPolicy()
        requestQueue.addToRequestQueue(getExamDataStringRequest)
    }

    /**
     * Returns the exam_id at the spinner position, or an empty string if the array is not loaded,
     * the position is out of range or the key is missing.
     */
    private fun getExamId(position: Int): String {
        try {
            val jsonObject = jsonArrayExam.getJSONObject(position)
            if (jsonObject != null) {
                return jsonObject.getString(KEY_EXAM_ID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Same flow as getExamData for subjects, with the reply array kept in jsonArraySubject.
     */
    private fun getSubjectData() {
        val urlSubject = sessionManagement.examUrl + "vbpsc_api/erp_answer_sheet_subject.php"
        val getSubjectDataStringRequest: StringRequest = GetSubjectDataStringRequest(urlSubject, this, { response ->
            try {
                val jsonObject = JSONObject(response)
                jsonArraySubject = jsonObject.getJSONArray(JSON_SUBJECT_ARRAY)

                for (i in 0 until jsonArraySubject.length()) {
                    val jsonObject = jsonArraySubject.getJSONObject(i)
                    val subjectName = jsonObject.getString(KEY_SUBJECT_NAME)
                    arraySubject?.add(subjectName)
                }
                binding.spAnswerSheetSubject.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arraySubject!!)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (arraySubject?.isEmpty() == true) {
                binding.spAnswerSheetSubject.isClickable = false
            }

        }, {
                binding.spAnswerSheetSubject.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arraySubject!!)
            })

        val requestQueue = VolleySingleton.getInstance(this)
        getSubjectDataStringRequest.retryPolicy = GetSubjectDataRetryPolicy()
        requestQueue.addToRequestQueue(getSubjectDataStringRequest)
    }

    /**
     * Mirrors getExamId, reading subject_id from jsonArraySubject.
     */
    private fun getSubjectId(position: Int): String {
        try {
            val jsonObject = jsonArraySubject.getJSONObject(position)
            if (jsonObject != null) {
                return jsonObject.getString(KEY_SUBJECT_ID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Applies a style each time the theme is read: an AppTheme value of 1 selects the dark style,
     * anything else the default.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()

        if (AppTheme(this).getTheme() == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }
        return theme
    }

    override fun onDestroy() {
        // dialog is lateinit and set only in submitData, so it is checked before use; dismissing
        // here keeps a showing dialog from outliving the activity window.
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        super.onDestroy()
    }

    companion object {
        private const val KEY_EXAM_NAME = "exam_name"
        private const val KEY_ID = "id"
        private const val KEY_STATUS = "status"
        private const val KEY_SUBJECT_NAME = "subject_name"
        private const val KEY_EXAM_ID = "exam_id"
        private const val KEY_IMAGE_ID = "image_id"
        private const val KEY_EXAM = "exam"
        private const val KEY_SUBJECT = "subject"
        private const val KEY_IMAGES = "images"
        private const val KEY_DATE = "date"
        private const val KEY_SCHOOL_ID = "school_id"
        private const val KEY_STUDENT_ID = "student_Id"
        private const val KEY_CLASS_ID = "class_id"
        private const val KEY_SECTION_ID = "section_id"
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_SUBJECT_ID = "subject_id"
        private const val KEY_IMAGE = "image"
        private const val KEY_IMAGE_NAME = "image_name"
        private const val KEY_UPLOAD_ID = "upload_id"
        private const val IMAGE_URI_BUNDLE = "fileUri"
        private const val PERMISSION_REQUEST_CODE = 101
        /**
         * Names of the top-level arrays expected in each server reply.
         */
        private const val UPLOAD_ANSWER_SHEET_ARRAY = "upload_answer_sheet_array"
        private const val JSON_EXAM_ARRAY = "exam_array"
        private const val JSON_SUBJECT_ARRAY = "subject_array"
        private const val UPLOAD_ANSWER_SHEET_HISTORY_ARRAY = "upload_answer_sheet_history_array"
    }
}
