/*
 * Runs a three-step wizard over a shared CreateShiftFromTemplateViewModel. showStep records the
 * step, refreshes the header from the view model and swaps in that step's fragment. Each fragment
 * callback stores its pick and moves on by calling showStep again. Intent extras seed the view
 * model only on first creation, so a recreated screen keeps its picks and step. The createShift
 * result either closes the screen with RESULT_OK or shows the server error.
 */
package com.zalsato.android.features.scheduler.create_from_template

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.ActivityCreateShiftFromTemplateBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.create_from_template.CreateShiftFromTemplateViewModel.Step
import com.zalsato.android.features.scheduler.create_from_template.date_picker.ShiftTemplateDatePickerFragment
import com.zalsato.android.features.scheduler.create_from_template.employee_picker.ShiftTemplateMemberPickerFragment
import com.zalsato.android.features.scheduler.create_from_template.template_picker.ShiftTemplatePickerFragment
import com.zalsato.android.features.scheduler.new_edit_shift.ShiftSaveOptions
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.models.Session
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import org.joda.time.LocalDate

/**
 * A shift made from a template, step by step: the template, the day, then who works it. The header
 * shows the shift as it takes shape; "Save" (or "Save and publish") creates it and closes the
 * screen, and "back" goes back one step.
 */
class CreateShiftFromTemplateActivity : BaseActivity() {

    companion object {
        private const val SAVE_OPTIONS_TAG = "SaveOptions"

        /**
         * siteName may be null; the view model's site getter then looks the name up in the
         * member's sites. The date is put as a Serializable and read back with
         * BundleCompat.getSerializable in onCreate.
         */
        fun newIntent(context: Context, organizationId: String, siteId: String, date: LocalDate, siteName: String? = null): Intent =
            Intent(context, CreateShiftFromTemplateActivity::class.java)
                .putExtra(Extras.ORGANIZATION_ID, organizationId)
                .putExtra(Extras.SITE_ID, siteId)
                .putExtra(Extras.SELECTED_SITE, siteName)
                .putExtra(Extras.DATE, date)
    }

    private lateinit var binding: ActivityCreateShiftFromTemplateBinding
    private val viewModel by viewModels<CreateShiftFromTemplateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateShiftFromTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.toolbar.findViewById<TextView>(R.id.toolbar_title_view).setTextColor(getColor(R.color.white))
        // Without extras, onCreate stops here: no save button, no result observer and no step is
        // shown.
        val extras = intent.extras ?: return
        // hasArguments turns true once organizationId is set, so a recreated activity keeps the
        // view model's values, including a site picked in the template step, instead of the
        // intent's.
        if (!viewModel.hasArguments) {
            viewModel.organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
            viewModel.siteId = extras.getString(Extras.SITE_ID)!!
            viewModel.siteName = extras.getString(Extras.SELECTED_SITE)
            // The intent must carry organization id, site id and date; a missing one throws at the
            // !!.
            viewModel.date = BundleCompat.getSerializable(extras, Extras.DATE, LocalDate::class.java)!!
        }
        // Counts sites from the session: sitesCount 3 gives true, while an organization missing
        // from the session counts as 1 site and gives false.
        binding.shiftTemplateHeaderView.multiSite = (Session.getOrganization(viewModel.organizationId)?.sitesCount ?: 1) > 1
        setupSaveButton()
        // Statuses other than SUCCESS and ERROR, such as loading, leave the screen unchanged.
        viewModel.createShift.observable.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    setResult(Activity.RESULT_OK)
                    finishActivityFromTop()
                }
                Status.ERROR -> {
                    // The first error that carries an error fragment goes to ApiErrorHandler; with
                    // none, a generic server error snackbar is shown.
                    val error = resource.errors?.errors?.firstOrNull()?.errorFragment
                    if (error != null) ApiErrorHandler.handleWithMaterialSnackbar(this, binding.root, error)
                    else SnackbarShop.serveMaterialServerError(this, binding.root)
                }
                else -> {}
            }
        }
        // Opens at the view model's step: TEMPLATE on first launch, and the last step shown after
        // recreation.
        showStep(viewModel.step)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back walks one step toward the template step. It leaves the screen only from the first
        // step.
        when (viewModel.step) {
            Step.TEMPLATE -> {
                super.onBackPressed()
                finishActivityFromTop()
            }
            Step.DATE -> showStep(Step.TEMPLATE)
            Step.MEMBER -> showStep(Step.DATE)
        }
    }

    private fun setupSaveButton() {
        binding.saveOrPublishButton.setText(getString(R.string.general_save))
        // A plain tap creates the shift with the publish choice currently held by the view model.
        binding.saveOrPublishButton.setOnClickListener { viewModel.createShift.call() }
        // The sheet preselects the current choice. Picking one stores the publish flag, relabels
        // the button with the choice's title and creates the shift at once.
        binding.saveOrPublishButton.setOnDropdownClickListener {
            val selected = if (viewModel.publish) ShiftSaveOptions.SAVE_AND_PUBLISH else ShiftSaveOptions.SAVE
            SingleChoiceBottomSheetFragment<ShiftSaveOptions>().apply {
                setChoiceSet(ShiftSaveOptions.getSaveOptionsSet(selected), selected)
                setOnValueSelectedListener {
                    viewModel.publish = it.value == ShiftSaveOptions.SAVE_AND_PUBLISH
                    this@CreateShiftFromTemplateActivity.binding.saveOrPublishButton.setText(it.title.asString(this@CreateShiftFromTemplateActivity))
                    viewModel.createShift.call()
                }
            }.showSafely(supportFragmentManager, SAVE_OPTIONS_TAG)
        }
    }

    private fun showStep(step: Step) {
        viewModel.step = step
        with(binding.shiftTemplateHeaderView) {
            shiftTemplate = viewModel.template
            // The header leaves the date out on the template step and shows it from the date step
            // on.
            date = viewModel.date.takeIf { step != Step.TEMPLATE }
            member = viewModel.member
            open = viewModel.open
            site = viewModel.site
        }
        // The button is enabled only on the member step with a member or an open shift chosen.
        // Going back to the date step disables it even though a member is still stored.
        binding.saveOrPublishButton.isEnabled = step == Step.MEMBER && (viewModel.member != null || viewModel.open)
        // Steps are counted from one. MEMBER has ordinal 2, so its title reads step 3 of 3.
        setToolbarTitle(getString(R.string.scheduler_create_shift_from_template_step, step.ordinal + 1, Step.entries.size))
        val fragment: Fragment = when (step) {
            // The picker starts at the current site. A site changed there comes back with the
            // template and replaces siteId and siteName.
            Step.TEMPLATE -> ShiftTemplatePickerFragment.newInstance(viewModel.organizationId, viewModel.site).apply {
                onTemplatePicked = { template, site ->
                    viewModel.template = template
                    viewModel.siteId = site.id
                    viewModel.siteName = site.name
                    showStep(Step.DATE)
                }
            }
            Step.DATE -> ShiftTemplateDatePickerFragment.newInstance(viewModel.organizationId, viewModel.date).apply {
                onDatePicked = { date ->
                    viewModel.date = date
                    showStep(Step.MEMBER)
                }
            }
            // shiftForm reads the template with !!, so this step needs a template already picked;
            // the position color comes from the same template.
            Step.MEMBER -> ShiftTemplateMemberPickerFragment.newInstance(
                viewModel.organizationId,
                viewModel.shiftForm,
                ColorUtils.getPositionColorRes(viewModel.template?.color)
            ).apply {
                // This listener updates the header and button directly instead of calling
                // showStep, so the member fragment is not replaced on each pick.
                setOnItemSelectedListener { member, open ->
                    viewModel.member = member
                    viewModel.open = open
                    binding.shiftTemplateHeaderView.member = member
                    binding.shiftTemplateHeaderView.open = open
                    binding.saveOrPublishButton.isEnabled = member != null || open
                }
            }
        }
        // Each step replaces the container's fragment, tagged with the step name, without a back
        // stack entry; onBackPressed handles going back.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_layout, fragment, step.name)
            .commit()
    }
}
