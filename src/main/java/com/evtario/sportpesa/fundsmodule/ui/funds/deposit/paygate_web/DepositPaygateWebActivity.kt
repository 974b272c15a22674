/*
 * Opens a payment gateway's checkout page inside a WebView. On create, the activity reads the
 * intent extras and unwraps a CreditDebitCardsResponse from them. It turns that response's body
 * into a form-encoded request and asks the view model to send it to the response's URL. Once
 * initViews subscribes to the view model's live data, each HTML string it emits is rendered with
 * that URL as base.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.deposit.paygate_web

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.binding2.WebScreenBinding
import app.common.factory.MultiTypeDelegate
import androidx.lifecycle.ViewModelProvider as AppViewModelProvider
import app.resources.StringResources
import app.resources2.ViewIds
import app.webclient.MultiModeWebViewClient
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.parceler.Parcels

class DepositPaygateWebActivity : CommonBaseActivityMVVM<DepositPaygateWebViewModel>() {
    /**
     * The provider is scoped to this activity, so a configuration change returns the same view
     * model instance.
     */
    override fun createViewModel(): BaseViewModel {
        val factory = MultiTypeDelegate(this)
        return AppViewModelProvider(
            this, factory).get(DepositPaygateWebViewModel::class.java)
    }


    private var title: String? = null
    @JvmField var headerMap: HashMap<String, String>? = null
    @JvmField var link: String? = null
    /**
     * Holds the gateway URL from the response; handle uses it as the page's base URL.
     */
    @JvmField var url: String? = null
    private var type:String? = null
    lateinit var binding: WebScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebScreenBinding.inflatePaymentWeb(layoutInflater)
        setContentView(binding.rootView)
        // These fields belong to the base activity and are assigned here from the inflated layout.
        toolbar = findViewById(ViewIds.toolbar)
        rootLayout = findViewById(ViewIds.fl_parent)
        progressWheel = findViewById(ViewIds.progressBar)
        // Must run before initViews, which reads the type and title stored here.
        fetchIntentData()

        initViews()
    }

    private fun fetchIntentData() {
        val getIntentValue = intent
        // Nothing is read unless the TITLE extra is present, so without it no checkout request is
        // made.
        if (null != getIntentValue && getIntentValue.hasExtra(TITLE)) {
            title = getIntentValue.getStringExtra(TITLE)
            type = getIntentValue.getStringExtra(TYPE)
            link = getIntentValue.getStringExtra(LINK)
            val creditDebitCardsResponse = Parcels.unwrap<CreditDebitCardsResponse>(getIntentValue.getParcelableExtra(OBJECT));
            headerMap = HashMap()

            // A missing header list, name or value throws here; a repeated name keeps its last
            // value.
            for (m in creditDebitCardsResponse.headers!!) {
                headerMap!!.put(m.name!!, m.value!!)
            }

            val mediaType = "application/x-www-form-urlencoded".toMediaTypeOrNull()
            val body: RequestBody = creditDebitCardsResponse.body!!.toRequestBody(mediaType);

            // With no view model, the request is silently skipped.
            viewModel?.let {

                it.callPaygateCheckOut(creditDebitCardsResponse.url,
                    creditDebitCardsResponse.headers, body)
            }
            url = creditDebitCardsResponse.url

        }
    }

    private fun initViews() {
        // The comparison is case-sensitive. For example, type "capitec" with title "X" shows "X",
        // while any other type shows "X" followed by the deposit string.
        if(type == CAPITEC){
            binding.toolbar.title = title
        }else {
            val toolbarTitle = "$title ${getString(StringResources.deposit)}"
            binding.toolbar.title = toolbarTitle
        }
        binding.toolbar.setNavigationOnClickListener { view: View? -> this.onBackPressed() }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = MultiModeWebViewClient(this, 5)
        viewModel?.let {
            it.liveData?.observe(this, Observer(this::handle))
        }

    }

    // Shows the checkout page returned by the payment gateway
    private fun handle(html: String) {
        // Relative links in the returned HTML resolve against the gateway URL.
        binding.webView.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null)
    }





    /**
     * These are intent extra keys, plus the type value that selects the plain title.
     */
    companion object {
        private const val TITLE ="title"
        private const val OBJECT= "object"
        private const val LINK= "link"
        private const val TYPE = "type"
        private const val CAPITEC = "capitec"
    }



}
