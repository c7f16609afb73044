/*
 * Tests the wallet screens reached from the More tab, against a new stub server for each test.
 * Each test logs in a patient through Patient, sets up server state, opens the tab and checks what
 * the fragments show. topUp is the shared path to the amount dialog. One test checks the header
 * balance, the invoice and the transactions of a paid visit. Another follows a top-up to the
 * gateway page and back into the app through its return link.
 */
package com.normelin.azpezeshk.patient.more

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.normelin.azpezeshk.patient.AppHost
import com.normelin.azpezeshk.patient.R
import com.normelin.azpezeshk.patient.business.domain.models.Balance
import com.normelin.azpezeshk.patient.presentation.dialog.PaymentChooseFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.MoreFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.FinancialFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.factor.FactorFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.financial.turnOver.TurnOverFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.newTransaction.NewTransactionFragment
import com.normelin.azpezeshk.patient.presentation.main.fragment.more.statusPayment.StatusPaymentRequestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** F1 to F4: the wallet, its invoices and transactions, and a top-up, from the More tab of the started app. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    /**
     * JUnit makes a new instance for every test, so every test gets its own server, which stop
     * shuts down afterwards.
     */
    private val server = AppHost.startServer()

    @After
    fun stop() = AppHost.stopServer(server)

    @Test
    fun paidVisitShowsInBalanceInvoicesAndTransactions() {
        val me = Patient.logIn(server, "9121260001")
        val visit = Patient.visit(server, me, "dr-omid-hosseini", "Cough")
        val activity = Patient.open(R.id.nav_more)
        // 410000 is the 500000 charged in Patient.visit minus the visit's 90000, the two
        // transactions asserted below.
        val balance = Balance(410000f).balance(activity)
        Patient.until(activity, "the balance in the header") { Patient.showing(Patient.await<MoreFragment>(activity), balance) }

        Patient.tap(activity, activity.getString(R.string.title_menu_transactions))
        Patient.until(activity, "the balance of the wallet screen") { Patient.showing(Patient.await<FinancialFragment>(activity), balance) }
        val invoices = Patient.await<FactorFragment>(activity)
        // The adapter fills asynchronously, so its size is polled. Exactly one invoice is
        // expected, and it belongs to the visit.
        Patient.until(activity, "the invoice") { invoices.adapter?.currentList?.size == 1 }
        assertEquals(visit, invoices.adapter!!.currentList[0].visitSlug)
        // Pager page 1 holds the TurnOverFragment awaited next.
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        val transactions = Patient.await<TurnOverFragment>(activity)
        Patient.until(activity, "the transactions") { transactions.adapter?.currentList?.size == 2 }
        // Sorting makes the check independent of the order the list shows.
        assertEquals(listOf(-90000f, 500000f), transactions.adapter!!.currentList.map { it.amount }.sortedBy { it })
        val rows = transactions.requireView().findViewById<RecyclerView>(R.id.transactListView)
        // Each row is scrolled to and idled so it is bound before its formatted amount is looked
        // for.
        transactions.adapter!!.currentList.forEachIndexed { i, row ->
            rows.scrollToPosition(i)
            AppHost.idle()
            assertTrue(Patient.showing(transactions, row.amount(activity)))
        }
    }

    /**
     * Goes from More to the wallet, opens the add dialog, types amount and taps accept. It returns
     * the dialog so each test checks the outcome itself.
     */
    private fun topUp(amount: String): NewTransactionFragment {
        val activity = Patient.open(R.id.nav_more)
        Patient.tap(activity, activity.getString(R.string.title_menu_transactions))
        Patient.tap(Patient.await<FinancialFragment>(activity), R.id.addButton)
        val dialog = Patient.await<NewTransactionFragment>(activity)
        dialog.requireView().findViewById<EditText>(R.id.textEdit).setText(amount)
        Patient.tap(dialog, R.id.acceptButton)
        return dialog
    }

    @Test
    fun amountBelowTheLeastIsRefused() {
        Patient.logIn(server, "9121260002")
        val dialog = topUp("500")
        val refused = dialog.getString(R.string.error_input_transaction_less_than)
        // rootView searches the whole window the dialog sits in, not only the dialog's own view.
        Patient.until(dialog.requireActivity(), "the refusal") { AppHost.texts(dialog.requireView().rootView).contains(refused) }
        // With no payment chooser shown, the refused amount never got past the dialog.
        assertNull(Patient.shown<PaymentChooseFragment>(dialog.requireActivity()))
    }

    @Test
    fun amountTypedInPersianDigitsGoesOnToPayment() {
        Patient.logIn(server, "9121260004")
        // The amount is typed in Persian digits. The check below expects the field to hold the
        // ASCII "2000" once accept has run.
        val dialog = topUp("۲۰۰۰")
        Patient.await<PaymentChooseFragment>(dialog.requireActivity())
        assertEquals("2000", dialog.requireView().findViewById<EditText>(R.id.textEdit).text.toString())
    }

    @Test
    fun topUpLeftUnpaidShowsTheFailedStatus() {
        Patient.logIn(server, "9121260003")
        val activity = topUp("2000").requireActivity()
        Patient.tap(Patient.await<PaymentChooseFragment>(activity), R.id.asanPardakhtButton)
        var opened: Intent? = null
        // nextLink stays null until an activity with a link is started. Activities started without
        // a link are consumed while polling.
        Patient.until(activity, "the gateway page opened") { opened = Patient.nextLink(activity); opened != null }
        val gateway = opened!!.data.toString()
        // The gateway URL is fetched over a real connection to the stub server, which answers with
        // JSON about the payment.
        val page = JsonParser.parseString(URL(gateway).readText()).asJsonObject
        // Typing 2000 must give a gateway amount of exactly 20000.0, ten times the typed value.
        assertEquals(20000.0, page["amount"].asDouble, 0.0)
        assertEquals("unpaid", page["status"].asString)

        // The gateway sends the browser back to the app's link, which Android hands to the launcher.
        val back = AppHost.launch(Intent(Intent.ACTION_VIEW, Uri.parse(page["returnUrl"].asString))).get() as androidx.fragment.app.FragmentActivity
        // Because the page was left unpaid, the status screen reached through returnUrl must show
        // the failed-charge title.
        val status = Patient.await<StatusPaymentRequestFragment>(back)
        assertTrue(Patient.showing(status, back.getString(R.string.title_payment_charge_fail)))
    }
}
