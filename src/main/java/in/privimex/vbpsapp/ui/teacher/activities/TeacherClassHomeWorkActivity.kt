/*
 * Lets a teacher pick a class, section, subject and work type, photograph the work with the camera
 * app and upload it. Class and subject lists come from view-model LiveData observed in onCreate.
 * Choosing a class clears the section lists and asks the section view model for that class, and
 * its observer refills the section spinner. The photo is written to a FileProvider URI held in
 * imageUri, which survives recreation through the saved-state bundle. Submitting needs a photo and
 * a connection, asks for confirmation, then submitData encodes the photo and posts it with the
 * selected IDs and session values through Volley.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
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
import androidx.lifecycle.ViewModelProvider
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import dagger.hilt.android.AndroidEntryPoint
import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityTeacherClassHomeWorkBinding
import `in`.privimex.vbpsapp.utils.AppTheme
import `in`.privimex.vbpsapp.utils.ManagePermissions
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.Response
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.utils.VolleySingleton
import `in`.privimex.vbpsapp.viewmodels.ClassListViewModel
import `in`.privimex.vbpsapp.viewmodels.SectionListViewModel
import `in`.privimex.vbpsapp.viewmodels.SubjectListViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherClassHomeWorkActivity : Hilt_TeacherClassHomeWorkActivity() {
	private lateinit var binding: ActivityTeacherClassHomeWorkBinding
	private lateinit var dialog: Dialog
	private lateinit var toolbar: Toolbar
	private lateinit var classViewModel: ClassListViewModel
	private lateinit var sectionViewModel: SectionListViewModel
	private lateinit var subjectViewModel: SubjectListViewModel
	/**
	 * Each name list runs in parallel with its id list: the spinner shows the names, and a spinner
	 * position is used as an index into the matching id list.
	 */
	private var arrayClassName: ArrayList<String>? = null
	private var arrayClassId: ArrayList<String>? = null
	private var arraySectionId: ArrayList<String>? = null
	private var arraySectionName: ArrayList<String>? = null
	private var arraySubjectId: ArrayList<String>? = null
	private var arraySubjectName: ArrayList<String>? = null
	/**
	 * The selected ids stay empty until the matching spinner reports a selection, and are sent as
	 * they stand.
	 */
	private var strClassId = ""
	private var strSectionId = ""
	private var strSubjectId = ""
	/**
	 * Holds the trimmed text of the chosen type item, so the server receives "Class Work" or "Home
	 * Work" and not an index.
	 */
	private var strType = ""
	private var strImage = ""
	private var photoName: String = ""
	private var typeArray = arrayOf("Class Work", "Home Work")
	/**
	 * imageUri is non-null only while a capture is pending or has succeeded, and the submit button
	 * refuses to continue while it is null.
	 */
	private var imageUri: Uri? = null

	@Inject
	lateinit var sessionManagement: SessionManagement

	private lateinit var managePermissions: ManagePermissions

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityTeacherClassHomeWorkBinding.inflate(layoutInflater)
		setContentView(binding.root)

		// Restoring the URI lets a photo taken before the activity was recreated still be shown
		// and submitted.
		if (savedInstanceState != null) {
			imageUri = savedInstanceState.getParcelable(IMAGE_URI_BUNDLE)
		}
		toolbar = findViewById(R.id.toolbarHistory)
		val toolTitle = toolbar.findViewById<TextView>(R.id.toolbarTitle)
		val toolBack = toolbar.findViewById<ImageView>(R.id.toolbarBack)
		val toolHistory = toolbar.findViewById<ImageView>(R.id.toolbarHistoryImage)
		toolTitle.text = getString(R.string.class_home_work)

		toolBack.setOnClickListener {
			finish()
		}

		classViewModel = ViewModelProvider(this).get(ClassListViewModel::class.java)
		sectionViewModel = ViewModelProvider(this).get(SectionListViewModel::class.java)
		subjectViewModel = ViewModelProvider(this).get(SubjectListViewModel::class.java)
		// The lists must exist before getClassData and getSubjectData register observers that
		// append to them.
		arrayClassName = ArrayList()
		arrayClassId = ArrayList()
		arraySectionName = ArrayList()
		arraySectionId = ArrayList()
		arraySubjectName = ArrayList()
		arraySubjectId = ArrayList()
		getClassData()
		getSubjectData()

		binding.spClassWorkClass.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(
				parent: AdapterView<*>?,
				view: View?,
				position: Int,
				id: Long
			) {
				// Section lists are cleared before the new request so the section observer
				// rebuilds them only for this class.
				strClassId = arrayClassId?.get(position).toString()
				arraySectionName?.clear()
				arraySectionId?.clear()
				sectionViewModel.getSection(strClassId)
			}

			override fun onNothingSelected(p0: AdapterView<*>?) {
			}
		}
		binding.spClassWorkSection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(
				parent: AdapterView<*>?,
				view: View?,
				position: Int,
				id: Long
			) {
				strSectionId = arraySectionId?.get(position).toString()
			}

			override fun onNothingSelected(p0: AdapterView<*>?) {
			}
		}
		val sectionList = sectionViewModel.getSectionListLiveData()
		// The section spinner is hidden on every emission, including Loading, and shown again only
		// after a Success with a non-null list or an Error; a Success with an empty list shows it
		// without replacing the adapter.
		sectionList.observe(this) { response ->
			binding.spClassWorkSection.visibility = View.GONE
			when (response) {
				is Response.Loading -> {

				}
				is Response.Success -> {
					val list = response.data
					if (list != null) {
						if (list.isNotEmpty()) {
							for (i in list.indices) {
								val sectionId = list[i].section_id
								val sectionName = list[i].section_name
								// Entries with a null name are skipped as a pair, which keeps the
								// id and name lists aligned.
								if (sectionName != null) {
									arraySectionId?.add(sectionId)
									arraySectionName?.add(sectionName)
								}
							}
							binding.spClassWorkSection.adapter = ArrayAdapter(
								this,
								android.R.layout.simple_spinner_dropdown_item,
								arraySectionName!!
							)
						}
						binding.spClassWorkSection.visibility = View.VISIBLE
					}
				}
				is Response.Error -> {
					binding.spClassWorkSection.adapter = ArrayAdapter(
						this,
						android.R.layout.simple_spinner_dropdown_item,
						arraySectionName!!
					)
					binding.spClassWorkSection.visibility = View.VISIBLE
				}
			}
		}
		// The type spinner uses the fixed two-item array, so it needs no server data.
		val arrayAdapterType: ArrayAdapter<*> = ArrayAdapter<Any?>(
			this,
			android.R.layout.simple_spinner_dropdown_item,
			typeArray
		)
		binding.spClassWorkType.adapter = arrayAdapterType
		binding.spClassWorkType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(
				parent: AdapterView<*>?,
				view: View?,
				position: Int,
				id: Long
			) {
				strType = parent?.getItemAtPosition(position).toString().trim()
			}

			override fun onNothingSelected(p0: AdapterView<*>?) {

			}
		}
		binding.spClassWorkSubject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(
				parent: AdapterView<*>?,
				view: View?,
				position: Int,
				id: Long
			) {
				strSubjectId = arraySubjectId?.get(position).toString()
			}

			override fun onNothingSelected(p0: AdapterView<*>?) {
			}
		}

		// Only the camera permission is managed here, and a tap launches the camera only when
		// isPermissionGranted returns true.
		val permissions: List<String> = listOf(Manifest.permission.CAMERA)
		managePermissions =
			ManagePermissions(

				this,
				permissions, PERMISSION_REQUEST_CODE
			)
		binding.btnTakePhoto.setOnClickListener {
			if (managePermissions.isPermissionGranted()) {
				choseFromCamera()
			}
		}
		toolHistory.setOnClickListener {
			startActivity(Intent(this, TeacherClassHomeWorkSubjectActivity::class.java))
		}

		// Checks run in order: missing photo first, then connectivity, and only then the
		// confirmation dialog that calls submitData.
		binding.btnSubmitAnswerSheet.setOnClickListener {
			if (imageUri == null) {
				Toast.makeText(this, R.string.please_take_photo_first, Toast.LENGTH_SHORT).show()
			} else if (!NetworkUtils.isInternetAvailable(this)) {
				Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
			} else {
				val builder = AlertDialog.Builder(this, R.style.DialogTheme)
				builder.setMessage(R.string.do_you_want_to_submit)
				builder.setCancelable(false)
				builder.setPositiveButton(R.string.yes) { _, _ ->
					submitData()
				}
				builder.setNegativeButton(R.string.no) { dialogInterface, _ ->
					dialogInterface.cancel()
				}
				val dialog: AlertDialog = builder.create()
				dialog.show()
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putParcelable(IMAGE_URI_BUNDLE, imageUri)
	}

	@SuppressLint("SimpleDateFormat")
	private fun choseFromCamera() {
		// The file name follows the pattern yyyyMMdd_HH_mm_ss, so each capture gets a fresh name
		// down to the second.
		val timeStamp: String = SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(Date())
		photoName = "$timeStamp"
		// The file lives in internal storage and is handed to the camera app as a content URI; the
		// authority string must match a FileProvider declared for the app.
		val imageFile = File(applicationContext.filesDir, "$photoName.jpg")
		val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		this.imageUri =
			FileProvider.getUriForFile(
				applicationContext,
				"in.privimex.vbpsapp.fileProvider",
				imageFile
			)
		takePicture.putExtra(MediaStore.EXTRA_OUTPUT, this.imageUri)
		takePicture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		contractCamera.launch(takePicture)
	}

	/**
	 * Registering as a property initializer means the launcher exists before the activity starts,
	 * which registerForActivityResult requires.
	 */
	private val contractCamera =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			if (it.resultCode == RESULT_OK) {
				binding.ivClassWorkImage.setImageURI(imageUri)
			} else {
				// Clearing the URI on a cancelled or failed capture makes the submit button ask
				// for a photo again.
				imageUri = null
				Toast.makeText(this, "Some error occurred ! Please try again...", Toast.LENGTH_SHORT)
					.show()
			}
		}

	private fun submitData() {
		// The progress dialog is not cancelable, so it stays up until the success or error
		// listener, or onDestroy, dismisses it.
		val builder = AlertDialog.Builder(this, R.style.DialogTheme)
		builder.setView(R.layout.dialog_progress)
		builder.setCancelable(false)
		dialog = builder.create()
		dialog.show()
		try {
			// If decoding fails, the progress dialog is closed, the user is told, and no request
			// is queued.
			strImage = getStringImage(imageUri)
		} catch (e: Exception) {
			e.printStackTrace()
			dialog.dismiss()
			Toast.makeText(this, "Some error occurred ! Please try again...", Toast.LENGTH_SHORT)
				.show()
			return
		}
		// The uploaded file name comes from a new timestamp taken at submit time, not from the
		// name used at capture.
		val timeStamp: String = SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(Date())
		photoName = "$timeStamp"
		// On success the server's text is shown in its own dialog; the later dismiss call is
		// outside the try block, so it closes the progress dialog field, not the response dialog.
		val response =
			com.android.volley.Response.Listener<String> { response ->
				try {
					Log.d("CHEEZYCODE", response)
					val builder = AlertDialog.Builder(this@TeacherClassHomeWorkActivity, R.style.DialogTheme)
					builder.setTitle(R.string.server_response)
					builder.setMessage(response)
					builder.setPositiveButton(R.string.ok) { dialog, _ ->
						dialog.dismiss()
					}
					val dialog = builder.create()
					dialog.show()
				} catch (e: Exception) {
					e.printStackTrace()
				}
				dialog.dismiss()
			}
		val errorResponse =
			com.android.volley.Response.ErrorListener { _ ->
				dialog.dismiss()
				Toast.makeText(
					this@TeacherClassHomeWorkActivity,
					"Some error occurred ! Please try again...",
					Toast.LENGTH_SHORT
				).show()
			}
		// The request is sent as a form POST whose fields come from getParams.
		val stringRequest: StringRequest =
			object : StringRequest(
				Method.POST,
				"https://school-api.example/api/fileUpload.php",
				response,
				errorResponse
			) {
				// Volley calls this when it builds the body, so the fields hold their values at
				// send time; any null session value makes the !! throw.
				override fun getParams(): Map<String, String> {
					val params: MutableMap<String, String> = HashMap()
					params[KEY_SCHOOL_ID] = sessionManagement.schoolId!!
					params[KEY_TEACHER_ID] = sessionManagement.teacherId!!
					params[KEY_TYPE] = strType
					params[KEY_CLASS_ID] = strClassId
					params[KEY_SECTION_ID] = strSectionId
					params[KEY_SESSION_ID] = sessionManagement.schoolSession!!
					params[KEY_SUBJECT_ID] = strSubjectId
					params[KEY_CLASS_WORK_IMAGE] = strImage
					params[KEY_SCHOOL_URL] = sessionManagement.userDetails["schoolUrl"]!!
					params[KEY_CLASS_WORK_IMAGE_NAME] = "$photoName.jpg"
					return params
				}
			}
		// The timeout is 300000 ms, five minutes, and retry rethrows the error, so Volley gives up
		// after the first failure and the error listener runs.
		stringRequest.retryPolicy = object : RetryPolicy {
			override fun getCurrentTimeout(): Int {
				return 300000
			}

			override fun getCurrentRetryCount(): Int {
				return 0
			}

			override fun retry(error: VolleyError?) {
				error?.printStackTrace()
				throw error ?: VolleyError()
			}
		}
		VolleySingleton.getInstance(this).addToRequestQueue(stringRequest)
	}

	/**
	 * The class observer only appends to the class lists, and on Error it still sets an adapter
	 * over whatever they already hold.
	 */
	private fun getClassData() {
		val classList = classViewModel.classListLiveData
		classList.observe(this) { response ->
			when (response) {
				is Response.Loading -> {

				}
				is Response.Success -> {
					val list = response.data
					if (list != null) {
						if (list.isNotEmpty()) {
							for (i in list.indices) {
								val classId = list[i].class_id
								val className = list[i].class_name
								if (className != null) {
									arrayClassId?.add(classId)
									arrayClassName?.add(className)
								}
							}
							binding.spClassWorkClass.adapter = ArrayAdapter(
								this,
								android.R.layout.simple_spinner_dropdown_item,
								arrayClassName!!
							)
						}
					}
				}
				is Response.Error -> {
					binding.spClassWorkClass.adapter =
						ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arrayClassName!!)
				}
			}
		}
	}

	/**
	 * Works like getClassData, except that it skips any entry where either the subject id or the
	 * name is null.
	 */
	private fun getSubjectData() {
		val subjectList = subjectViewModel.subjectListLiveData
		subjectList.observe(this) { response ->
			when (response) {
				is Response.Loading -> {

				}
				is Response.Success -> {
					val list = response.data
					if (list != null) {
						if (list.isNotEmpty()) {
							for (i in list.indices) {
								val subjectId = list[i].subject_id
								val subjectName = list[i].subject_name
								if (subjectId != null && subjectName != null) {
									arraySubjectId?.add(subjectId)
									arraySubjectName?.add(subjectName)
								}
							}
							binding.spClassWorkSubject.adapter = ArrayAdapter(
								this,
								android.R.layout.simple_spinner_dropdown_item,
								arraySubjectName!!
							)
						}
					}
				}
				is Response.Error -> {
					binding.spClassWorkSubject.adapter =
						ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arraySubjectName!!)
				}
			}
		}
	}

	@Throws(Exception::class)
	fun getStringImage(filePath: Uri?): String {
		val bm: Bitmap?
		bm = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
			MediaStore.Images.Media.getBitmap(contentResolver, filePath)
		} else {
			val source: ImageDecoder.Source = ImageDecoder.createSource(contentResolver, filePath!!)
			ImageDecoder.decodeBitmap(source)
		}
		val baos = ByteArrayOutputStream()
		bm?.compress(Bitmap.CompressFormat.JPEG, 25, baos)
		val imageByteArray = baos.toByteArray()
		return Base64.encodeToString(imageByteArray, Base64.DEFAULT)
	}

	/**
	 * The stored theme value is read each time the theme is requested; a value of 1 applies the
	 * dark style, and any other value applies the default.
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
		// The isInitialized check is needed because dialog is assigned only once submitData runs.
		if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
		super.onDestroy()
	}

	companion object {
		/**
		 * PERMISSION_REQUEST_CODE is passed to ManagePermissions along with the permission list.
		 */
		private const val PERMISSION_REQUEST_CODE = 104
		private const val IMAGE_URI_BUNDLE = "imageUri"
		/**
		 * These keys are the POST field names, and KEY_SCHOOL_URL sends the session's schoolUrl
		 * under the name image_url.
		 */
		private const val KEY_SCHOOL_ID = "school_id"
		private const val KEY_TEACHER_ID = "teacher_id"
		private const val KEY_TYPE = "content_type"
		private const val KEY_CLASS_ID = "class_id"
		private const val KEY_SECTION_ID = "section_id"
		private const val KEY_SESSION_ID = "session_id"
		private const val KEY_SUBJECT_ID = "subject_id"
		private const val KEY_SCHOOL_URL = "image_url"
		private const val KEY_CLASS_WORK_IMAGE = "class_work_image"
		private const val KEY_CLASS_WORK_IMAGE_NAME = "class_work_image_name"
	}
}
