package com.mideto.android.presentation.screens.settings

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import app.binding.HomeScreenBinding
import app.mideto.callbacks.FeedScreenViewModel
import com.mideto.android.R
import app.dialogs.CountryDialog
import app.dialogs.DatePickerDialog
import app.dialogs.DeleteAccountDialog
import app.dialogs.InsuranceDialog
import app.dialogs.LanguageDialog
import app.dialogs.PersonDialog
import app.dialogs.PhoneCodeDialog
import app.listing.PersonListAdapter
import app.operationcreate.ProfileRequestCallback
import registration.HiltFragmentBase
import app.settings.ActionWrapper
import app.settings.ProfileViewModel
import app.settings.SettingsHolder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SettingsFragment : HiltFragmentBase<ProfileViewModel, HomeScreenBinding>(
    R.layout.fragment_settings,
    1
) {
    override val screenName: String = "Settings"

    val profileViewModelVariableId = 1

    override val viewModel by viewModels<ProfileViewModel>()

    private val profileViewModel by activityViewModels<FeedScreenViewModel>()

    private val adapter = PersonListAdapter()

    /**
     * Created once per fragment instance and reused for every show.
     */
    val picker by lazy<PhoneCodeDialog?> { PhoneCodeDialog() }

    private val languageDialog by lazy<LanguageDialog?> { LanguageDialog() }

    private val countryDialog by lazy<CountryDialog?> { CountryDialog() }

    private val deleteAccountDialog by lazy<DeleteAccountDialog?> { DeleteAccountDialog() }

    private val insuranceDialog by lazy<InsuranceDialog?> { InsuranceDialog() }

    val sheet by lazy<PersonDialog?> { PersonDialog() }

    private val datePickerDialog by lazy<DatePickerDialog?> { DatePickerDialog() }

    /**
     * Denial does nothing; the camera opens only after the permission is granted.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        when (it) {
            true -> launchCamera()
            else -> Unit
        }
    }

    /**
     * Uploads only when the camera reports success; photoUri was set before launch.
     */
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        when (it) {
            true -> photoUri?.let { uri -> viewModel.uploadPhoto(uri) }
            else -> Unit
        }
    }

    private var photoUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These observers use the fragment as owner, so they survive view recreation and are not
        // registered twice.
        viewModel.persons.observe(this) {
            adapter.notifyDataSetChanged()
        }

        viewModel.message.observe(this) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        // Recreating the activity rebuilds every screen so the new language takes effect.
        viewModel.languageChanged.observe(this) {
            activity?.recreate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val dataBinding = DataBindingUtil.inflate<HomeScreenBinding>(inflater, layoutId, container, false)

        dataBinding.setVariable(viewModelVariableId, viewModel)
        dataBinding.setVariable(repositoryVariableId, viewModel.repository)
        dataBinding.setVariable(profileViewModelVariableId, profileViewModel)
        // Uses the view lifecycle so layout-bound data stops updating once the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        binding = dataBinding
        return binding!!.root
    }

    // Creates a temporary image file and asks the camera app to write the photo into it
    fun launchCamera() {
        try {
            val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            // With the timestamp pattern yyyyMMdd_HHmmss the prefix is JPEG_, then the time, then
            // "_"; createTempFile adds generated characters and ".jpg", so names never collide.
            val photoFileName = "JPEG_${timeStamp}_"
            // If storageDir is null, createTempFile falls back to the system temporary directory.
            val photoFile = File.createTempFile(photoFileName, ".jpg", storageDir)

            // Stored in a field because the result callback receives only a success flag, not the
            // file.
            photoUri = FileProvider.d(
                requireContext(),
                photoFile,
                "com.mideto.android.fileprovider"
            )

            takePhotoLauncher.launch(photoUri!!)
        } catch (e: Exception) {
            Log.d("TakePhoto", e.localizedMessage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter.deleteCallback = SettingsHolder(this)
        adapter.addCallback = SettingsHolder(this)
        // Touching the scroll area clears field focus; returning false still lets the scroll view
        // handle the touch.
        binding!!.scrollView.setOnTouchListener { _, _ ->
            activity?.currentFocus?.clearFocus()
            false
        }
        datePickerDialog?.callback = ProfileRequestCallback(this, 1)
        picker?.listener = ProfileRequestCallback(this, 1)
        languageDialog?.listener = SettingsHolder(this)
        countryDialog?.listener = ProfileRequestCallback(this, 2)
        insuranceDialog?.listener = ProfileRequestCallback(this, 1)
        sheet?.listener = SettingsHolder(this)
        deleteAccountDialog?.listener = SettingsHolder(this)

        binding!!.cardButtonMainContainer.setOnClickListener {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
        // Any edit to the phone code clears the error shown on the phone field.
        binding!!.personalInfo.editPhoneCode.doAfterTextChanged {
            binding!!.personalInfo.phone.error = null
        }
        binding!!.personalInfo.phone.setEndIconOnClickListener {
            binding!!.personalInfo.phone.editText?.setText("")
        }
        binding!!.personalInfo.countryButton.setOnClickListener {
            countryDialog?.show(childFragmentManager, null)
        }
        binding!!.personalInfo.editPhoneCode.setOnClickListener {
            picker?.show(childFragmentManager, null)
        }
        // Opens on focus gain, not click, so it reopens only after focus has left the field, for
        // instance via the scroll touch handler.
        binding!!.personalInfo.birthDate.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                datePickerDialog?.show(childFragmentManager, null)
            }
        }
        binding!!.accountSection.languageButton.setOnClickListener {
            languageDialog?.show(childFragmentManager, null)
        }
        binding!!.accountSection.deleteAccountButton.setOnClickListener {
            deleteAccountDialog?.show(childFragmentManager, null)
        }
        binding!!.personalInfo.insuranceButton.setOnClickListener {
            insuranceDialog?.show(childFragmentManager, null)
        }
        binding!!.addPersonButton.setOnClickListener {
            sheet?.show(childFragmentManager, null)
        }
        binding!!.personalInfo.saveButton.setOnClickListener {
            viewModel.save()
        }

        observeEvent(ActionWrapper::class) {
            adapter.notifyDataSetChanged()
        }
    }
}
