/*
 * Lists the instruments that match the typed query. Each edit of the field writes its text into
 * the view model's queryState. While the view is at least started, the view model's results flow
 * drives the list and the error line. A tapped result navigates to quote_details with its symbol
 * and name as arguments, and the back view's click goes through FragmentClickListener.
 */
package com.galravan.candelabra.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.finance.model.Resource
import com.galravan.candle.R
import quotedetails.binding.FragmentClickListener
import quotedetails.binding.HiltFragment
import kotlinx.coroutines.launch
import ui.searchresults.SearchResultAdapter

/**
 * The search: a query typed into the field lists the matching instruments; tapping one opens its
 * details; the back control returns.
 */
class SearchFragment : HiltFragment() {
    val viewModel: SearchViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val error = view.findViewById<TextView>(R.id.search_error)
        // The adapter's first argument is ignored, and only the quote's symbol and name are passed
        // on to the details screen.
        val adapter = SearchResultAdapter { _, quote ->
            findNavController().navigate(R.id.quote_details, bundleOf("symbol" to quote.symbol, "name" to quote.name))
        }
        view.findViewById<RecyclerView>(R.id.list_results).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.findViewById<View>(R.id.back).setOnClickListener(FragmentClickListener(this, 1))
        // Every edit, including clearing the field, replaces the query with the field's current
        // text.
        view.findViewById<EditText>(R.id.search_input).doAfterTextChanged { viewModel.queryState.value = it?.toString() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and starts again on start, so no results are
            // pushed into a list that is not shown.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.results.collect { result ->
                    when (result) {
                        is Resource.Success -> adapter.submitList(result.data)
                        is Resource.Loading -> {}
                        // A failed search shows its error instead of the last results.
                        is Resource.Error -> adapter.submitList(emptyList())
                    }
                    // Loading keeps the last list but still hides the error. An Error without a
                    // message shows the search_error string instead.
                    error.isVisible = result is Resource.Error
                    error.text = (result as? Resource.Error)?.message ?: getString(R.string.search_error)
                }
            }
        }
    }
}
