package com.zalsato.android.models

/**
 * Pairs a nullable conversation list with its pagination meta.
 */
data class Conversations(val conversations: ArrayList<Conversation>?, val meta: Paginable.Meta): Paginable()
