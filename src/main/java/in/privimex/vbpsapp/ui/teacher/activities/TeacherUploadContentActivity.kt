/*
 * Lets a teacher pick a file, describe it and post it to the school server as one form request.
 * Class ids come from ClassListViewModel through getClassData into index-aligned lists, the
 * content type comes from a fixed spinner, and a checkbox switches between a class upload and a
 * public one. Picking a file runs contractGallery, which reads the whole file through
 * convertToString and getBytes into the Base64 text held in uploadPath and shows the file's
 * display name. The upload button checks the network, the file and the title, asks for
 * confirmation and then calls submitData, which sends the stored fields through the shared Volley
 * queue behind a blocking progress dialog.
 */
package `in`.privimex.vbpsapp.ui.teacher.activities

import androidx.appcompat.app.AppCompatActivity
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

import dagger.hilt.android.AndroidEntryPoint

import `in`.privimex.vbpsapp.R
import `in`.privimex.vbpsapp.databinding.ActivityTeacherUploadContentBinding
import `in`.privimex.vbpsapp.utils.NetworkUtils
import `in`.privimex.vbpsapp.utils.SessionManagement
import `in`.privimex.vbpsapp.viewmodels.ClassListViewModel

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

import javax.inject.Inject

import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class TeacherUploadContentActivity : `in`.privimex.vbpsapp.ui.teacher.activities.Hilt_TeacherUploadContentActivity() {

    private lateinit var binding: ActivityTeacherUploadContentBinding
    private lateinit var toolbar: androidx.appcompat.widget.Toolbar

    /**
     * Set only by a successful pick in contractGallery; the upload button refuses to continue
     * while it is null.
     */
    private var fileUri: Uri? = null

    private lateinit var managePermissions: `in`.privimex.vbpsapp.utils.ManagePermissions

    private lateinit var classViewModel: ClassListViewModel
    /**
     * Both lists are created in onCreate, and getClassData appends to them in step, so index i
     * names and identifies the same class.
     */
    private var arrayClassName: ArrayList<String>? = null
    private var arrayClassId: ArrayList<String>? = null

    private var strClassId = ""
    private var type = ""
    private var isPublic = "No"

    /**
     * Base64 text of the picked file, filled by convertToString and passed to submitData as the
     * upload body.
     */
    private var uploadPath = ""

    /**
     * Lateinit because it only exists once submitData has run, which is why onDestroy checks
     * isInitialized.
     */
    private lateinit var dialog: Dialog

    /**
     * The selected label itself, not its index, becomes the type sent to the server.
     */
    private var typeArray = arrayOf("Assignments", "Study Material", "Syllabus", "Other Downloads")

    @Inject
    lateinit var sessionManagement: SessionManagement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherUploadContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar = findViewById(R.id.toolbarHistory)
        val toolbarTitle = toolbar.findViewById<android.widget.TextView>(R.id.toolbarTitle)
        val toolbarBack = toolbar.findViewById<android.widget.ImageView>(R.id.toolbarBack)
        val toolbarImage = toolbar.findViewById<android.widget.ImageView>(R.id.toolbarHistoryImage)
        toolbarTitle.text = getString(R.string.upload_content)

        toolbarBack.setOnClickListener { finish() }

        val permissionList = listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // Only READ_EXTERNAL_STORAGE is handed over, with PERMISSION_REQUEST_CODE for matching the
        // result.
        managePermissions = `in`.privimex.vbpsapp.utils.ManagePermissions(this, permissionList, PERMISSION_REQUEST_CODE)

        classViewModel = ViewModelProvider(this).get(ClassListViewModel::class.java)
        arrayClassName = ArrayList()
        arrayClassId = ArrayList()

        // Starts observing the class list; the class spinner gets its adapter later, when the data
        // arrives.
        getClassData()

        binding.spUploadContentClass.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: android.view.View?, pos: Int, id: Long) {
                // A class's id and name are added together, only when the name is non-null, so
                // spinner position pos lines up with the id at the same index.
                strClassId = arrayClassId?.get(pos).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        binding.spUploadContentType.adapter = ArrayAdapter(
            this@TeacherUploadContentActivity,
            android.R.layout.simple_spinner_dropdown_item,
            typeArray
        )


        binding.spUploadContentType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p: AdapterView<*>?, v: android.view.View?, pos: Int, id: Long) {

                type = p?.getItemAtPosition(pos).toString().trim()
            }

            override fun onNothingSelected(p: AdapterView<*>?) {}
        }

        // Checking the box clears any chosen class and locks the class spinner, so a public upload
        // carries no class id. Unchecking it restores the id of the class currently selected in
        // the spinner.
        binding.cbUploadContentClass.setOnClickListener {
            if (binding.cbUploadContentClass.isChecked) {
                strClassId = ""
                binding.spUploadContentClass.isEnabled = false
                isPublic = "Yes"
                binding.uploadContentClassLayout.setBackgroundColor(ContextCompat.getColor(this@TeacherUploadContentActivity, R.color.rowBackgroundColor))
            } else {
                binding.spUploadContentClass.isEnabled = true
                // getOrNull keeps this from throwing when the spinner is empty:
                // selectedItemPosition is then -1, so the id falls back to an empty string.
                strClassId = arrayClassId?.getOrNull(binding.spUploadContentClass.selectedItemPosition)?.toString() ?: ""
                isPublic = "No"
                binding.uploadContentClassLayout.setBackgroundResource(R.drawable.row_background)
            }
        }

        binding.tvUploadContentFile.setOnClickListener {
            if (managePermissions.isPermissionGranted()) {
                val intent = Intent()
                intent.type = "application/*"
                intent.action = Intent.ACTION_GET_CONTENT
                contractGallery.launch(intent)
            }
        }

        // Checks run in order: network, then a picked file, then a non-blank title; the
        // confirmation is shown only when all of them pass.
        binding.btnUploadContent.setOnClickListener {
            if (NetworkUtils.isInternetAvailable(this@TeacherUploadContentActivity)) {
                if (fileUri == null) {
                    Toast.makeText(this@TeacherUploadContentActivity, "Please select file first...", Toast.LENGTH_SHORT).show()
                } else {
                    if (TextUtils.isEmpty(binding.etUploadContentTitle.text)) {
                        binding.etUploadContentTitle.error = "File title is required"
                    } else {
                        val builder = AlertDialog.Builder(this@TeacherUploadContentActivity, R.style.DialogTheme)
                        builder.setMessage(R.string.do_you_want_to_submit)
                        builder.setCancelable(false)

                        // Sends the Base64 text produced when the file was picked, not the file
                        // Uri.
                        builder.setPositiveButton(R.string.yes) { _, _ ->
                            submitData(uploadPath)
                        }

                        builder.setNegativeButton(R.string.no) { dialog, _ ->
                            dialog.cancel()
                        }

                        val alertDialog = builder.create()
                        alertDialog.show()
                    }
                }
            } else {
                Toast.makeText(this@TeacherUploadContentActivity, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }

        toolbarImage.setOnClickListener {
            startActivity(Intent(this@TeacherUploadContentActivity, TeacherUploadContentHistoryActivity::class.java))
        }
    }

    /**
     * Registered as a property initializer so it is in place before the activity is started, as
     * the Activity Result API requires.
     */
    private val contractGallery: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            // A RESULT_OK reply is assumed to carry an Intent with a Uri; a missing one throws
            // here.
            fileUri = result.data!!.data

            // The file is read and encoded right away, so uploadPath is filled before the upload
            // button can use it.
            convertToString(fileUri)

            // The display name comes from the first row of the provider's cursor, and submitData
            // later sends it as the content name.
            val returnCursor = this.contentResolver.query(fileUri!!, null, null, null, null)
            val nameIndex = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            returnCursor.moveToFirst()

            binding.tvUploadContentTitle.text = returnCursor.getString(nameIndex)

        } else {
            // Reached on cancel as well as on failure; fileUri and uploadPath keep any earlier
            // pick.
            Toast.makeText(this@TeacherUploadContentActivity, "Some error occurred ! Please try again...", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows a progress dialog, then builds and queues a form POST whose fields are gathered in
     * getParams; the JSON reply is reported in a second dialog.
     */
    private fun submitData(strFile: String) {
        val builder = AlertDialog.Builder(this@TeacherUploadContentActivity, R.style.DialogTheme)
        // This progress dialog can't be cancelled. Only the request callbacks and onDestroy close
        // it.
        builder.setView(R.layout.dialog_progress)
        builder.setCancelable(false)
        dialog = builder.create()
        dialog.show()

        // title and name are read once, at submit time, and captured by the request below.
        val title = binding.etUploadContentTitle.text.toString().trim()
        val name = binding.tvUploadContentTitle.text.toString().trim()

        // The response handler and the error handler both dismiss the progress dialog, so it
        // closes on success and on a network error. A parse exception in the handler is printed,
        // and the dialog is then closed.
        val stringRequest = object : StringRequest(Method.POST, "https://school-api.example/api_new/erp_upload_content.php", { response ->
            try {
                // Expects an object holding an array under KEY_UPLOAD_CONTENT_ARRAY and reads only
                // its first element; a missing key or an empty array lands in the catch block.
                val responseObj = JSONObject(response)

                val responseArray = responseObj.getJSONArray(KEY_UPLOAD_CONTENT_ARRAY)
                val responseObj1 = responseArray.getJSONObject(0)

                val isPublic: String = responseObj1.getString(KEY_STATUS)
                val msg: String = responseObj1.getString(KEY_MSG)

                // Only a value equal to true, ignoring case, counts as success and shows the
                // server's message; any other value shows the generic error text. This local
                // isPublic is separate from the field.
                if (isPublic.equals("true", ignoreCase = true)) {
                    val builder = AlertDialog.Builder(this@TeacherUploadContentActivity, R.style.DialogTheme)
                    builder.setTitle(R.string.server_response)
                    builder.setMessage(msg)

                    builder.setPositiveButton(R.string.ok) { p0, _ ->
                        p0!!.dismiss()
                    }

                    val alertDialog = builder.create()
                    alertDialog.show()

                    dialog.dismiss()
                } else {
                    val builder = AlertDialog.Builder(this@TeacherUploadContentActivity, R.style.DialogTheme)
                    builder.setTitle(R.string.server_response)
                    builder.setMessage(R.string.some_error_occurred_please_try_again)

                    builder.setPositiveButton(R.string.ok) { p0, _ ->
                        p0!!.dismiss()
                    }

                    val alertDialog = builder.create()
                    alertDialog.show()

                    dialog.dismiss()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                dialog.dismiss()
            }
        }, {
            dialog.dismiss()
        }) {
            // Volley calls this when it builds the request body, so strClassId, type and isPublic
            // are read from the fields at that point, while title and name keep the values
            // captured in submitData.
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                // Requires the session to hold a school id; the !! throws when it is null.
                params[KEY_SCHOOL_ID] = sessionManagement.schoolId!!
                params[KEY_CLASS_ID] = strClassId
                params[KEY_CONTENT_TITLE] = title
                params[KEY_CONTENT_TYPE] = type
                params[KEY_CONTENT_NAME] = name
                params[KEY_IS_PUBLIC] = isPublic
                // The whole file travels in this one field as Base64 text, which is about a third
                // larger than the raw bytes, plus the line breaks that Base64.DEFAULT inserts.
                params[KEY_CONTENT] = strFile
                return params
            }
        }

        // Replaces Volley's default policy: each attempt may wait 300000 ms, or five minutes, for
        // a large upload.
        stringRequest.retryPolicy = object : com.android.volley.RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 300000
            }

            override fun getCurrentRetryCount(): Int {
                return 0
            }

            override fun retry(error: VolleyError?) {
                error?.printStackTrace()
                // Throwing from retry tells Volley to give up, so the first timeout or failure
                // goes straight to the error listener, which closes the progress dialog.
                throw error ?: VolleyError()
            }

        }
        `in`.privimex.vbpsapp.utils.VolleySingleton.getInstance(this@TeacherUploadContentActivity).addToRequestQueue(stringRequest)
    }

    /**
     * Observes with this activity as the owner, so updates arrive only while it is started and
     * stop when it is destroyed. Loading is ignored.
     */
    private fun getClassData() {
        classViewModel.classListLiveData.observe(this) { response ->
            when (response) {
                is `in`.privimex.vbpsapp.utils.Response.Loading -> {
                }
                is `in`.privimex.vbpsapp.utils.Response.Success -> {
                    val classList = response.data
                    if (classList != null) {
                        if (classList.isNotEmpty()) {
                            // Each Success appends to the lists without clearing them. Classes
                            // with no name are skipped: if the second of three classes has a null
                            // name, the spinner shows two rows, whose ids are the first and third
                            // class ids.
                            for (i in classList.indices) {
                                classList[i].class_name?.let {
                                    arrayClassId?.add(classList[i].class_id)
                                    arrayClassName?.add(it)
                                }
                            }

                            binding.spUploadContentClass.adapter = ArrayAdapter(
                                this@TeacherUploadContentActivity,
                                android.R.layout.simple_spinner_dropdown_item,
                                arrayClassName!!
                            )
                        }
                    }
                }
                is `in`.privimex.vbpsapp.utils.Response.Error -> {
                    // On error the spinner still gets an adapter, over whatever names were
                    // collected before, possibly none.
                    binding.spUploadContentClass.adapter = ArrayAdapter(
                        this@TeacherUploadContentActivity,
                        android.R.layout.simple_spinner_dropdown_item,
                        arrayClassName!!
                    )
                }
            }
        }
    }

    /**
     * Reads the whole file into memory and stores it Base64-encoded in uploadPath. Any failure,
     * such as a null Uri or an unreadable stream, is logged and leaves uploadPath as it was.
     */
    private fun convertToString(selectedfileUri: Uri?) {
        try {
            val iStream = this.contentResolver.openInputStream(selectedfileUri!!)
            val inputBytes = getBytes(iStream)
            Log.d("data", "onActivityResult: bytes size=" + inputBytes.size)
            Log.d("data", "onActivityResult: Base64string=" + Base64.encodeToString(inputBytes, Base64.DEFAULT))
            uploadPath = Base64.encodeToString(inputBytes, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("error", "onActivityResult: $e")
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. For a 2500-byte file the reads
     * return 1024, 1024 and 452, then -1, and the result holds 2500 bytes. A null stream throws at
     * the first read.
     */
    @Throws(IOException::class)
    private fun getBytes(inputStream: InputStream?): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len = 0
        while (inputStream!!.read(buffer).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }

    /**
     * On top of the base theme, this applies AppThemeDark when AppTheme.theme is 1 and AppTheme
     * for any other value; force set to true lets the style override existing attributes.
     */
    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val appTheme = `in`.privimex.vbpsapp.utils.AppTheme(this)

        if (appTheme.theme == 1) {
            theme.applyStyle(R.style.AppThemeDark, true)
        } else {
            theme.applyStyle(R.style.AppTheme, true)
        }

        return theme
    }

    override fun onDestroy() {
        // Dismissing here keeps the progress dialog from outliving its window when the activity is
        // destroyed during an upload.
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        super.onDestroy()
    }

    /**
     * Form field names sent in getParams and JSON keys read from the reply.
     */
    companion object {
        private const val PERMISSION_REQUEST_CODE = 102
        private const val KEY_UPLOAD_CONTENT_ARRAY = "upload_content_array"
        private const val KEY_SCHOOL_ID = "school_id"
        private const val KEY_CLASS_ID = "class_id"
        private const val KEY_CONTENT_TITLE = "content_title"
        private const val KEY_CONTENT_TYPE = "content_type"
        private const val KEY_CONTENT_NAME = "content_name"
        private const val KEY_IS_PUBLIC = "is_public"
        private const val KEY_STATUS = "is_public"
        private const val KEY_MSG = "is_public"
        private const val KEY_CONTENT = "content"
    }
}
