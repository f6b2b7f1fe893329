package com.zalsato.android.models

/**
 * Reply to creating, editing or deleting a comment: the comment as saved.
 */
data class CommentResponse(val comment: Comment)
