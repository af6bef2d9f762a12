package com.galravan.candelabra.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.splash.InsetsListener
import app.util.ext.UiExtKt
import base.BaseFragment
import com.galravan.candelabra.data.model.CreditItem
import com.galravan.candle.R
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.about.credits.CreditsAdapter
import ui.about.credits.InitCreditsJob

/**
 * The about screen: the credits, the libraries and the contributors, each under its header; a tap on
 * an entry opens its link.
 */
class AboutFragment : BaseFragment() {
    lateinit var creditAdapter: CreditsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list runs under the status bar: the root takes the system bars' insets as padding.
        ViewCompat.setOnApplyWindowInsetsListener(view, InsetsListener(0))
        ViewCompat.requireViewById<MaterialToolbar>(view, R.id.include_appbar).title = getString(R.string.about_title)
        creditAdapter = CreditsAdapter { item ->
            when (item) {
                is CreditItem.Credit -> UiExtKt.openUrl(this, item.url)
                is CreditItem.Contributor -> UiExtKt.openUrl(this, item.url)
                is CreditItem.Section -> {}
            }
        }
        ViewCompat.requireViewById<RecyclerView>(view, R.id.list_credits).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = creditAdapter
        }
        viewLifecycleOwner.lifecycleScope.launch { InitCreditsJob(Dispatchers.Default, this@AboutFragment).run() }
    }

    companion object {
        /** The data the app shows and where it comes from. */
        val credits = lazy {
            listOf(CreditItem.Credit("Yahoo Finance (quotes, charts and search)", "https://finance.yahoo.com/"))
        }

        /** The libraries the app is built on, with their projects' pages. */
        val libraries = lazy {
            listOf(
                CreditItem.Credit("Android Jetpack (AndroidX)", "https://developer.android.com/jetpack/androidx"),
                CreditItem.Credit("Material Components for Android", "https://github.com/material-components/material-components-android"),
                CreditItem.Credit("Dagger Hilt", "https://dagger.dev/hilt/"),
                CreditItem.Credit("Kotlin coroutines", "https://github.com/Kotlin/kotlinx.coroutines"),
                CreditItem.Credit("OkHttp", "https://square.github.io/okhttp/"),
                CreditItem.Credit("Retrofit", "https://square.github.io/retrofit/"),
                CreditItem.Credit("Moshi", "https://github.com/square/moshi"),
                CreditItem.Credit("MPAndroidChart", "https://github.com/PhilJay/MPAndroidChart"),
                CreditItem.Credit("Ticker", "https://github.com/robinhood/ticker"),
                CreditItem.Credit("Timber", "https://github.com/JakeWharton/timber")
            )
        }

        /** No contributor is named anywhere in the app: the header stands over an empty list. */
        val contributors = lazy { emptyList<CreditItem.Contributor>() }
    }
}
