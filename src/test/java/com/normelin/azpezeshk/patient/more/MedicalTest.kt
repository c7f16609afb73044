/*
 * Edits the allergy category of the medical record from the More tab and checks that the saved
 * values come back in the summary. The flow opens the record summary and waits for its view model
 * to hold allMedical before opening the allergies screen. There it picks an allergy listed by the
 * server, adds a custom one through the add dialog, then accepts the edit and the confirmation
 * dialog. The summary is then looked up again with Patient.shown, not through the earlier
 * reference, and its state and header text are checked.
 */
package com.normelin.azpezeshk.patient.more

import android.widget.EditText
import com.normelin.azpezeshk.patient.AppHost
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.presentation.dialog.AddMedicalRecordDialogFragment
import com.normelin.azpezeshk.patient.presentation.dialog.GeneralDialogFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.MedicalRecordsFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.medicalRecords.detail.MedicalRecordDetailFragment
import com.normelin.azpezeshk.patient.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M1 and M2: the medical-record summary and one category edited, from the More tab of the started app. */
@RunWith(RobolectricTestRunner::class)
class MedicalTest {
    private val server = AppHost.startServer()

    @After
    fun stop() = AppHost.stopServer(server)

    @Test
    fun savedAllergyComesBackInTheSummary() {
        Patient.logIn(server, "9121240001")
        val activity = Patient.open(R.id.nav_more)
        Patient.tap(activity, activity.getString(R.string.title_medical_records))
        val records = Patient.await<MedicalRecordsFragment>(activity)
        Patient.until(activity, "the record") { records.getViewModel.state.value?.allMedical != null }
        Patient.tap(records, R.id.allergiesButton)

        val detail = Patient.await<MedicalRecordDetailFragment>(activity)
        // The allergy rows come from the server, so the test waits for the row before tapping it.
        // Penicillin becomes the chosen medication allergy and Cats the custom entry.
        Patient.until(activity, "the server's allergy lists") { Patient.find(detail.requireView(), "Penicillin") != null }
        Patient.find(detail.requireView(), "Penicillin")!!.tap()
        Patient.tap(detail, R.id.addButton)
        val add = Patient.await<AddMedicalRecordDialogFragment>(activity)
        add.requireView().findViewById<EditText>(R.id.textEdit).setText("Cats")
        Patient.tap(add, R.id.acceptButton)
        Patient.tap(detail, R.id.acceptButton)
        // There are three accepts in order: the add dialog's, the detail's, then the confirmation
        // dialog's. The check below waits for the result of the last.
        Patient.tap(Patient.await<GeneralDialogFragment>(activity), R.id.acceptButton)

        Patient.until(activity, "the summary with the saved allergies") {
            // Patient.shown is read on every check, so whichever summary fragment is on screen at
            // that moment is the one tested.
            Patient.shown<MedicalRecordsFragment>(activity)?.getViewModel?.state?.value?.allMedical?.customMedicationAllergies == listOf("Cats")
        }
        val summary = Patient.shown<MedicalRecordsFragment>(activity)!!
        assertEquals(listOf("Penicillin"), summary.getViewModel.state.value!!.allMedical!!.medicationAllergies!!.map { it.title })
        // Once a record is saved, the summary's first text is expected to read the edit title.
        assertEquals(activity.getString(R.string.title_medical_records_edit), summary.binding!!.firstText.text.toString())
    }
}
