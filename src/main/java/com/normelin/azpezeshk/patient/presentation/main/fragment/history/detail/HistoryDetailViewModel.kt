/*
 * Holds the state for a screen that shows one past visit. The visit comes from the saved-state
 * entry "history", and each section of the visit is fetched by its own use case. The init block
 * copies the visit into uiState and then fires events through onTriggerEvent. Each event handler
 * collects a flow in viewModelScope and publishes its result as a list of GenericContent tabs in
 * its own LiveData: visitContentState, allMedicalState, medicineState or prescriptionState. Every
 * handler also passes its state messages through appendStateMessage, which queues them on uiState,
 * and ClearMessage takes them off the queue one at a time. The medicine tabs look up names in the
 * consumption and consumption instruction lists held in uiState, so those lists must be loaded
 * before Retry runs.
 */
package com.normelin.azpezeshk.patient.presentation.main.fragment.history.detail

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.historydetail.HistoryDetailEvent
import app.historydetail.HistoryDetailState
import app.historydetail.MedicineState
import app.historydetail.PrescriptionState
import app.historydetail.ProfileState
import app.historydetail.VisitState
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.MedicineTypes
import com.normelin.azpezeshk.patient.business.datasource.network.eclinic.response.VisitStatus
import com.normelin.azpezeshk.patient.business.domain.models.GenericContent
import com.normelin.azpezeshk.patient.business.domain.models.History
import com.normelin.azpezeshk.patient.business.domain.util.StateMessage
import com.normelin.azpezeshk.patient.business.domain.util.UIComponentType
import com.normelin.azpezeshk.patient.business.domain.util.doesMessageAlreadyExistInQueue
import com.normelin.azpezeshk.patient.business.interactors.chat.UnreadCounter
import com.normelin.azpezeshk.patient.business.interactors.doctors.DoctorContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.PrescribeMedicineContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.PrescriptionContent
import com.normelin.azpezeshk.patient.business.interactors.eclinic.VisitRequestContent
import com.normelin.azpezeshk.patient.business.interactors.general.ConsumptionInstructionList
import com.normelin.azpezeshk.patient.business.interactors.general.ConsumptionList
import com.normelin.azpezeshk.patient.business.interactors.patients.AllMedicationContent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Locale

class HistoryDetailViewModel(
    doctorContent: DoctorContent,
    private val prescriptionContent: PrescriptionContent,
    private val prescribeMedicineContent: PrescribeMedicineContent,
    private val consumptionInstructionList: ConsumptionInstructionList,
    private val consumptionList: ConsumptionList,
    private val allMedicationContent: AllMedicationContent,
    private val visitContent: VisitRequestContent,
    private val unreadCounter: UnreadCounter,
    private val application: Application,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val logTag = HistoryDetailViewModel::class.simpleName.toString()
    /**
     * Holds the visit, the lookup lists, the unread count, the loading flag and the message queue.
     * Handlers replace its value with a copy taken from the current value, so fields set by other
     * flows are kept.
     */
    val uiState = MutableLiveData(HistoryDetailState())
    /**
     * Each of these four holders is replaced as a whole by a single handler, with the raw response
     * and the tabs built from it.
     */
    val allMedicalState = MutableLiveData(ProfileState())
    val visitContentState = MutableLiveData(VisitState())
    val medicineState = MutableLiveData(MedicineState())
    val prescriptionState = MutableLiveData(PrescriptionState())

    /**
     * If the "history" entry is missing, nothing is loaded and every state keeps its default
     * value.
     */
    init {
        val history = savedStateHandle.get<History>("history")
        if (history != null) {
            uiState.value?.let {
                // Every handler reads the visit slug or creation time from uiState.history with
                // !!, so this copy has to happen before any event is fired.
                uiState.value = uiState.value?.copy(history = history)
            }

            // Only a finished visit loads its prescription. The Cancel handler does that and fills
            // prescriptionState.
            if (history?.status == VisitStatus.Done) {
                onTriggerEvent(HistoryDetailEvent.Cancel.INSTANCE)
            }
            // Retry loads the prescribed medicines, Refresh the visit content, Submit the whole
            // medical profile and Dismiss the unread count. The names do not match what they do,
            // so check the handler before renaming or reordering them. The medicines load once the
            // consumption and instruction titles they look up are in the state.
            viewModelScope.launch {
                // collect suspends until the flow completes, so the instruction list starts only
                // after the consumption list ends, and Retry runs only after both. Without that
                // order the lookups in Retry would find no titles and would leave those parts of
                // each description empty.
                consumptionList.execute().collect { dataState ->
                    dataState.data?.let { uiState.value = uiState.value?.copy(consumptions = it) }
                    dataState.stateMessage?.let { appendStateMessage(it) }
                }
                consumptionInstructionList.execute().collect { dataState ->
                    dataState.data?.let { uiState.value = uiState.value?.copy(consumptionInstructions = it) }
                    dataState.stateMessage?.let { appendStateMessage(it) }
                }
                onTriggerEvent(HistoryDetailEvent.Retry.INSTANCE)
            }
            // launch returns at once, so these three loads start without waiting for the lookup
            // lists and run at the same time as them.
            onTriggerEvent(HistoryDetailEvent.Refresh.INSTANCE)
            onTriggerEvent(HistoryDetailEvent.Submit.INSTANCE)
            onTriggerEvent(HistoryDetailEvent.Dismiss.INSTANCE)
        }
    }

    /**
     * Adds a message to the queue in uiState only if it is not already queued and it is meant to
     * be shown, which means its component type is not None. Duplicate messages and messages of
     * type None are dropped without any notice.
     */
    private fun appendStateMessage(stateMessage: StateMessage) {
        uiState.value?.let { state ->
            val queue = state.queue
            if (!doesMessageAlreadyExistInQueue(
                    queue = queue,
                    stateMessage = stateMessage
                )
            ) {
                if (stateMessage.response.uiComponentType !is UIComponentType.None) {
                    // The queue object is changed in place and then set again through a copy of
                    // the state. Setting the value is what makes observers see the new message.
                    queue.add(stateMessage)
                    uiState.value = state.copy(queue = queue)
                }
            }
        }
    }

    /**
     * Every branch except ClearMessage needs uiState.history to be set, because the !! would throw
     * otherwise. Each call starts a new collection in viewModelScope, so firing the same event
     * twice runs two loads, and whichever emits last sets the state.
     */
    fun onTriggerEvent(event: HistoryDetailEvent) {
        when (event) {
            // Loads the unread count for this visit's slug into uiState.unRead.
            HistoryDetailEvent.Dismiss.INSTANCE -> {
                uiState.value?.let { state ->
                    unreadCounter.execute(state.history!!.visitSlug).onEach { dataState ->
                        dataState.data?.let {
                            // The copy is taken from the current state, so fields that other flows
                            // set in the meantime are kept.
                            uiState.value = uiState.value?.copy(unRead = it)
                        }
                        // Errors and notices from the unread counter go to the same message queue
                        // as every other load.
                        dataState.stateMessage?.let {
                            appendStateMessage(it)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            // Loads the visit content for the slug and mirrors each emission's isLoading flag into
            // uiState. The flag therefore follows this load only and not the other loads.
            HistoryDetailEvent.Refresh.INSTANCE -> {
                uiState.value?.let { state ->
                    visitContent.execute(
                        visitSlug = state.history!!.visitSlug
                    ).onEach { dataState ->

                        uiState.value = uiState.value?.copy(
                            isLoading = dataState.isLoading
                        )

                        // Emissions that carry no data, such as loading or error states, leave
                        // visitContentState as it is.
                        dataState.data?.let {
                            if (visitContentState.value != null) {
                                val illness = GenericContent(
                                    title = application.getString(R.string.text_prescription_illness_history),
                                    desc = it.visit?.illness
                                )
                                // The visit tab list always has exactly one entry, the illness
                                // history. Its description may be null when the response carries
                                // no visit.
                                val itemTabs = listOf(illness)

                                // Replaces the whole VisitState, so the raw response and the tabs
                                // are always updated together.
                                visitContentState.value =
                                    VisitState(it, itemTabs)
                            }
                        }

                        dataState.stateMessage?.let {
                            appendStateMessage(it)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            // Loads the patient's medical profile for the visit's creation time and builds up to
            // six tabs. Each category with a non-empty text adds one tab, in a fixed order:
            // general allergies, drug allergies, drugs, disease history, family history, then
            // medical procedures.
            HistoryDetailEvent.Submit.INSTANCE -> {
                uiState.value?.let { it ->

                    allMedicationContent.execute(
                        time = it.history?.timeCreated!!
                    ).onEach { dataState ->

                        dataState?.data?.let { allMedical ->
                            if (allMedicalState.value != null) {
                                // Starts empty on every emission, so tabs from an earlier emission
                                // are never carried over.
                                val itemTabs: ArrayList<GenericContent> = arrayListOf()
                                // The custom values are read only inside this let, so when the
                                // list of predefined items is null, the custom entries of that
                                // category are not shown either.
                                allMedical.generalAllergies?.let {
                                    // The titles of the predefined items are joined with commas
                                    // and no spaces.
                                    var value = it.joinToString(",") { it.title.toString() }
                                    val customValues = allMedical.customGeneralAllergies
                                    if (customValues != null) {
                                        // The comma is added even when the predefined list is
                                        // empty. For example, an empty list plus custom ["dust"]
                                        // gives ",dust".
                                        value += ",${customValues.joinToString(",")}"
                                    }
                                    // Strips leading and trailing commas, so ",dust" becomes
                                    // "dust". Commas inside the text, such as in "pollen,dust",
                                    // are kept.
                                    value = value.trim(',')
                                    // A category whose predefined and custom lists are both empty
                                    // ends up as "" and gets no tab.
                                    if (value.isNotEmpty()) {
                                        val generalAllergies = GenericContent(
                                            title = application.getString(R.string.document_title_general_sensitivities),
                                            desc = value
                                        )
                                        itemTabs.add(generalAllergies)
                                    }
                                }

                                // Drug allergies follow the same join, append, trim and
                                // skip-if-empty steps as general allergies, with their own custom
                                // list and tab title.
                                allMedical.medicationAllergies?.let {
                                    var value = it.joinToString(",") { it.title.toString() }
                                    val customValues = allMedical.customMedicationAllergies
                                    if (customValues != null) {
                                        value += ",${customValues.joinToString(",")}"
                                    }
                                    value = value.trim(',')
                                    if (value.isNotEmpty()) {
                                        val medicationAllergies = GenericContent(
                                            title = application.getString(R.string.document_tab_title_drug_sensitivities),
                                            desc = value
                                        )
                                        itemTabs.add(medicationAllergies)
                                    }
                                }

                                allMedical.medicationInfo?.let {
                                    var value = it.joinToString(",") { it.title.toString() }
                                    val customValues = allMedical.customMedicationInfo
                                    if (customValues != null) {
                                        value += ",${customValues.joinToString(",")}"
                                    }
                                    value = value.trim(',')
                                    if (value.isNotEmpty()) {
                                        val medicationInfo = GenericContent(
                                            title = application.getString(R.string.document_tab_title_drugs),
                                            desc = value
                                        )
                                        itemTabs.add(medicationInfo)
                                    }
                                }

                                allMedical.medicalHistory?.let {
                                    var value = it.joinToString(",") { it.title.toString() }
                                    val customValues = allMedical.customMedicalHistory
                                    if (customValues != null) {
                                        value += ",${customValues.joinToString(",")}"
                                    }
                                    value = value.trim(',')
                                    if (value.isNotEmpty()) {
                                        val medicalHistory = GenericContent(
                                            title = application.getString(R.string.document_tab_title_disease_history),
                                            desc = value
                                        )
                                        itemTabs.add(medicalHistory)
                                    }
                                }

                                allMedical.familyHistory?.let {
                                    var value = it.joinToString(",") { it.title.toString() }
                                    val customValues = allMedical.customFamilyHistory
                                    if (customValues != null) {
                                        value += ",${customValues.joinToString(",")}"
                                    }
                                    value = value.trim(',')
                                    if (value.isNotEmpty()) {
                                        val familyHistory = GenericContent(
                                            title = application.getString(R.string.document_tab_title_family_history),
                                            desc = value
                                        )
                                        itemTabs.add(familyHistory)
                                    }
                                }

                                // Medical procedures are the last category, so their tab, when
                                // present, always comes at the end of the list.
                                allMedical.medicalProcedure?.let {
                                    var value = it.joinToString(",") { it.title.toString() }
                                    val customValues = allMedical.customMedicalProcedure
                                    if (customValues != null) {
                                        value += ",${customValues.joinToString(",")}"
                                    }
                                    value = value.trim(',')
                                    if (value.isNotEmpty()) {
                                        val medicalProcedure = GenericContent(
                                            title = application.getString(R.string.document_tab_title_injury),
                                            desc = value
                                        )
                                        itemTabs.add(medicalProcedure)
                                    }
                                }

                                // Published once, after all six categories have been checked,
                                // together with the raw profile.
                                allMedicalState.value =
                                    ProfileState(allMedical, itemTabs)
                            }
                        }

                        dataState?.stateMessage?.let {
                            appendStateMessage(it)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            // Builds one tab per prescribed medicine. The title is the product name, and the
            // description is made of up to four formatted parts: count, specific time, period and
            // patient instructions. Any part whose condition fails stays an empty string.
            HistoryDetailEvent.Retry.INSTANCE -> {
                uiState.value?.let {
                    prescribeMedicineContent.execute(
                        it.history!!.visitSlug
                    ).onEach { dataState ->

                        dataState.data?.let {
                            if (medicineState.value != null) {
                                // The tabs keep the order of the medicines in the response.
                                val itemTabs = arrayListOf<GenericContent>()
                                it.forEach { item ->
                                    var specificTime = ""
                                    var dailyTime = ""
                                    var time = ""
                                    var patientInstructions = ""

                                    // A count of 0 means the count part is left out. Locale.US
                                    // keeps the digits Western whatever the device locale is.
                                    if (item.count != 0) {
                                        time =
                                            String.format(
                                                Locale.US,
                                                application.getString(R.string.number_count),
                                                item.count
                                            )
                                    }

                                    // Turns the consumption slug into its title through the list
                                    // loaded in init. If no entry matches, the title is "", and
                                    // the parts that embed it still get formatted with an empty
                                    // name.
                                    if (item.consumption != null) {
                                        dailyTime =
                                            uiState.value?.consumptions?.firstOrNull {
                                                it.slug == item.consumption
                                            }?.title ?: ""
                                    }

                                    // Only type S medicines that have a consumption instruction
                                    // get a specific-time part. It pairs the daily time with the
                                    // instruction title looked up by slug.
                                    if (item.drugType == MedicineTypes.S) {
                                        if (item.consumptionInstruction != null) {
                                            val content =
                                                uiState.value?.consumptionInstructions?.firstOrNull {
                                                    it.slug == item.consumptionInstruction
                                                }?.title ?: ""
                                            specificTime = String.format(
                                                Locale.US,
                                                application.getString(R.string.consumption_instruction),
                                                dailyTime,
                                                content
                                            )
                                        }
                                    }

                                    // The period part is built only when numberOfPeriod is not 0.
                                    // It is formatted with the daily time even when the drug type
                                    // is null and no period title was found.
                                    var consumptionInstructionPeriod = ""
                                    if (item.numberOfPeriod != 0f) {
                                        var applicablePeriod = ""
                                        // The period title is picked from the same option list a
                                        // prescriber would choose from. The list holds fractional
                                        // doses for types A, T and O, and whole numbers 1 to 35
                                        // for every type.
                                        if (item.drugType != null) {
                                            val content = arrayListOf<GenericContent>()
                                            // Each type maps to its own unit word. That word is
                                            // inserted into every option title through
                                            // title_medicine_times_v.
                                            when (item.drugType) {
                                                MedicineTypes.A -> {
                                                    applicablePeriod =
                                                        application.getString(R.string.title_medicine_type_A)
                                                }

                                                MedicineTypes.T -> {
                                                    applicablePeriod =
                                                        application.getString(R.string.title_medicine_type_T)
                                                }

                                                MedicineTypes.O -> {
                                                    applicablePeriod =
                                                        application.getString(R.string.title_medicine_type_O)
                                                }

                                                MedicineTypes.I -> {
                                                    applicablePeriod =
                                                        application.getString(R.string.title_medicine_type_I)
                                                }

                                                MedicineTypes.C -> {
                                                    applicablePeriod =
                                                        application.getString(R.string.title_medicine_type_C)
                                                }

                                                MedicineTypes.R -> {
                                                    applicablePeriod =
                                                        application.getString(R.string.title_medicine_type_R)
                                                }

                                                MedicineTypes.Z -> {
                                                    applicablePeriod =
                                                        application.getString(R.string.title_medicine_type_Z)
                                                }

                                                MedicineTypes.G -> {
                                                    applicablePeriod =
                                                        application.getString(R.string.title_medicine_type_G)
                                                }

                                                MedicineTypes.D -> {
                                                    applicablePeriod =
                                                        application.getString(R.string.title_medicine_type_D)
                                                }

                                                MedicineTypes.S -> {
                                                    applicablePeriod =
                                                        application.getString(R.string.title_medicine_type_S)
                                                }
                                            }

                                            // Only types A, T and O can match fractional periods.
                                            // For any other type, a value such as 0.5 finds no
                                            // option and the period title stays "".
                                            if (item.drugType == MedicineTypes.A || item.drugType == MedicineTypes.T || item.drugType == MedicineTypes.O) {
                                                val halfTab = GenericContent(
                                                    slug = "0.50",
                                                    title = application.getString(
                                                        R.string.title_medicine_times_v,
                                                        "1/2",
                                                        applicablePeriod
                                                    )
                                                )
                                                content.add(halfTab)
                                                val oneQuarterTab = GenericContent(
                                                    slug = "0.25",
                                                    title = application.getString(
                                                        R.string.title_medicine_times_v,
                                                        "1/4",
                                                        applicablePeriod
                                                    )
                                                )
                                                content.add(oneQuarterTab)
                                                val threeQuartersTab = GenericContent(
                                                    slug = "0.75",
                                                    title = application.getString(
                                                        R.string.title_medicine_times_v,
                                                        "3/4",
                                                        applicablePeriod
                                                    )
                                                )
                                                content.add(threeQuartersTab)
                                                val oneAndHalfTab = GenericContent(
                                                    slug = "1.50",
                                                    title = application.getString(
                                                        R.string.title_medicine_times_v,
                                                        "1+1/2",
                                                        applicablePeriod
                                                    )
                                                )
                                                content.add(oneAndHalfTab)
                                                val oneAndQuarterTab = GenericContent(
                                                    slug = "1.25",
                                                    title = application.getString(
                                                        R.string.title_medicine_times_v,
                                                        "1+1/4",
                                                        applicablePeriod
                                                    )
                                                )
                                                content.add(oneAndQuarterTab)
                                                val oneAndThreeQuartersTab = GenericContent(
                                                    slug = "1.75",
                                                    title = application.getString(
                                                        R.string.title_medicine_times_v,
                                                        "1+3/4",
                                                        applicablePeriod
                                                    )
                                                )
                                                content.add(oneAndThreeQuartersTab)
                                            }
                                            (1..35).forEach { number ->
                                                val n = GenericContent(
                                                    slug = number.toString(),
                                                    title = application.getString(
                                                        R.string.title_medicine_times_v,
                                                        number.toString(),
                                                        applicablePeriod
                                                    )
                                                )
                                                // The whole-number options run from 1 through 35. A
                                                // numberOfPeriod above 35, or one that is not a
                                                // whole number and not one of the listed fractions,
                                                // matches nothing.
                                                content.add(n)
                                            }

                                            // The match compares each slug as a number with
                                            // numberOfPeriod, so "2" matches 2f and "0.50" 0.5f.
                                            consumptionInstructionPeriod =
                                                content.firstOrNull { it.slug?.toFloatOrNull() == item.numberOfPeriod }?.title
                                                    ?: ""
                                        }
                                        // Wraps the period title with the daily time, using the
                                        // same template as the specific-time part.
                                        consumptionInstructionPeriod = String.format(
                                            Locale.US,
                                            application.getString(R.string.consumption_instruction),
                                            dailyTime,
                                            consumptionInstructionPeriod
                                        )
                                    }

                                    // Instructions are added only when they are neither null nor
                                    // empty.
                                    if (!item.instructionsForPatient.isNullOrEmpty()) {
                                        patientInstructions = String.format(
                                            Locale.US,
                                            application.getString(R.string.prescription_command),
                                            item.instructionsForPatient
                                        )
                                    }
                                    // The parts are joined with nothing between them, so any
                                    // spacing between parts has to come from the format strings
                                    // themselves.
                                    val data = time + specificTime + consumptionInstructionPeriod + patientInstructions

                                    val medicineContent = GenericContent(
                                        title = item.drug?.product_name,
                                        desc = data.trim {
                                            // Removes leading and trailing spaces and control
                                            // characters. A medicine with no parts at all ends up
                                            // with an empty description.
                                            it <= ' '
                                        }
                                    )
                                    itemTabs.add(medicineContent)
                                }
                                // Replaced as a whole on every data emission, together with the
                                // raw medicine list.
                                medicineState.value = MedicineState(
                                    it, itemTabs
                                )
                            }
                        }

                        dataState.stateMessage?.let {
                            appendStateMessage(it)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            // Loads the prescription for the visit and builds up to three tabs: main complaint,
            // doctor's diagnosis and recommendations, each only when its field is not null.
            HistoryDetailEvent.Cancel.INSTANCE -> {
                uiState.value?.let { state ->

                    prescriptionContent.execute(
                        state.history!!.visitSlug
                    ).onEach { dataState ->

                        dataState.data?.let {
                            // The prescription is stored both on uiState and in prescriptionState.
                            uiState.value = uiState.value?.copy(prescription = it)

                            // Fields that are empty strings rather than null still get a tab, with
                            // an empty description.
                            if (prescriptionState.value != null) {
                                val itemTabs: ArrayList<GenericContent> = arrayListOf()
                                if (it.mainComplaint != null) {
                                    val mainComplaint = GenericContent(
                                        title = application.getString(R.string.patient_note_disease_sign_title),
                                        desc = it.mainComplaint
                                    )
                                    itemTabs.add(mainComplaint)
                                }

                                if (it.doctorDiagnosis != null) {
                                    val doctorDiagnosis = GenericContent(
                                        title = application.getString(R.string.text_prescription_doctor_diagnosis),
                                        desc = it.doctorDiagnosis
                                    )
                                    itemTabs.add(doctorDiagnosis)
                                }

                                if (it.recommendations != null) {
                                    val recommendations = GenericContent(
                                        title = application.getString(R.string.text_prescription_recommendations),
                                        desc = it.recommendations
                                    )
                                    itemTabs.add(recommendations)
                                }

                                // The tab order is fixed: complaint, diagnosis, recommendations.
                                prescriptionState.value = PrescriptionState(
                                    it,
                                    itemTabs
                                )
                            }
                        }
                        dataState.stateMessage?.let {
                            appendStateMessage(it)
                        }
                    }.launchIn(viewModelScope)
                }
            }

            // Removes the message at the head of the queue, which is normally the one just shown,
            // so that the next queued message can be shown.
            HistoryDetailEvent.ClearMessage.INSTANCE -> {
                uiState.value?.let { state ->
                    try {
                        val queue = state.queue
                        queue.remove() // can throw exception if empty
                        uiState.value = state.copy(queue = queue)
                    } catch (e: Exception) {
                        // An empty queue only logs, and the state is left unchanged.
                        Log.d(logTag, "removeHeadFromQueue: Nothing to remove from DialogQueue")
                    }
                }
            }
        }
    }
}
