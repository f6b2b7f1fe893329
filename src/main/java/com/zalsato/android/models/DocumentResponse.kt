package com.zalsato.android.models

/**
 * Reply to a document upload: the document as saved.
 */
data class DocumentResponse(val document: Document)
