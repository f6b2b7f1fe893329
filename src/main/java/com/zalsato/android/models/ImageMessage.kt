package com.zalsato.android.models

/**
 * A message that can show a picture or a file: its embedded media (a GIF) or its attached
 * documents.
 */
interface ImageMessage {
    var embedded: MessageEmbedded?
    var documents: MutableList<Document>?
}
