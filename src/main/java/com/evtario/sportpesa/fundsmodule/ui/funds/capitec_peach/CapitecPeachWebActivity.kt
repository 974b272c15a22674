/*
 * Shows a payment page in a WebView inside the base MVVM activity. onCreate inflates the layout
 * and hands its toolbar, root layout and progress view to the base class. It then reads the page
 * address from the launching intent, hides the binding's toolbar and zeroes the WebView's top
 * margin. Finally it enables JavaScript and DOM storage before loading the page.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.capitec_peach

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel
import app.binding2.WebScreenBinding
import app.common.factory.MultiTypeDelegate
import app.resources2.ViewIds
import app.webclient.MultiModeWebViewClient

class CapitecPeachWebActivity : CommonBaseActivityMVVM<CapitecPeachViewModel>() {

    private lateinit var binding: WebScreenBinding
    private var url: String? = null

    override fun createViewModel(): BaseViewModel =
        androidx.lifecycle.ViewModelProvider(this, MultiTypeDelegate(this)).get(CapitecPeachViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WebScreenBinding.inflatePaymentWeb(layoutInflater)
        setContentView(binding.rootView)

        toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        rootLayout = findViewById<ConstraintLayout>(ViewIds.fl_parent)
        progressWheel = findViewById<ProgressWheel>(ViewIds.progressBar)

        intent?.let {
            // The page address comes from the "type" extra. If that extra is absent, url stays
            // null and the loadUrl call below throws.
            url = it.getStringExtra("type")
            val title = it.getStringExtra("title")
        }

        (binding.webView.layoutParams as ConstraintLayout.LayoutParams).also { param ->
            param.topMargin = DEFAULT_TOP_MARGIN
        }.also {
            // Assigning layoutParams back to the view makes the changed top margin take effect.
            binding.webView.layoutParams = it
        }
        binding.toolbar.visibility = View.GONE

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = MultiModeWebViewClient(
            this,
            3
        )

        // JavaScript and DOM storage are switched on above, before this load, so the page starts
        // with them in place.
        binding.webView.loadUrl(url!!)
    }

    companion object {
        const val DEFAULT_TOP_MARGIN = 0
    }
}
