/*
 * Reads a list of documents from the fragment arguments, turns each one into a DocumentItem in a
 * Groupie adapter, and shows them in a vertical list. Tapping a row calls showDocument, which
 * opens the document's file URL in BrowserActivity with its file name as title and skips documents
 * that have no URL.
 */
package com.zalsato.android.features.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.databinding.FragmentDocumentsBinding
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.shared.BrowserActivity
import com.zalsato.android.models.BrowserConfigurationParams
import com.zalsato.android.models.Document
import com.zalsato.android.utils.Extras
import com.xwray.groupie.GroupieAdapter

/**
 * The files attached to a comment, a thread or a resource. A tap opens the file in the browser
 * screen.
 */
class DocumentsFragment : Fragment() {

    private var _binding: FragmentDocumentsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing DOCUMENTS argument gives an empty list, so the screen shows no rows instead of
        // failing.
        val documents = BundleCompat.getParcelableArrayList(requireArguments(), Extras.DOCUMENTS, Document::class.java).orEmpty()
        val adapter = GroupieAdapter()
        // The adapter is built once per view from the arguments; the list never changes
        // afterwards.
        adapter.addAll(documents.map { DocumentItem(it) { document -> showDocument(document) } })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment stays.
        _binding = null
    }

    private fun showDocument(document: Document) {
        // A document with an empty file URL opens nothing, so the tap is silently ignored.
        val url = document.fileUrl.takeIf { it.isNotEmpty() } ?: return
        val intent = BrowserActivity.newIntent(
            context = requireContext(),
            url = url,
            title = document.fileName,
            params = BrowserConfigurationParams(startEndAnimation = true)
        )
        requireActivity().startActivityFromRight(intent)
    }

    companion object {
        fun newInstance(documents: ArrayList<Document>) = DocumentsFragment().apply {
            // Stored as a parcelable list, which onViewCreated reads back with BundleCompat under
            // the same key.
            arguments = bundleOf(Extras.DOCUMENTS to documents)
        }
    }
}
