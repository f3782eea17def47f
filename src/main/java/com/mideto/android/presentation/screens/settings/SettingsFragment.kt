/*
 * Runs the settings screen. It binds the fragment's ProfileViewModel, the activity-shared
 * FeedScreenViewModel and a person list adapter into one data-binding layout, then routes field
 * and button clicks to lazily built dialogs and callback objects. Calls run in order: onCreate
 * observes the three server responses, onCreateView inflates and stores the binding, and
 * onViewCreated casts that binding to attach listeners. Taking a photo is a chain: a click asks
 * for the camera permission, a grant runs launchCamera, and a saved picture goes to
 * SettingsResultHandler.
 */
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
import app.navigation.ScreenEventObserver
import app.settings.ProfileViewModel
import app.settings.SettingsClickListener
import app.settings.SettingsHolder
import app.settings.SettingsResponseObserver
import app.settings.SettingsResultHandler
import session.HttpClient
import tracking.AnalyticsTracker
import com.mideto.android.util.CustomRetrofitException
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SettingsFragment : HiltFragmentBase(
    R.layout.fragment_settings,
    1
) {
    val screenName: String = "Settings"

    /**
     * Binding variable id that onCreateView uses to put the activity-scoped FeedScreenViewModel
     * into the layout.
     */
    val profileViewModelVariableId = 1

    private val profileSettingsViewModel by viewModels<ProfileViewModel>()

    override fun getViewModel(): ProfileViewModel = profileSettingsViewModel

    // Set by HiltFragmentBase.inject().
    lateinit var session: HttpClient
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Activity-scoped, so profileViewModel, mainViewModel and the binding variable all resolve to
     * one instance that the activity's other fragments also reach.
     */
    val profileViewModelLazy = activityViewModels<FeedScreenViewModel>()

    private val profileViewModel by profileViewModelLazy

    // The activity's view model, which logs out after the account is deleted.
    val mainViewModel: FeedScreenViewModel get() = profileViewModel

    @JvmField
    val adapter = PersonListAdapter()

    val childrenAdapter: PersonListAdapter get() = adapter

    /**
     * Each dialog is built on first access and then reused. The initializers never return null, so
     * the safe calls in onViewCreated always run.
     */
    val picker by lazy<PhoneCodeDialog?> { PhoneCodeDialog() }

    val languageDialog by lazy<LanguageDialog?> { LanguageDialog() }

    val countryDialog by lazy<CountryDialog?> { CountryDialog() }

    val optionLazy = lazy<DeleteAccountDialog?> { DeleteAccountDialog() }

    private val deleteAccountDialog by optionLazy

    val insuranceDialog by lazy<InsuranceDialog?> { InsuranceDialog() }

    val sheet by lazy<PersonDialog?> { PersonDialog() }

    private val datePickerDialog by lazy<DatePickerDialog?> { DatePickerDialog() }

    /**
     * Registered during construction, because AndroidX requires result launchers to be registered
     * before the fragment is created. A denied permission does nothing.
     */
    val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        when (it) {
            true -> launchCamera()
            else -> Unit
        }
    }

    /**
     * TakePicture reports true only when the camera app saved into the given URI; false is
     * ignored.
     */
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        when (it) {
            true -> SettingsResultHandler(this, 1).onActivityResult(true)
            else -> Unit
        }
    }

    /**
     * Set by launchCamera just before the camera is launched and read through cameraUri.
     */
    private var photoUri: Uri? = null

    val cameraUri: Uri? get() = photoUri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment itself as owner, so each observer is added once per fragment
        // instance and survives view recreation. The number tells SettingsResponseObserver which
        // response it handles.
        viewModel.deleteChildResponse.observe(this, SettingsResponseObserver(this, 2))

        viewModel.updateProfileResponse.observe(this, SettingsResponseObserver(this, 0))

        viewModel.deleteAccountResponse.observe(this, SettingsResponseObserver(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val dataBinding = DataBindingUtil.inflate<HomeScreenBinding>(inflater, layoutId, container, false)

        dataBinding.setVariable(bindingVariableId, viewModel)
        dataBinding.setVariable(lifecycleVariableId, viewModel.repository)
        dataBinding.setVariable(profileViewModelVariableId, profileViewModel)
        // Uses the view's lifecycle so that LiveData expressions in the layout stop updating once
        // the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // Kept for onViewCreated, which casts it back to HomeScreenBinding.
        binding = dataBinding
        return binding!!.root
    }

    // Creates a temporary image file and asks the camera app to write the photo into it
    fun launchCamera() {
        try {
            // Can be null; createTempFile then uses the system temp directory instead.
            val storageDir: File? = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // Gives names such as JPEG_<yyyyMMdd>_<HHmmss>_; createTempFile adds random digits and
            // ".jpg".
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val photoFileName = "JPEG_${timeStamp}_"
            val photoFile = File.createTempFile(photoFileName, ".jpg", storageDir)

            // The authority must match the provider declared for the app. If the file lies outside
            // the provider's paths, this throws and the catch shows the error toast.
            photoUri = FileProvider.getUriForFile(
                requireContext(),
                "com.mideto.android.fileprovider",
                photoFile
            )

            takePhotoLauncher.launch(photoUri!!)
        } catch (e: Exception) {
            Log.d("TakePhoto", e.localizedMessage)
            Toast.makeText(requireContext(), getString(R.string.unknown_error_text), Toast.LENGTH_LONG).show()
        }
    }

    // Shows why a profile update failed: the server's first message, a timeout or no connection.
    fun handleError(error: Throwable) {
        // SocketTimeoutException is a subclass of IOException, so it has to be tested first or a
        // timeout would show the generic connection text. A server error with a null or empty list
        // falls back to the unknown-error text.
        val text = when (error) {
            is CustomRetrofitException -> error.errorWrapper.errors?.firstOrNull() ?: getString(R.string.unknown_error_text)
            is SocketTimeoutException -> getString(R.string.error_timeout_text)
            is IOException -> getString(R.string.error_text)
            else -> getString(R.string.unknown_error_text)
        }
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The settings form (settings_main_form_layout) is the header binding, the address form
        // (settings_address_form_layout) the item binding.
        val screen = binding as HomeScreenBinding
        screen.recyclerView.adapter = adapter
        screen.recyclerView.itemAnimator = DefaultItemAnimator()
        // Deletes and adds each get their own SettingsHolder instance.
        adapter.deleteCallback = SettingsHolder(this)
        adapter.addCallback = SettingsHolder(this)
        // Touching the scroll view removes focus from the focused field. Returning false lets the
        // scroll still handle the touch.
        screen.scrollView.setOnTouchListener { _, _ ->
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

        // Only starts the permission request; requestPermissionLauncher calls launchCamera if the
        // permission is granted.
        screen.headerBinding.submitButton.setOnClickListener {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
        // Typing in this field clears any error on confirmPasswordLayout.
        screen.headerBinding.cityInput.doAfterTextChanged {
            screen.headerBinding.confirmPasswordLayout.error = null
        }
        // The end icon empties the field.
        screen.headerBinding.confirmPasswordLayout.setEndIconOnClickListener {
            screen.headerBinding.confirmPasswordLayout.editText?.setText("")
        }
        screen.itemBinding.zipInput.setOnClickListener(SettingsClickListener(this, 6))
        screen.headerBinding.cityInput.setOnClickListener(SettingsClickListener(this, 4))
        // Opens on focus gain, not on click, so the date picker appears every time the field
        // receives focus.
        screen.headerBinding.firstNameInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                datePickerDialog?.show(childFragmentManager, null)
            }
        }
        screen.itemBinding.cityInput.setOnClickListener {
            languageDialog?.show(childFragmentManager, null)
        }
        screen.primaryButton.setOnClickListener {
            deleteAccountDialog?.show(childFragmentManager, null)
        }
        screen.headerBinding.confirmPasswordInput.setOnClickListener(SettingsClickListener(this, 0))
        screen.secondaryButton.setOnClickListener(SettingsClickListener(this, 1))
        screen.tertiaryButton.setOnClickListener {
            viewModel.submitProfile()
        }

        // ActionWrapper events from the view model are passed to ScreenEventObserver kind 7.
        observeEvent(ActionWrapper::class, ScreenEventObserver(7, this))
    }
}
